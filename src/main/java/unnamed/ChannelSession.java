/*
 * Runs one of four small asynchronous bodies behind a single Function2. The bodies start two
 * stages for a recorder source, reset the app when an enabled flag is on and nothing is recording,
 * apply a chosen camera and clear manual settings, or toggle live streaming and recording on a
 * CameraController. invoke is the entry point: it calls create to build a fresh instance bound to
 * the given completion, then calls resume on it with Unit. resume picks its body from the state
 * byte and reads and writes the MutableState holders passed in, which carry state the UI observes.
 */
package unnamed;

import br.com.velratec.envideo.Aplicativo;
import br.com.velratec.envideo.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// state selects which of the four bodies this instance runs
public final class ChannelSession extends TypedElement implements Function2 {
   public final byte state;
   public Object receiver;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;

   /**
    * Used for bodies 1 to 3. receiver holds the MainActivity or CameraController the body acts on,
    * and the args are stored only as Object, so resume casts them back.
    */
   public ChannelSession(Object receiver, Object arg1, StateHolder arg2, MutableState arg3, Continuation completion, byte state) {
      super(2, completion);
      this.state = state;
      this.receiver = receiver;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   /**
    * Used for body 0 only; receiver stays unset here because create fills it with the value passed
    * in.
    */
   public ChannelSession(RecorderStateSource arg1, TouchListener arg2, RetryPolicy arg3, Continuation completion) {
      super(2, completion);
      this.state = 0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // Bodies 1 to 3 carry receiver over unchanged and ignore value. Only body 0 stores value as
      // its receiver, which resume later casts to Context2 to launch children.
      switch (this.state) {
         case 0: {
            ChannelSession session = new ChannelSession(
               (RecorderStateSource)this.arg1,
               (TouchListener)this.arg2,
               (RetryPolicy)this.arg3,
               completion
            );
            session.receiver = value;
            return session;
         }
         case 1:
            return new ChannelSession((MainActivity)this.receiver, (MutableState)this.arg1, (StateHolder)this.arg2, (MutableState)this.arg3, completion, (byte)1);
         case 2:
            return new ChannelSession((CameraController)this.receiver, (CameraInfo)this.arg1, (MutableState)this.arg2, (MutableState)this.arg3, completion, (byte)2);
         default:
            return new ChannelSession((CameraController)this.receiver, (Aplicativo)this.arg1, (MutableState)this.arg2, (MutableState)this.arg3, completion, (byte)3);
      }
   }

   @Override
   public final Object resume(Object arg) {
      switch (this.state) {
         case 0: {
            FileUtils.checkResult(arg);
            Context2 scope = (Context2)this.receiver;
            RecorderStateSource source = (RecorderStateSource)this.arg1;
            // Launches two independent children in the same scope that share the source, one built
            // from the TouchListener and one from the RetryPolicy. The body returns right after
            // launching and does not wait for either.
            CameraUtils.launch(
               scope,
               null,
               new StartStage(source, (TouchListener)this.arg2, null, (byte)0),
               1
            );
            CameraUtils.launch(
               scope,
               null,
               new StartStage(source, (RetryPolicy)this.arg3, null, (byte)9),
               1
            );
            return Unit.INSTANCE;
         }
         case 1: {
            FileUtils.checkResult(arg);
            StateHolder enabled = (MutableState)this.arg1;
            // Resets only when the enabled flag is true and the recorder is not recording. For
            // example, enabled=true with recording=true leaves everything untouched. After a
            // reset, the flag in arg3 is set to false.
            if ((Boolean)enabled.getValue()
               && !((RecorderState)((StateHolder)this.arg2).getValue()).recording) {
               EqualityUtil.app().resetar();
               ((MutableState)this.arg3).setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            FileUtils.checkResult(arg);
            CameraController controller = (CameraController)this.receiver;
            // Hands updateConfig a copy of requestedConfig carrying the chosen CameraInfo id. The
            // next line publishes controller.requestedConfig as read after that call, so the UI
            // state follows whatever updateConfig stored.
            controller.updateConfig(
               VideoConfig.copy(
                  controller.requestedConfig, ((CameraInfo)this.arg1).id, 0, 0, 0, false, null, null, null, null, null, 0, false, 0, 0, false, 65534
               )
            );
            ((MutableState)this.arg2).setValue(controller.requestedConfig);
            // The new manual settings are written back before requestUpdate, so the request sees
            // them; arg3 then receives the same object.
            controller.manualSettings = ManualSettings.copy(controller.manualSettings, false, 0, 0L, 0, false, 0.0F, null, 1.0F, false, 383);
            controller.requestUpdate();
            ((MutableState)this.arg3).setValue(controller.manualSettings);
            return Unit.INSTANCE;
         }
         default: {
            // result stays Unit except when a plain recording starts, where the recording call's
            // return value is passed back out through invoke.
            Object result = Unit.INSTANCE;
            FileUtils.checkResult(arg);
            // Checks run in priority order. An active live stream is stopped first, along with any
            // running recording. Otherwise a running recording alone is finished. Otherwise the
            // arg3 flag decides between starting a live stream and starting a plain recording.
            if (((RecorderState)((MutableState)this.arg2).getValue()).live != null) {
               ((CameraController)this.receiver).stopLive();
               if (((RecorderState)((MutableState)this.arg2).getValue()).recording) {
                  ((CameraController)this.receiver).finishRecording(false);
               }
            } else if (((RecorderState)((MutableState)this.arg2).getValue()).recording) {
               ((CameraController)this.receiver).finishRecording(false);
            } else if ((Boolean)((MutableState)this.arg3).getValue()) {
               // When the live settings ask to record together with the stream, recording starts
               // before the publisher is set up.
               if (((CameraController)this.receiver).liveConfig.recordTogether) {
                  ((Aplicativo)this.arg1).iniciarGravacao();
               }

               CameraController controller = (CameraController)this.receiver;
               FrameSync liveConfig = controller.liveConfig;
               // Nothing more happens if a publisher already exists, so a repeated request never
               // creates a second one.
               if (controller.livePublisher == null) {
                  // A blank url or stream key stops here: the state flow only gets a message
                  // asking to set them in settings, and no publisher is created.
                  if (StringUtils.isBlank(liveConfig.url) || StringUtils.isBlank(liveConfig.streamKey)) {
                     EventNotifier stateFlow = controller.stateFlow;
                     RecorderState current = (RecorderState)stateFlow.getValue();
                     stateFlow.updateState(
                        null,
                        RecorderState.copy(
                           current,
                           false,
                           null,
                           null,
                           null,
                           0,
                           null,
                           false,
                           false,
                           0L,
                           null,
                           0L,
                           0L,
                           0.0F,
                           null,
                           "Configure o endereço e a chave da live em Ajustes",
                           0,
                           0,
                           0.0F,
                           0,
                           false,
                           1032191
                        )
                     );
                  } else {
                     controller.liveConfig = liveConfig;
                     // The publisher is stored on the controller before the encoders start, so a
                     // failure below can clear it. Meanwhile the state flow shows the connecting
                     // status.
                     RtmpPublisher publisher = new RtmpPublisher(liveConfig.url, liveConfig.streamKey, new DispatchFunction(controller, (byte)16));
                     controller.livePublisher = publisher;
                     EventNotifier stateFlow = controller.stateFlow;
                     RecorderState current = (RecorderState)stateFlow.getValue();
                     stateFlow.updateState(
                        null,
                        RecorderState.copy(
                           current,
                           false,
                           null,
                           null,
                           null,
                           0,
                           null,
                           false,
                           false,
                           0L,
                           null,
                           0L,
                           0L,
                           0.0F,
                           "conectando",
                           null,
                           0,
                           0,
                           0.0F,
                           0,
                           false,
                           1023999
                        )
                     );
                     // startEncoders gets true only when nothing is recording yet (recording=false
                     // gives true). On failure livePublisher is set back to null and an error
                     // message replaces the status, so a later request can try again.
                     if (!controller.startEncoders(!((RecorderState)controller.stateFlow.getValue()).recording)) {
                        controller.livePublisher = null;
                        EventNotifier failedFlow = controller.stateFlow;
                        RecorderState failed = (RecorderState)failedFlow.getValue();
                        failedFlow.updateState(
                           null,
                           RecorderState.copy(
                              failed,
                              false,
                              null,
                              null,
                              null,
                              0,
                              null,
                              false,
                              false,
                              0L,
                              null,
                              0L,
                              0L,
                              0.0F,
                              null,
                              "Não deu para ligar o codificador da live",
                              0,
                              0,
                              0.0F,
                              0,
                              false,
                              1023999
                           )
                        );
                     } else {
                        // Copies the live encoder's actual size, frame rate and bitrate to the
                        // publisher. Audio bitrate converts kilobits to bits, so audioKbps 128
                        // gives 128000, and channels are 2 for stereo, otherwise 1.
                        VideoEncoder encoder = controller.lightEncoder;
                        int width = encoder.width;
                        int height = encoder.height;
                        int frameRate = encoder.frameRate;
                        int bitrate = encoder.bitrate;
                        VideoConfig config = controller.requestedConfig;
                        int audioBitrate = config.audioKbps * 1000;
                        int audioChannels = config.estereo ? 2 : 1;
                        publisher.videoWidth = width;
                        publisher.videoHeight = height;
                        publisher.frameRate = frameRate;
                        publisher.videoBitrate = bitrate;
                        publisher.audioBitrate = audioBitrate;
                        publisher.channels = audioChannels;
                        // Cached codec configuration is handed over only if it has already been
                        // produced; a null value is skipped.
                        byte[] videoConfig = controller.cachedVideoConfig;
                        if (videoConfig != null) {
                           publisher.extractParameterSets(videoConfig);
                        }

                        byte[] audioConfig = controller.cachedAudioConfig;
                        if (audioConfig != null) {
                           publisher.audioConfig = audioConfig;
                        }

                        // The publishing flag makes sure only one worker thread named rtmp starts
                        // per publisher; that thread is kept on publisher.worker.
                        if (!publisher.publishing) {
                           publisher.publishing = true;
                           Thread worker = new Thread(new TaskRunnable(publisher, (byte)10), "rtmp");
                           worker.start();
                           publisher.worker = worker;
                        }

                        // Schedules a PeriodicTask on the camera handler 1000 ms after publishing
                        // begins.
                        controller.cameraHandler
                           .postDelayed(
                              new PeriodicTask(controller, (byte)2), 1000L
                           );
                     }
                  }
               }
            } else {
               result = ((Aplicativo)this.arg1).iniciarGravacao();
            }

            return result;
         }
      }
   }

   @Override
   public final Object invoke(Object scopeObject, Object continuation) {
      // Each case builds a fresh instance and resumes it with Unit. Bodies 0 to 2 always report
      // Unit, while the last returns whatever its resume produced.
      byte state = this.state;
      Unit unit = Unit.INSTANCE;
      Context2 scope = (Context2)scopeObject;
      Continuation completion = (Continuation)continuation;
      switch (state) {
         case 0:
            ((ChannelSession)this.create(completion, scope)).resume(unit);
            return unit;
         case 1:
            ((ChannelSession)this.create(completion, scope)).resume(unit);
            return unit;
         case 2:
            ((ChannelSession)this.create(completion, scope)).resume(unit);
            return unit;
         default:
            return ((ChannelSession)this.create(completion, scope)).resume(unit);
      }
   }
}
