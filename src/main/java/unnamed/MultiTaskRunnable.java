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
 * Runs one of several jobs picked by task; first, second and third are cast to different types for
 * each task, so they must match the task number.
 */
public final class MultiTaskRunnable implements Runnable {
    public final byte task;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskRunnable(Object first, Object second, Object third, byte task) {
        this.task = task;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.task) {
            case 0: {
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.first;
                ActionCallbackSource actionCallbackSource = (ActionCallbackSource) this.second;
                ClosableResource closables = (ClosableResource) this.third;
                // 1 requests a floating action mode
                actionModeHolder.actionMode = actionModeHolder.activity.startActionMode(new ActionCallbackAdapter(actionCallbackSource), 1);
                // When no action mode could be started, the resources tied to it are closed right
                // away.
                if (actionModeHolder.actionMode == null) {
                    closables.close();
                    return;
                }
                return;
            }
            case 1: {
                String cmd = (String) this.first;
                Aplicativo app = (Aplicativo) this.second;
                final EventNotifier notifier = app.aviso;
                String origem = (String) this.third;
                final Aplicativo instance = Aplicativo.instance;
                // A null command is ignored, as is any unknown command in the default branch.
                if (cmd == null) {
                    return;
                }
                switch (cmd) {
                    case "iniciar":
                        // Each command acts only when the recorder state allows it: start only
                        // while idle, stop and mark only while recording. Otherwise it does
                        // nothing and shows no notice.
                        if (!((RecorderState) app.getMotor().stateFlow.getValue()).recording) {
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
                            app.getMotor().finishRecording(false);
                            origem = "Gravação parada por " + origem;
                            notifier.updateState(null, origem);
                            return;
                        }
                        return;
                    case "marcar":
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
                ComposeStateFactory composeStateFactory = (ComposeStateFactory) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    FontResult font = RangeMath.createFontConfig((Context) taggedHolder.payload);
                    if (font != null) {
                        EmojiCompatState emojiCompatState = (EmojiCompatState) font.loader;
                        // The executor is set under the state lock before load starts, so the
                        // loader sees it.
                        synchronized (emojiCompatState.lock) {
                            emojiCompatState.executor = threadPoolExecutor;
                        }
                        ((FontRequestCallback) font.loader).load(new FontLoadListener(composeStateFactory, threadPoolExecutor));
                        return;
                    }
                    // A missing font provider throws here, so it takes the same failure path as
                    // any other error below.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    composeStateFactory.onLoadFailed(th);
                    // On any failure the executor is shut down, since nothing else will run on it.
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            case 3: {
                // Sends the light and the original file in chunks; waits while there is no route and backs off on errors
                RecordingSync recordingSync = (RecordingSync) this.first;
                RecordCallback recordCallback = (RecordCallback) this.second;
                String destino = (String) this.third;
                byte[] buffer = new byte[4194304]; // 4 MiB
                // Server offsets per kind ("leve", "orig"). A missing key means the offset must be
                // fetched again before sending.
                HashMap<String, Long> registradoEm = new HashMap<String, Long>();
                long janelaInicio = System.currentTimeMillis();
                // Retry delay: 500 ms after a success, doubled after each failure and capped at
                // 8000 ms, giving 500, 1000, 2000, 4000, 8000, 8000.
                long atrasoBackoff = 500L;
                long bytesPorSegundo = 0L;
                long janelaBytes = 0L;
                String referenciaEndereco = null;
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
                            status = recordCallback.meta();
                            if (status.optBoolean("apagadoLocal")) {
                                return;
                            }
                            PcInfo pcResumo = (PcInfo) ((Map) recordingSync.pcsInfo.get()).get(destino);
                            // Without a known summary for the destination, an empty address list
                            // and port 47900 are used.
                            pc = recordingSync.lan.getServer(destino, pcResumo != null ? pcResumo.ips : EmptyList.INSTANCE, pcResumo != null ? pcResumo.port : 47900);
                            // "ponte" is the route key when no PC is reachable. Changing route
                            // drops the offsets and forces the recording to be opened again.
                            String endereco = (pc != null) ? pc.url : "ponte";
                            if (!endereco.equals(referenciaEndereco)) {
                                registradoEm.clear();
                                referenciaEndereco = endereco;
                                registrado = false;
                            }
                            tamanhoArquivoLeve = recordCallback.previewFile.length();
                            tamanhoArquivoOrig = recordCallback.mainFile.length();
                            encerrada = status.optBoolean("encerrada");
                            // Until the recording has ended, the target is the current file
                            // length; after that it is the final total from the status.
                            totalLeve = encerrada ? status.optLong("totalLeve", tamanhoArquivoLeve) : tamanhoArquivoLeve;
                            totalOrig = encerrada ? status.optLong("totalOrig", tamanhoArquivoOrig) : tamanhoArquivoOrig;

                            // Sending goes ahead over a direct PC, or over the bridge only if sync
                            // is on and the server has the recording registered.
                            if (pc != null || ((Boolean) recordingSync.temInternet.get()).booleanValue() && status.optBoolean("registrada")) {
                                break;
                            }
                            String identidadeMostravel = recordCallback.id;
                            String detalheRaw = !((Boolean) recordingSync.temInternet.get()).booleanValue() ? "sem internet e sem o PC na rede" : "registrando no servidor";
                            Long leveLong = registradoEm.get("leve");
                            Long origLong = registradoEm.get("orig");
                            recordingSync.putDestinationState(identidadeMostravel, destino, new ProgressInfo("esperando", detalheRaw, leveLong != null ? leveLong.longValue() : 0L, totalLeve, origLong != null ? origLong.longValue() : 0L, totalOrig, 0L, false, null));
                            synchronized (recordingSync.lock) {
                                try {
                                    // Waits at most 2.5 s, or less if the lock is notified, before
                                    // checking the status and route again.
                                    recordingSync.lock.wait(2500L);
                                } catch (InterruptedException unused) {
                                    // Ignorado
                                }
                            }
                        }
                        try {
                            if (pc != null && !registrado) {
                                recordingSync.openRecording(pc, recordCallback, status);
                                registrado = true;
                            }

                            // Only kinds with no known offset are asked from the server.
                            for (String difKind : new String[]{"leve", "orig"}) {
                                if (!registradoEm.containsKey(difKind)) {
                                    registradoEm.put(difKind, recordingSync.fetchOffset(pc, recordCallback.id, destino, difKind));
                                }
                            }
                            long enviadoLeve = registradoEm.get("leve");
                            long enviadoOrig = registradoEm.get("orig");
                            String byteKeySel;
                            // The light file is always caught up before any bytes of the original
                            // are sent.
                            if (enviadoLeve < tamanhoArquivoLeve) {
                                byteKeySel = "leve";
                            } else if (enviadoOrig < tamanhoArquivoOrig) {
                                byteKeySel = "orig";
                            } else {
                                byteKeySel = null;
                            }
                            if (byteKeySel == null) {
                                // Done only when the recording has ended and both totals are
                                // reached. Otherwise it polls again after 120 ms for more bytes.
                                if (encerrada && enviadoLeve >= totalLeve && enviadoOrig >= totalOrig) {
                                    if (pc != null) {
                                        recordingSync.finishRecording(pc, recordCallback, status);
                                    }
                                    recordCallback.post(new CameraError(destino, pc, (byte) 12));
                                    recordingSync.putDestinationState(recordCallback.id, destino, new ProgressInfo(pc != null ? "direto" : "ponte", pc != null ? pc.name : "internet", enviadoLeve, totalLeve, enviadoOrig, totalOrig, 0L, true, null));
                                    return;
                                }
                                String jobName = recordCallback.id;
                                String via = pc != null ? "direto" : "ponte";
                                String vName = pc != null ? pc.name : "internet";
                                recordingSync.putDestinationState(jobName, destino, new ProgressInfo(via, vName, enviadoLeve, totalLeve, enviadoOrig, totalOrig, bytesPorSegundo, false, null));
                                try {
                                    Thread.sleep(120L);
                                } catch (InterruptedException ignored) {
                                    // Ignorado
                                }
                                continue;
                            }
                            File sourceFile = byteKeySel.equals("leve") ? recordCallback.previewFile : recordCallback.mainFile;
                            long off = registradoEm.get(byteKeySel);
                            long totalAlvo = byteKeySel.equals("leve") ? tamanhoArquivoLeve : tamanhoArquivoOrig;

                            // Chunk size: direct orig 4 MiB, direct leve 1 MiB, bridge orig 2 MiB,
                            // bridge leve 512 KiB, capped by what is left. For example, 300000
                            // bytes left gives 300000. It is always above zero and never above the
                            // 4 MiB buffer.
                            int buf = (int) Math.min(pc != null && byteKeySel.equals("orig")
                                    ? 4194304
                                    : pc != null ? 1048576
                                    : byteKeySel.equals("orig") ? 2097152 : 524288,
                                    totalAlvo - off);

                            RandomAccessFile random = new RandomAccessFile(sourceFile, "r");
                            try {
                                random.seek(off);
                                random.readFully(buffer, 0, buf);
                            } catch (Throwable erroLeitura) {
                                FileUtils.closeFinally(random, erroLeitura);
                                throw erroLeitura;
                            }
                            random.close();

                            // The server's reply becomes the new offset, so the next chunk starts
                            // where the server says it stopped.
                            registradoEm.put(byteKeySel, recordingSync.uploadChunk(pc, recordCallback.id, destino, byteKeySel, off, buffer, buf));
                            if (pc != null) {
                                recordingSync.lan.cachedServers.put(destino, new Pair(pc, System.currentTimeMillis()));
                            }
                            janelaBytes += buf;
                            long agora = System.currentTimeMillis();
                            long decorrido = agora - janelaInicio;
                            // The rate is updated about once a second. For example, 3145728 bytes
                            // in 1500 ms gives 2097152 B/s.
                            if (decorrido >= 1000L) {
                                bytesPorSegundo = 1000L * janelaBytes / decorrido;
                                janelaBytes = 0L;
                                janelaInicio = agora;
                            }
                            String jobName = recordCallback.id;
                            String via = pc != null ? "direto" : "ponte";
                            String vName = pc != null ? pc.name : "internet";
                            long atLeve = registradoEm.get("leve");
                            long atOrig = registradoEm.get("orig");
                            recordingSync.putDestinationState(jobName, destino, new ProgressInfo(via, vName, atLeve, totalLeve, atOrig, totalOrig, bytesPorSegundo, false, null));
                            atrasoBackoff = 500L;
                        } catch (Exception exPrincipal) {
                            Log.w("envio", "falha " + StringUtils.prefix(recordCallback.id, 6) + "\u2192" + StringUtils.prefix(destino, 6) + ": " + exPrincipal.getMessage());
                            if (pc != null) {
                                ServerLocator directory = recordingSync.lan;
                                directory.cachedServers.remove(destino);
                                directory.lastFailedScan.put(destino, System.currentTimeMillis());
                            }
                            // After any failure the offsets are fetched again and the recording is
                            // opened again, so a partly accepted chunk is not skipped.
                            registradoEm.clear();
                            // HTTP 507 waits 15 s once. The doubling and cap that follow make the
                            // next delay 8000 ms.
                            if (exPrincipal instanceof ApiException && ((ApiException) exPrincipal).code == 507) {
                                atrasoBackoff = 15000L;
                            }
                            recordingSync.putDestinationState(recordCallback.id, destino, new ProgressInfo("esperando", "tentando de novo", 0L, totalLeve, 0L, totalOrig, 0L, false, exPrincipal.getMessage()));
                            try {
                                Thread.sleep(atrasoBackoff);
                            } catch (InterruptedException ignored) {
                                // Ignorado
                            }
                            atrasoBackoff *= 2L;
                            if (atrasoBackoff > 8000L) {
                                atrasoBackoff = 8000L;
                            }
                            registrado = false;
                        }
                    }
                } finally {
                    // Always removes this job's "name|destination" entry, even when the loop ends
                    // by return or by an exception.
                    recordingSync.sendThreads.remove(recordCallback.id + "|" + destino);
                }
            }

            case 4: {
                CameraController cameraController = (CameraController) this.first;
                CameraInfo needed = (CameraInfo) this.second;
                RecordCallback recordCallback2 = (RecordCallback) this.third;
                GlRenderer glRenderer = cameraController.renderer;
                if (glRenderer != null) {
                    // 480x270 when the needed orientation and the sensor rotation are both
                    // landscape or both portrait, otherwise 270x480.
                    Size size = (needed.sensorOrientation % 180 == 90) == (cameraController.encoderRotation % 180 == 90) ? new Size(480, 270) : new Size(270, 480);
                    CameraError callback = new CameraError(cameraController, recordCallback2, (byte) 20);
                    // Posted to the renderer's handler so that task 5 sets the surface fields on
                    // that thread.
                    glRenderer.handler.post(new MultiTaskRunnable(glRenderer, size, callback, (byte) 5));
                    return;
                }
                return;
            }
            case 5: {
                GlRenderer glRenderer2 = (GlRenderer) this.first;
                glRenderer2.snapshotSize = (Size) this.second;
                glRenderer2.snapshotCallback = (CameraError) this.third;
                return;
            }
            default: {
                RtmpPublisher rtmpPublisher = (RtmpPublisher) this.first;
                DataInputStream input = (DataInputStream) this.second;
                BufferedOutputStream output = (BufferedOutputStream) this.third;
                try {
                    // Reads messages until one throws. That exception is the only way this loop
                    // ends.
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
