package unnamed;

public abstract class Globals {
    /**
     * One shared converter, built at class load on Platform.main.
     */
    public static final ScalarConverter instance = new ScalarConverter(Platform.main, (byte) 0);
}
