// Stand-in for a Compose foundation constant holder (renamed into package unnamed).
package unnamed;

public final class ConstantHolder {
    private ConstantHolder() {}

    public static int a;
}
