/*
 * Serializable singleton with no state; INSTANCE is created once, when the class is initialized.
 */
package unnamed;

import java.io.Serializable;

public final class UnitObject implements Serializable
{
    public static final UnitObject INSTANCE;

    static {
        INSTANCE = new UnitObject();
    }
}
