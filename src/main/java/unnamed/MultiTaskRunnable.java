/*
 * Runs one of seven jobs chosen by the kind byte, reading its three untyped arguments with casts
 * that only succeed for the types that kind expects. Kinds 0 to 2 open an action mode, apply a
 * recording command and start emoji font loading. Kind 3 is a long-lived loop that uploads the
 * preview and main files of a recording to one destination in chunks. Kind 4 picks a snapshot size
 * and posts a kind 5 instance to the renderer's handler, which stores it on the renderer. Any
 * other kind reads incoming messages until a read fails.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.Size;

import br.com.velratec.envideo.Aplicativo;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * Runs one of several jobs picked by kind; first, second and third are cast to different types for
 * each kind, so they must match the kind number.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 5 have their own case, and every other value,
     * including negatives, falls through to the message loop.
     */
    public final byte kind;
    /**
     * Each case casts these differently; for example kind 3 expects a RecordingSync, a
     * RecordCallback and the destination String, and a mismatch fails with ClassCastException only
     * when run executes.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind comes last; nothing is checked here, so the argument order must follow the cast order
     * of the matching case.
     */
    public MultiTaskRunnable(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Blocks the calling thread for kind 3 until the recording is finished or deleted locally, and
     * for the default kind until a read throws.
     */
    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.first;
                ActionCallbackSource actionCallbackSource = (ActionCallbackSource) this.second;
                ClosableResource closables = (ClosableResource) this.third;
                // 1 requests a floating action mode
                actionModeHolder.actionMode = actionModeHolder.activity.startActionMode(new ActionCallbackAdapter(actionCallbackSource), 1);
                // A null result means no action mode was started, so the resources are closed;
                // otherwise they are left open.
                if (actionModeHolder.actionMode == null) {
                    closables.close();
                    return;
                }
                return;
            }
            case 1: {
                String command = (String) this.first;
                Aplicativo app = (Aplicativo) this.second;
                final EventNotifier notifier = app.aviso;
                String origem = (String) this.third;
                // A null command is ignored here because a switch on a null String would throw
                // NullPointerException.
                if (command == null) {
                    return;
                }
                // Each command acts only when the recorder's current recording flag allows it, and
                // only then is the notifier updated; any other command does nothing.
                switch (command) {
                    case "iniciar":
                        if (!((RecorderState) app.getMotor().stateFlow.getValue()).recording) {
                            // A non-null result gives the message saying recording started, a null
                            // one gives the message saying the camera is not open; both name the
                            // origin.
                            if (app.iniciarGravacao() != null) {
                                origem = ColorMath.concat("Gravando (pedido de ", origem, ")");
                            } else {
                                origem = origem + " pediu para gravar, mas a câmera não está aberta";
                            }
                            notifier.updateState(null, origem);
                            return;
                        }
                        return;
                    case "parar":
                        if (((RecorderState) app.getMotor().stateFlow.getValue()).recording) {
                            // Stopping passes false to finishRecording, then reports who stopped
                            // it.
                            app.getMotor().finishRecording(false);
                            origem = "Gravação parada por " + origem;
                            notifier.updateState(null, origem);
                            return;
                        }
                        return;
                    case "marcar":
                        // Markers are only added during a recording and are labelled with the
                        // origin.
                        if (((RecorderState) app.getMotor().stateFlow.getValue()).recording) {
                            app.getMotor().addMarker("Marcado por " + origem);
                            origem = "Marcador de " + origem;
                            notifier.updateState(null, origem);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
            case 2: {
                TaggedHolder taggedHolder = (TaggedHolder) this.first;
                ComposeStateFactory callback = (ComposeStateFactory) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    // The payload is used as the Context; a null font result leads to the
                    // RuntimeException below, which the same catch turns into onLoadFailed.
                    FontResult font = RangeMath.createFontConfig((Context) taggedHolder.payload);
                    if (font != null) {
                        EmojiCompatState emojiCompatState = (EmojiCompatState) font.loader;
                        // The executor is stored under the state's lock before load is called.
                        synchronized (emojiCompatState.lock) {
                            emojiCompatState.executor = executor;
                        }
                        ((FontRequestCallback) font.loader).load(new FontLoadListener(callback, executor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    callback.onLoadFailed(th);
                    executor.shutdown();
                    return;
                }
            }
            case 3: {
                // Sends the light and the original file in chunks; waits while there is no route and backs off on errors
                RecordingSync recordingSync = (RecordingSync) this.first;
                RecordCallback recording = (RecordCallback) this.second;
                String destino = (String) this.third;
                byte[] buffer = new byte[4194304]; // 4 MiB
                // Confirmed byte counts per file, keyed "leve" and "orig"; a missing key means the
                // offset must be fetched from the destination again.
                HashMap<String, Long> offsets = new HashMap<String, Long>();
                // janelaInicio and janelaBytes form a rate window; bytesPorSegundo is only
                // recomputed once at least a second has passed.
                long janelaInicio = System.currentTimeMillis();
                // Retry delay in ms: reset to 500 after each successful chunk and doubled after
                // each failure, up to 8000.
                long atrasoBackoff = 500L;
                long bytesPorSegundo = 0L;
                long janelaBytes = 0L;
                // Address the offsets belong to; starting as null forces the first pass to reset
                // the state.
                String referenciaEndereco = null;
                // Whether openRecording has been called for the current LAN server.
                boolean registrado = false;
                try {
                    while (true) {
                        JSONObject status;
                        ServerInfo pc;
                        long tamanhoArquivoLeve;
                        long tamanhoArquivoOrig;
                        boolean encerrada;
                        long totalLeve;
                        long totalOrig;
                        while (true) {
                            status = recording.meta();
                            // A locally deleted recording ends the loop; the finally block still
                            // runs.
                            if (status.optBoolean("apagadoLocal")) {
                                return;
                            }
                            PcInfo pcResumo = (PcInfo) ((Map) recordingSync.pcsInfo.get()).get(destino);
                            // Without a summary for the destination, the lookup uses no IPs and
                            // port 47900.
                            pc = recordingSync.lan.getServer(destino, pcResumo != null ? pcResumo.ips : EmptyList.INSTANCE, pcResumo != null ? pcResumo.port : 47900);
                            String endereco = (pc != null) ? pc.url : "ponte";
                            // When the route changes, for example from a LAN server's url to
                            // "ponte", the saved offsets and the registration no longer apply and
                            // are dropped.
                            if (!endereco.equals(referenciaEndereco)) {
                                offsets.clear();
                                referenciaEndereco = endereco;
                                registrado = false;
                            }
                            tamanhoArquivoLeve = recording.previewFile.length();
                            tamanhoArquivoOrig = recording.mainFile.length();
                            encerrada = status.optBoolean("encerrada");
                            // Once the recording is closed the totals come from the status,
                            // falling back to the current file lengths; while it is still open the
                            // lengths themselves are the totals.
                            totalLeve = encerrada ? status.optLong("totalLeve", tamanhoArquivoLeve) : tamanhoArquivoLeve;
                            totalOrig = encerrada ? status.optLong("totalOrig", tamanhoArquivoOrig) : tamanhoArquivoOrig;

                            // && binds tighter than ||, so a found LAN server alone is enough,
                            // while the "ponte" route needs both internet and a registered
                            // recording.
                            if (pc != null || ((Boolean) recordingSync.temInternet.get()).booleanValue() && status.optBoolean("registrada")) {
                                break;
                            }
                            String gravacaoId = recording.id;
                            String detalhe = !((Boolean) recordingSync.temInternet.get()).booleanValue() ? "sem internet e sem o PC na rede" : "registrando no servidor";
                            Long leveLong = offsets.get("leve");
                            Long origLong = offsets.get("orig");
                            // Publishes a waiting state with the last known offsets, 0 where none
                            // was fetched yet, and no rate.
                            recordingSync.putDestinationState(gravacaoId, destino, new ProgressInfo("esperando", detalhe, leveLong != null ? leveLong.longValue() : 0L, totalLeve, origLong != null ? origLong.longValue() : 0L, totalOrig, 0L, false, null));
                            // wait must hold the monitor; it returns after 2.5 s or earlier if the
                            // lock is notified, and interrupts are swallowed so polling continues.
                            synchronized (recordingSync.lock) {
                                try {
                                    recordingSync.lock.wait(2500L);
                                } catch (InterruptedException unused) {
                                    // Ignorado
                                }
                            }
                        }
                        try {
                            // Registration is only done on a LAN server and once per route;
                            // failures and route changes clear the flag so it is repeated.
                            if (pc != null && !registrado) {
                                recordingSync.openRecording(pc, recording, status);
                                registrado = true;
                            }

                            for (String tipo : new String[]{"leve", "orig"}) {
                                if (!offsets.containsKey(tipo)) {
                                    // Offsets are fetched lazily, so after any reset the
                                    // destination's own counts decide where sending resumes.
                                    offsets.put(tipo, recordingSync.fetchOffset(pc, recording.id, destino, tipo));
                                }
                            }
                            long enviadoLeve = offsets.get("leve");
                            long enviadoOrig = offsets.get("orig");
                            String arquivo;
                            // The preview file goes first; the main file is sent only once the
                            // preview offset has reached its current length.
                            if (enviadoLeve < tamanhoArquivoLeve) {
                                arquivo = "leve";
                            } else if (enviadoOrig < tamanhoArquivoOrig) {
                                arquivo = "orig";
                            } else {
                                arquivo = null;
                            }
                            if (arquivo == null) {
                                // Done only when the recording is closed and both offsets reach
                                // the totals; if it is still open, the loop polls every 120 ms
                                // instead.
                                if (encerrada && enviadoLeve >= totalLeve && enviadoOrig >= totalOrig) {
                                    if (pc != null) {
                                        recordingSync.finishRecording(pc, recording, status);
                                    }
                                    // The kind 12 callback gets the destination and the server,
                                    // which is null on the "ponte" route, before the final state
                                    // is marked true.
                                    recording.post(new CameraError(destino, pc, (byte) 12));
                                    recordingSync.putDestinationState(recording.id, destino, new ProgressInfo(pc != null ? "direto" : "ponte", pc != null ? pc.name : "internet", enviadoLeve, totalLeve, enviadoOrig, totalOrig, 0L, true, null));
                                    return;
                                }
                                String gravacaoId = recording.id;
                                String via = pc != null ? "direto" : "ponte";
                                String nome = pc != null ? pc.name : "internet";
                                recordingSync.putDestinationState(gravacaoId, destino, new ProgressInfo(via, nome, enviadoLeve, totalLeve, enviadoOrig, totalOrig, bytesPorSegundo, false, null));
                                try {
                                    Thread.sleep(120L);
                                } catch (InterruptedException ignored) {
                                    // Ignorado
                                }
                                // continue restarts the outer loop, so the status and the route
                                // are read again.
                                continue;
                            }
                            File sourceFile = arquivo.equals("leve") ? recording.previewFile : recording.mainFile;
                            long off = offsets.get(arquivo);
                            long totalAlvo = arquivo.equals("leve") ? tamanhoArquivoLeve : tamanhoArquivoOrig;

                            // Chunk size by route and file: LAN main 4 MiB, LAN preview 1 MiB,
                            // otherwise main 2 MiB and preview 512 KiB, never past the remaining
                            // bytes. Example: LAN, main file, off 10,000,000 of 12,000,000 gives
                            // min(4194304, 2000000) = 2000000. Every size fits the 4 MiB buffer,
                            // and since the result is at most 4194304 the int cast cannot
                            // overflow.
                            int tamanho = (int) Math.min(pc != null && arquivo.equals("orig")
                                    ? 4194304
                                    : pc != null ? 1048576
                                    : arquivo.equals("orig") ? 2097152 : 524288,
                                    totalAlvo - off);

                            // readFully throws if fewer than tamanho bytes follow off; on any read
                            // error the file is closed through closeFinally and the error goes on
                            // to the retry handler.
                            RandomAccessFile leitor = new RandomAccessFile(sourceFile, "r");
                            try {
                                leitor.seek(off);
                                leitor.readFully(buffer, 0, tamanho);
                            } catch (Throwable erroLeitura) {
                                FileUtils.closeFinally(leitor, erroLeitura);
                                throw erroLeitura;
                            }
                            leitor.close();

                            // The value returned by uploadChunk becomes the new offset, so the
                            // destination decides how far sending has advanced.
                            offsets.put(arquivo, recordingSync.uploadChunk(pc, recording.id, destino, arquivo, off, buffer, tamanho));
                            if (pc != null) {
                                // A successful LAN chunk refreshes the cached server with the
                                // current time.
                                recordingSync.lan.cachedServers.put(destino, new Pair(pc, System.currentTimeMillis()));
                            }
                            janelaBytes += tamanho;
                            long agora = System.currentTimeMillis();
                            long decorrido = agora - janelaInicio;
                            // Example: 3145728 bytes sent over 1500 ms gives 1000 * 3145728 / 1500
                            // = 2097152 bytes per second; shorter windows keep the previous rate.
                            if (decorrido >= 1000L) {
                                bytesPorSegundo = 1000L * janelaBytes / decorrido;
                                janelaBytes = 0L;
                                janelaInicio = agora;
                            }
                            String gravacaoId = recording.id;
                            String via = pc != null ? "direto" : "ponte";
                            String nome = pc != null ? pc.name : "internet";
                            long atLeve = offsets.get("leve");
                            long atOrig = offsets.get("orig");
                            recordingSync.putDestinationState(gravacaoId, destino, new ProgressInfo(via, nome, atLeve, totalLeve, atOrig, totalOrig, bytesPorSegundo, false, null));
                            atrasoBackoff = 500L;
                        } catch (Exception exPrincipal) {
                            // Any exception in a pass lands here: a LAN server is dropped from the
                            // cache with its failure time recorded, the offsets are cleared and
                            // registration is reset, so the next pass starts over.
                            Log.w("envio", "falha " + StringUtils.prefix(recording.id, 6) + "\u2192" + StringUtils.prefix(destino, 6) + ": " + exPrincipal.getMessage());
                            if (pc != null) {
                                ServerLocator lan = recordingSync.lan;
                                lan.cachedServers.remove(destino);
                                lan.lastFailedScan.put(destino, System.currentTimeMillis());
                            }
                            offsets.clear();
                            // Code 507 raises this sleep to 15 s; the doubling after it clamps the
                            // delay back to 8000 ms.
                            if (exPrincipal instanceof ApiException && ((ApiException) exPrincipal).code == 507) {
                                atrasoBackoff = 15000L;
                            }
                            recordingSync.putDestinationState(recording.id, destino, new ProgressInfo("esperando", "tentando de novo", 0L, totalLeve, 0L, totalOrig, 0L, false, exPrincipal.getMessage()));
                            try {
                                Thread.sleep(atrasoBackoff);
                            } catch (InterruptedException ignored) {
                                // Ignorado
                            }
                            // Repeated failures sleep 500, 1000, 2000, 4000, 8000, 8000 ms and so
                            // on.
                            atrasoBackoff *= 2L;
                            if (atrasoBackoff > 8000L) {
                                atrasoBackoff = 8000L;
                            }
                            registrado = false;
                        }
                    }
                } finally {
                    // Runs on every exit, returns and thrown errors alike, removing the entry
                    // keyed by recording id and destination joined with "|".
                    recordingSync.sendThreads.remove(recording.id + "|" + destino);
                }
            }

            case 4: {
                CameraController camera = (CameraController) this.first;
                CameraInfo lens = (CameraInfo) this.second;
                RecordCallback recording = (RecordCallback) this.third;
                GlRenderer glRenderer = camera.renderer;
                // Without a renderer nothing is scheduled. Example: sensor 90 with rotation 270
                // gives true on both sides, so 480x270; sensor 90 with rotation 0 gives 270x480.
                if (glRenderer != null) {
                    // 480x270 when the lens orientation and the sensor rotation are both
                    // landscape or both portrait, otherwise 270x480.
                    Size size = (lens.sensorOrientation % 180 == 90) == (camera.encoderRotation % 180 == 90) ? new Size(480, 270) : new Size(270, 480);
                    // The kind 20 callback pairs the camera with the recording and becomes the
                    // renderer's snapshot callback.
                    CameraError callback = new CameraError(camera, recording, (byte) 20);
                    // Posted to the renderer's handler so that kind 5 sets the surface fields on
                    // that thread.
                    glRenderer.handler.post(new MultiTaskRunnable(glRenderer, size, callback, (byte) 5));
                    return;
                }
                return;
            }
            case 5: {
                GlRenderer renderer = (GlRenderer) this.first;
                renderer.snapshotSize = (Size) this.second;
                renderer.snapshotCallback = (CameraError) this.third;
                return;
            }
            default: {
                RtmpPublisher rtmpPublisher = (RtmpPublisher) this.first;
                DataInputStream input = (DataInputStream) this.second;
                BufferedOutputStream output = (BufferedOutputStream) this.third;
                // Reads until any exception, such as the end of the stream, which ends the task
                // silently.
                try {
                    while (true) {
                        rtmpPublisher.readMessage(output, input);
                    }
                } catch (Exception unused) {
                    // Ignorado
                }
            }
        }
    }
}
