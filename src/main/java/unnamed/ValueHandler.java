package unnamed;

/**
 * Kinds 0 to 7 copy the current VideoConfig with one field replaced and hand it to
 * onQualitySelected; other kinds launch a ValueTask instead.
 */
public final class ValueHandler implements ExecContext {
    public final byte kind;
    public final MutableState styleHolder;
    public final Context2 context;
    public final CameraController target;

    public ValueHandler(Context2 context, CameraController target, MutableState styleHolder, byte kind) {
        this.kind = kind;
        this.context = context;
        this.target = target;
        this.styleHolder = styleHolder;
    }

    /**
     * Stores exactly what the other constructor stores; only the parameter order differs.
     */
    public ValueHandler(MutableState styleHolder, Context2 context, CameraController target, byte kind) {
        this.kind = kind;
        this.styleHolder = styleHolder;
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object invoke(Object valueObj) {
        // valueObj must match the kind: Integer for 0, 1 and 3, Boolean for 4 and 5, String
        // otherwise. A mismatch throws ClassCastException, and a null Integer or Boolean throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                int res = ((Integer) valueObj).intValue();
                // Each mask clears exactly one bit, at the position of the one argument the case
                // fills, counting the config as 0: 57343 is 0xDFFF, bit 13, where res sits. Moving
                // an argument means moving that bit.
                SettingsScreen.onQualitySelected(this.context, this.styleHolder, this.target,
                    VideoConfig.copy((VideoConfig) this.styleHolder.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        null, null, 0, false,
                        res,
                        0, false, 57343));
                break;
            case 1:
                int fps = ((Integer) valueObj).intValue();
                SettingsScreen.onQualitySelected(this.context, this.styleHolder, this.target,
                    VideoConfig.copy((VideoConfig) this.styleHolder.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        null, null, 0, false, 0,
                        fps,
                        false, 49151));
                break;
            case 2:
                String updatedRes = (String) valueObj;
                SettingsScreen.onQualitySelected(this.context, this.styleHolder, this.target,
                    VideoConfig.copy((VideoConfig) this.styleHolder.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        null, updatedRes,
                        0, false, 0, 0, false, 64511));
                break;
            case 3:
                int rotation = ((Integer) valueObj).intValue();
                SettingsScreen.onQualitySelected(this.context, this.styleHolder, this.target,
                    VideoConfig.copy((VideoConfig) this.styleHolder.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        null, null,
                        rotation,
                        false, 0, 0, false, 63487));
                break;
            case 4:
                boolean audioEnabled = ((Boolean) valueObj).booleanValue();
                SettingsScreen.onQualitySelected(this.context, this.styleHolder, this.target,
                    VideoConfig.copy((VideoConfig) this.styleHolder.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        null, null, 0
                        , audioEnabled, 0, 0, false, 61439));
                break;
            case 5:
                boolean mirror = ((Boolean) valueObj).booleanValue();
                SettingsScreen.onQualitySelected(this.context, this.styleHolder, this.target,
                    VideoConfig.copy((VideoConfig) this.styleHolder.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        null, null, 0, false,
                        0, 0,
                        mirror, 32767));
                break;
            case 6:
                String audioRes = (String) valueObj;
                SettingsScreen.onQualitySelected(this.context, this.styleHolder, this.target,
                    VideoConfig.copy((VideoConfig) this.styleHolder.getValue(),
                        null, 0, 0, 0, false, null, null,
                        audioRes,
                        null, null, 0, false,
                        0, 0, false, 65279));
                break;
            case 7:
                String cpuType = (String) valueObj;
                SettingsScreen.onQualitySelected(this.context, this.styleHolder, this.target,
                    VideoConfig.copy((VideoConfig) this.styleHolder.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        cpuType, null, 0, false,
                        0, 0, false, 65023));
                break;
            // Kind 8 and the default branch differ only in the byte passed to ValueTask, 0 versus
            // 1; any kind other than 0 to 8 lands in default.
            case 8:
                String segment = (String) valueObj;
                DispatcherBase dispatcher = DispatcherDefaults.DEFAULT;
                CameraUtils.launch(this.context, DispatcherDefaults.DEFAULT,
                    new ValueTask(this.target, segment, this.styleHolder, null, (byte) 0), 2);
                break;
            default:
                String segment2 = (String) valueObj;
                DispatcherBase dispatcher2 = DispatcherDefaults.DEFAULT;
                CameraUtils.launch(this.context, DispatcherDefaults.DEFAULT,
                    new ValueTask(this.target, segment2, this.styleHolder, null, (byte) 1), 2);
                break;
        }
        return Unit.INSTANCE;
    }
}
