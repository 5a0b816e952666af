package unnamed;

import br.com.velratec.envideo.Aplicativo;

import java.util.List;

import org.json.JSONObject;

/**
 * One class serves five suspend lambdas selected by mode. create copies the fields into a fresh
 * instance per run, so one instance can be invoked repeatedly.
 */
public final class CreateItemCoroutine extends AbstractBase implements Action {
    public final byte mode;
    public Object target;
    public final Object argument;
    public final Object holder;

    public CreateItemCoroutine(Object target, Object argument, MutableState holder, Continuation continuation2, byte mode) {
        super(2, continuation2);
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.holder = holder;
    }

    /**
     * Used for mode 0 only. target is set afterwards to the coroutine scope.
     */
    public CreateItemCoroutine(RecorderStateSource recorderStateSource, TouchListener touchListener, Continuation continuation2) {
        super(2, continuation2);
        this.mode = 0;
        this.argument = recorderStateSource;
        this.holder = touchListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Context2 context2 = (Context2) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (b) {
            case 0:
                // The scope is needed as target before invokeSuspend reads it.
                CreateItemCoroutine c = new CreateItemCoroutine((RecorderStateSource) this.argument, (TouchListener) this.holder, continuation2);
                c.target = context2;
                return c.invokeSuspend(unit);
            case 1:
                ((CreateItemCoroutine) create(continuation2, context2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CreateItemCoroutine) create(continuation2, context2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CreateItemCoroutine) create(continuation2, context2)).invokeSuspend(unit);
                return unit;
            default:
                return ((CreateItemCoroutine) create(continuation2, context2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        byte b = this.mode;
        Object obj2 = this.holder;
        Object obj3 = this.argument;
        switch (b) {
            case 0:
                CreateItemCoroutine c = new CreateItemCoroutine((RecorderStateSource) obj3, (TouchListener) obj2, continuation2);
                c.target = obj;
                return c;
            case 1:
                return new CreateItemCoroutine((CameraController) this.target, (VideoConfig) obj3, (MutableState) obj2, continuation2, (byte) 1);
            case 2:
                return new CreateItemCoroutine((CameraController) this.target, (CameraInfo) obj3, (MutableState) obj2, continuation2, (byte) 2);
            case 3:
                return new CreateItemCoroutine((CameraController) this.target, (Camera) obj3, (MutableState) obj2, continuation2, (byte) 3);
            default:
                return new CreateItemCoroutine((Aplicativo) this.target, (MutableState) obj3, (MutableState) obj2, continuation2, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        Profile userSummary = null;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.holder;
        Object obj3 = this.argument;
        switch (b) {
            case 0:
                FileUtils.checkResult(obj);
                Context2 context2 = (Context2) this.target;
                RecorderStateSource recorderStateSource = (RecorderStateSource) obj3;
                TouchListener touchListener = (TouchListener) obj2;
                // Starts stages 1 and 2 as two jobs in the same scope, so they run concurrently.
                // Only the second job is returned.
                CameraUtils.launch(context2, null, new StartStage(recorderStateSource, touchListener, null, (byte) 1), 1);
                return CameraUtils.launch(context2, null, new StartStage(recorderStateSource, touchListener, null, (byte) 2), 1);
            case 1:
                FileUtils.checkResult(obj);
                CameraController cameraController = (CameraController) this.target;
                cameraController.updateConfig((VideoConfig) obj3);
                MutableState state = (MutableState) obj2;
                // Publishes the controller's config after updateConfig rather than the argument,
                // so the state reflects what was actually stored.
                VideoConfig updated = cameraController.requestedConfig;
                List items = EmptyList.INSTANCE;
                state.setValue(updated);
                break;
            case 2:
                FileUtils.checkResult(obj);
                CameraController cameraController2 = (CameraController) this.target;
                // Only the camera id comes from the choice. Every other field keeps its current
                // value.
                cameraController2.updateConfig(VideoConfig.copy(cameraController2.requestedConfig, ((CameraInfo) obj3).id, 0, 0, 0, false, null, null, null, null, null, 0, false, 0, 0, false, 65534));
                ((MutableState) obj2).setValue(cameraController2.requestedConfig);
                break;
            case 3:
                FileUtils.checkResult(obj);
                CameraController cameraController3 = (CameraController) this.target;
                VideoConfig config = cameraController3.requestedConfig;
                Camera captureMode = (Camera) obj3;
                // Width, height, frame rate and the enabled flag all come from the capture mode.
                cameraController3.updateConfig(VideoConfig.copy(config, null, captureMode.width, captureMode.height, captureMode.fps, captureMode.highSpeed, null, null, null, null, null, 0, false, 0, 0, false, 65505));
                ((MutableState) obj2).setValue(cameraController3.requestedConfig);
                break;
            default:
                // Creates the item from the trimmed name; on failure stores an error message and returns null.
                String message;
                MutableState result = (MutableState) obj2;
                FileUtils.checkResult(obj);
                try {
                    TaggedHolder api = ((Aplicativo) this.target).getApi();
                    StateHolder nameState = (MutableState) obj3;
                    int zeroIndex = AccountScreens.INIT_FLAG;
                    // The name is trimmed before sending. For example, "  Sala 1 " is sent as
                    // "Sala 1".
                    JSONObject object = api.criarPerfil(StringUtils.trim((String) nameState.getValue()).toString());
                    // A missing "id" or "nome" throws JSONException. That is caught below and
                    // reported as the no-internet message.
                    String string2 = object.getString("id");
                    String string = object.getString("nome");
                    return new Profile(string2, string);
                } catch (ApiException ex) {
                    // The NetworkException message is shown as is.
                    message = ex.getMessage();
                    int zeroIndex = AccountScreens.INIT_FLAG;
                } catch (Exception e) {
                    int zeroIndex = AccountScreens.INIT_FLAG;
                    message = "Sem internet para criar agora.";
                }
                // result is written only on failure. On success it keeps whatever it held.
                result.setValue(message);
                return userSummary;
        }
        return unit;
    }
}
