/*
 * Chooses the delegate once at class load: legacy below API 34, and current otherwise, including
 * when the API level is null.
 */
package unnamed;

public abstract class PlatformFactory {

    public static final PlatformDelegate factory;

    static {
        Integer apiLevel = SdkInfo.apiLevel;
        factory = apiLevel != null && apiLevel.intValue() < 34
                ? new LegacyPlatformDelegate()
                : new CurrentPlatformDelegate();
    }

    public PlatformFactory() {}

    public PlatformFactory(int ignored) {}
}
