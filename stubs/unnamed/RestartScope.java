// Stand-in for Compose runtime's RecomposeScope (the result of endRestartGroup; renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The scope a restart group hands back so the group can be recomposed alone. The composer here
 * recomposes from the root and never returns one, so update is only ever written by callers.
 */
public final class RestartScope {
    /** The lambda (composer, changed flags) that reruns the group. */
    public Function2 update;
}
