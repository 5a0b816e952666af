package unnamed;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.MotionEvent;

import br.com.velratec.envideo.Aplicativo;
import br.com.velratec.envideo.Servico;

/**
 * Runnable shared by several repeating tasks; {@link #kind} selects the task and
 * {@link #target} is the object it works on.
 */
public final class PeriodicTask implements Runnable {
    public final byte kind;
    public final Object target;
    /** Live bytes sent at the previous run (case 2), so each run shows the last second's rate. */
    private long sentBefore;

    public PeriodicTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Re-dispatches the last hover event unless it ended the hover.
                HoverView view = (HoverView) target;
                // Drops any pending post of this task so only one re-dispatch is queued at a time.
                view.removeCallbacks(this);
                MotionEvent lastEvent = view.lastEvent;
                if (lastEvent != null) {
                    int action = lastEvent.getActionMasked();
                    // Hover exit (10) and up (1) end the hover, so nothing is sent. Hover move (7)
                    // and enter (9) both map to 7, scroll (8) maps to 9, and anything else maps to
                    // 2.
                    if (action != MotionEvent.ACTION_HOVER_EXIT && action != MotionEvent.ACTION_UP) {
                        int mappedType;
                        if (action == MotionEvent.ACTION_HOVER_MOVE) {
                            mappedType = 7;
                        } else if (action == MotionEvent.ACTION_SCROLL) {
                            mappedType = 9;
                        } else if (action == MotionEvent.ACTION_HOVER_ENTER) {
                            mappedType = 7;
                        } else {
                            mappedType = 2;
                        }
                        view.dispatchHover(lastEvent, mappedType, view.lastPosition, false);
                    }
                }
                return;
            }
            case 1: {
                // Reads the battery state and repeats every 5 s.
                Aplicativo app = (Aplicativo) target;
                // A null receiver only reads the sticky battery intent and registers nothing.
                Intent battery = app.registerReceiver(null,
                        new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (battery != null) {
                    // A missing level gives -1, which is kept as -1. Otherwise it becomes a
                    // percentage: level 45 on scale 50 gives 90.
                    int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                    int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                    // The extra is in tenths of a degree, so 312 becomes 31.2.
                    float temp = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
                    int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                    EventNotifier bateria = app.bateria;
                    bateria.updateState(null, DeviceHealth.copy(
                            (DeviceHealth) bateria.getValue(),
                            level >= 0 ? (level * 100 / scale) : -1,
                            status == BatteryManager.BATTERY_STATUS_CHARGING ||
                                    status == BatteryManager.BATTERY_STATUS_FULL,
                            temp, 0, 8));
                }
                // Reposted even when the battery intent is null, so polling never stops.
                app.mainHandler.postDelayed(this, 5000L);
                return;
            }
            case 2: {
                // Publishes the current bitrate in kbps and repeats every second.
                CameraController camera = (CameraController) target;
                RtmpPublisher publisher = camera.livePublisher;
                if (publisher != null) {
                    EventNotifier stateFlow = camera.stateFlow;
                    RecorderState s = (RecorderState) stateFlow.getValue();
                    // The bytes of the last second * 8 / 1000, in long arithmetic: 250000 bytes give 2000.
                    long sent = publisher.bytesSent;
                    stateFlow.updateState(null, RecorderState.copy(s, false,
                            null, null, null, 0, null, false, false, 0L, null, 0L,
                            0L, 0.0f, null, null,
                            (int) ((sent - sentBefore) * 8L / 1000L), 0, 0.0f, 0, false, 1015807));
                    sentBefore = sent;
                    // Reposted only while livePublisher is non-null; once it is null the loop ends
                    // and must be posted again.
                    camera.cameraHandler.postDelayed(this, 1000L);
                }
                return;
            }
            default: {
                // Refreshes the service notification every 2 s, or stops the service when idle.
                Aplicativo app = EqualityUtil.app();
                RecorderState st = (RecorderState) app.getMotor().stateFlow.getValue();
                RecordingSync sync = app.getEnvio();
                int filas = sync.sendThreads.size() + sync.syncThreads.size();
                // Priority is recording, then live, then pending send or sync threads, then camera
                // open. Null means idle.
                String linha = st.recording ? "Gravando \u00b7 ".concat(
                        st.lens != null ? st.lens.label() : "") :
                        st.live != null ? "Ao vivo" :
                                filas > 0 ? "Enviando grava\u00e7\u00f5es para o PC" :
                                        st.isOpen ? "C\u00e2mera aberta" : null;
                // Stops only when idle and activityVisible is false; returning here without a repost
                // ends the loop.
                if (linha == null && !Servico.activityVisible) {
                    ((Servico) target).stopSelf();
                    return;
                }
                ((Servico) target).getSystemService(NotificationManager.class)
                        .notify(1, ((Servico) target).buildNotification(
                                st.recording ? "\u25cf Gravando" : "Envideo",
                                linha == null ? "Pronto" : linha));
                ((Servico) target).handler.postDelayed(this, 2000L);
                return;
            }
        }
    }
}
