package unnamed;

import br.com.velratec.envideo.Aplicativo;

public final class LaunchAction implements ComposeNode {
    public final byte $arity;
    public final MutableState $aplicativo;
    public final Context2 $settings;
    public final Aplicativo $scope;

    public LaunchAction(Context2 context2, Aplicativo aplicativo, MutableState mutableState, byte b) {
        this.$arity = b;
        this.$settings = context2;
        this.$scope = aplicativo;
        this.$aplicativo = mutableState;
    }

    @Override // unnamed.ComposeNode
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches launch on $settings with DispatcherDefaults.DEFAULT. Only the tag passed to
        // RemoteCommandCoroutine differs: 0 for arity 0, and 1 for any other arity.
        switch (this.$arity) {
            case 0:
                DispatcherBase dispatcher = DispatcherDefaults.DEFAULT;
                CameraUtils.launch(this.$settings, DispatcherDefaults.DEFAULT, new RemoteCommandCoroutine(this.$scope, this.$aplicativo, null, (byte) 0), 2);
                return unit;
            default:
                DispatcherBase dispatcher2 = DispatcherDefaults.DEFAULT;
                CameraUtils.launch(this.$settings, DispatcherDefaults.DEFAULT, new RemoteCommandCoroutine(this.$scope, this.$aplicativo, null, (byte) 1), 2);
                return unit;
        }
    }
}
