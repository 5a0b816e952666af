/*
 * One class plays two roles, chosen by format. With format null, invoke(scope) walks formats and
 * registers one child FormatPicker per entry, each carrying every shared field plus its own
 * Camera. A child draws its row through the three-argument invoke. It hands itself to WidgetAction
 * for the row's click, and its one-argument invoke then launches the format change and closes the
 * sheet. The shared MutableStates are the only link between the list, its rows and the camera
 * coroutine.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The "Resolução e fps" list (ActionSelectionLambda kind 0): one row per format the lens and the
 * encoder take, the format the camera runs (state's mode) marked. A tap on a row asks the camera
 * for its format (CreateItemCoroutine mode 3, which publishes the kept config into config) and
 * closes the sheet (open).
 */
public final class FormatPicker implements Function1, Function3 {
    public final List formats;
    public final Context2 scope;
    public final CameraController camera;
    public final MutableState config;
    public final MutableState state;
    public final MutableState open;
    /** The row's format; null for the list itself. */
    public final Camera format;

    public FormatPicker(List formats, Context2 scope, CameraController camera, MutableState config, MutableState state, MutableState open) {
        this(formats, scope, camera, config, state, open, null);
    }

    private FormatPicker(List formats, Context2 scope, CameraController camera, MutableState config, MutableState state, MutableState open, Camera format) {
        this.formats = formats;
        this.scope = scope;
        this.camera = camera;
        this.config = config;
        this.state = state;
        this.open = open;
        this.format = format;
    }

    /** The list: adds one row per format to the LazyListScope. A row: the tap on it. */
    @Override
    public Object invoke(Object arg) {
        // The null check picks the role: for the list, arg is the LazyListScope; for a row tap,
        // arg is not read.
        if (this.format == null) {
            // Every child shares the same scope, camera and states, and differs only in the Camera
            // it draws and asks for.
            for (Object f : this.formats) {
                ((SettingRows.LazyListScope) arg).item(f, null, new FormatPicker(formats, scope, camera, config, state, open, (Camera) f));
            }
        } else {
            // The camera change runs as a coroutine on DispatcherDefaults.DEFAULT. The sheet
            // closes right away, without waiting for it.
            CameraUtils.launch(this.scope, DispatcherDefaults.DEFAULT, new CreateItemCoroutine(this.camera, this.format, this.config, null, (byte) 3), 2);
            this.open.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    /** A row: "1920 × 1080" and "30 fps" (high-speed formats say so). */
    @Override
    public Object invoke(Object itemScope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // Uses Camera.equals, so a row is marked when the recorder's mode is an equal format, not
        // only the same object.
        boolean selected = this.format.equals(((RecorderState) this.state.getValue()).mode);
        Modifier m = Widgets.option(ModifierExt.clip(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), RoundedShapes.createRoundedShape(12.0f)), selected);
        m = ModifierExt.paddingHorizontal(ModifierExt.clickable(m, true, null, new WidgetAction(this, null), 0), 14.0f, 12.0f, 0);
        Widgets.beginRow(composer, m, LayoutArrangement.START, LayoutConsts.CENTER_V);
        // Example: width 1920 and height 1080 show "1920 × 1080". The marked row uses the
        // semi-bold weight, the others medium.
        Widgets.text(composer, this.format.width + " × " + this.format.height, new WeightModifier(1.0f, true), Palette.TEXT, TextUnits.sp(15), selected ? FontWeights.SEMI_BOLD : FontWeights.MEDIUM);
        // Example: a high-speed 120 fps format shows "120 fps · câmera lenta", while any other
        // shows just its rate, such as "30 fps".
        Widgets.text(composer, this.format.fps + " fps" + (this.format.highSpeed ? " · câmera lenta" : ""), null, Palette.TEXT_MUTED, TextUnits.sp(14), null);
        Widgets.endLayout(composer);
        // An 8-unit spacer follows every row, so consecutive rows never touch.
        Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 8.0f));
        return Unit.INSTANCE;
    }
}
