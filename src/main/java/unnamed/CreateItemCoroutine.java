/*
 * One coroutine class serves five bodies, picked by mode, which carries over into every copy.
 * invoke(scope, completion) gets a fresh instance and runs its invokeSuspend; for mode 0 the
 * instance is built directly, and for the other modes it comes from create. Mode 0 launches two
 * StartStage jobs in the scope. Modes 1 to 3 push a new VideoConfig into the CameraController and
 * publish the controller's requestedConfig to a MutableState. Mode 4 asks the API to create a
 * profile from a typed name.
 */
package unnamed;

import br.com.velratec.envideo.Aplicativo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class CreateItemCoroutine extends AbstractBase implements Function2 {
    public final byte mode;
    public Object target;
    public final Object argument;
    public final Object holder;

    /**
     * target, argument and holder are untyped; create and invokeSuspend cast them back to the
     * types each mode expects.
     */
    public CreateItemCoroutine(Object target, Object argument, MutableState holder, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.holder = holder;
    }

    /**
     * target stays unset here; invoke and create set it to the scope right after construction.
     */
    public CreateItemCoroutine(RecorderStateSource recorderStateSource, TouchListener touchListener, Continuation completion) {
        super(2, completion);
        this.mode = 0;
        this.argument = recorderStateSource;
        this.holder = touchListener;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuation) {
        Unit unit = Unit.INSTANCE;
        Context2 scope = (Context2) scopeObject;
        Continuation completion = (Continuation) continuation;
        switch (mode) {
            case 0:
                CreateItemCoroutine c = new CreateItemCoroutine((RecorderStateSource) this.argument, (TouchListener) this.holder, completion);
                c.target = scope;
                return c.invokeSuspend(unit);
            case 1:
                ((CreateItemCoroutine) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CreateItemCoroutine) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CreateItemCoroutine) create(completion, scope)).invokeSuspend(unit);
                return unit;
            default:
                // Mode 4 returns the body's result, which is a Profile or null after an error.
                return ((CreateItemCoroutine) create(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        Object holder = this.holder;
        Object argument = this.argument;
        switch (mode) {
            case 0:
                CreateItemCoroutine c = new CreateItemCoroutine((RecorderStateSource) argument, (TouchListener) holder, completion);
                c.target = value;
                return c;
            case 1:
                // Modes 1 to 4 carry over this.target and ignore value.
                return new CreateItemCoroutine((CameraController) this.target, (VideoConfig) argument, (MutableState) holder, completion, (byte) 1);
            case 2:
                return new CreateItemCoroutine((CameraController) this.target, (CameraInfo) argument, (MutableState) holder, completion, (byte) 2);
            case 3:
                return new CreateItemCoroutine((CameraController) this.target, (Camera) argument, (MutableState) holder, completion, (byte) 3);
            default:
                return new CreateItemCoroutine((Aplicativo) this.target, (MutableState) argument, (MutableState) holder, completion, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;
        Object holder = this.holder;
        Object argument = this.argument;
        switch (mode) {
            case 0:
                // checkResult is applied to the resumed value before each body runs.
                FileUtils.checkResult(value);
                Context2 scope = (Context2) this.target;
                RecorderStateSource recorderStateSource = (RecorderStateSource) argument;
                TouchListener touchListener = (TouchListener) holder;
                CameraUtils.launch(scope, null, new StartStage(recorderStateSource, touchListener, null, (byte) 1), 1);
                // Both jobs are launched one after the other in the same scope, and only the
                // result of the second launch is returned.
                return CameraUtils.launch(scope, null, new StartStage(recorderStateSource, touchListener, null, (byte) 2), 1);
            case 1:
                FileUtils.checkResult(value);
                CameraController cameraController = (CameraController) this.target;
                cameraController.updateConfig((VideoConfig) argument);
                MutableState state = (MutableState) holder;
                // The state receives the controller's requestedConfig as it stands after
                // updateConfig, not the argument, so it shows what the controller stored.
                VideoConfig updated = cameraController.requestedConfig;
                state.setValue(updated);
                break;
            case 2:
                FileUtils.checkResult(value);
                CameraController lensController = (CameraController) this.target;
                // Only the lens id comes from the CameraInfo; everything else is copied from the
                // current requestedConfig.
                lensController.updateConfig(VideoConfig.copy(lensController.requestedConfig, ((CameraInfo) argument).id, 0, 0, 0, false, null, null, null, null, null, 0, false, 0, 0, false, 65534));
                ((MutableState) holder).setValue(lensController.requestedConfig);
                break;
            case 3:
                FileUtils.checkResult(value);
                CameraController formatController = (CameraController) this.target;
                VideoConfig config = formatController.requestedConfig;
                Camera captureMode = (Camera) argument;
                // Width, height, fps and the high-speed flag come from the chosen Camera; every
                // other value comes from the current config.
                formatController.updateConfig(VideoConfig.copy(config, null, captureMode.width, captureMode.height, captureMode.fps, captureMode.highSpeed, null, null, null, null, null, 0, false, 0, 0, false, 65505));
                ((MutableState) holder).setValue(formatController.requestedConfig);
                break;
            default:
                // Creates the item from the trimmed name; on failure stores an error message and returns null.
                String message;
                MutableState result = (MutableState) holder;
                FileUtils.checkResult(value);
                try {
                    TaggedHolder api = ((Aplicativo) this.target).getApi();
                    StateHolder nameState = (MutableState) argument;
                    int ignored = AccountScreens.INIT_FLAG;
                    // The name is trimmed before the request, so " Kids " is sent as "Kids".
                    JSONObject object = api.criarPerfil(StringUtils.trim((String) nameState.getValue()).toString());
                    // getString throws JSONException when id or nome is missing, and the generic
                    // catch below turns that into the fixed offline message.
                    String id = object.getString("id");
                    String name = object.getString("nome");
                    return new Profile(id, name);
                } catch (ApiException ex) {
                    // An API error shows its own message, while any other exception shows a fixed
                    // no-connection message.
                    message = ex.getMessage();
                    int ignored = AccountScreens.INIT_FLAG;
                } catch (Exception e) {
                    int ignored = AccountScreens.INIT_FLAG;
                    message = "Sem internet para criar agora.";
                }
                result.setValue(message);
                // A null result tells invoke's caller that no profile was created; the error
                // message is left in holder.
                return null;
        }
        return unit;
    }
}
