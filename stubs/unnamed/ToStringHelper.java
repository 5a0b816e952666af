// Stand-in for kotlin.jvm.internal.Reflection.renderLambdaToString (renamed into package unnamed).
package unnamed;

import java.lang.reflect.Type;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** A lambda's text: its function interface with Kotlin's package prefix dropped, else its class name. */
    public static String describe(Object lambda) {
        // Gives a name such as Function1; Kotlin's own rendering shows the lambda's parameter and
        // return types.
        for (Type type : lambda.getClass().getGenericInterfaces()) {
            String text = type.getTypeName();
            if (text.startsWith("kotlin.jvm.functions.")) {
                return text.substring("kotlin.jvm.functions.".length());
            }
        }
        return lambda.getClass().getName();
    }
}
