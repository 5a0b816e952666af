/*
 * Fixed content for a card that has no data to show: a medium-weight heading and a hint telling
 * the person to create the first user below.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Fixed card contents. NO_PROFILES: the profile picker's empty card (no profile yet). */
public final class SlotContents implements Function3 {
    /**
     * A single shared instance used wherever the profile list is empty.
     */
    public static final SlotContents NO_PROFILES = new SlotContents((byte) 0);

    public final byte kind;

    public SlotContents(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Draws unconditionally. Unlike the settings cards, it does not ask the composer whether
        // it may skip, so it redraws on every invocation.
        Widgets.text(composer, "Ninguém cadastrado ainda", null, Palette.TEXT, TextUnits.sp(15), FontWeights.MEDIUM);
        Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 4.0f));
        Widgets.Hint("Crie o primeiro usuário abaixo. Cada um tem a própria pasta no PC.", null, 0L, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
