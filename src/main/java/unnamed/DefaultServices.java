/*
 * Builds a fixed service list once, at class load: one DefaultExceptionHandler is wrapped in
 * iterator and iterable sequences and collected into services. Any failure while creating it
 * becomes a ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class DefaultServices {
    public static final List services;

    static {
        Iterator providers;
        try {
            providers = Arrays.asList(new ExceptionHandlerService[]{new DefaultExceptionHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        IteratorSequence source = new IteratorSequence(providers);
        IterableSequence sequence = new IterableSequence(source);
        services = SequenceUtil.toList(sequence);
    }
}
