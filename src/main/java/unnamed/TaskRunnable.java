/*
 * Runnable that runs one of many unrelated UI, media, lifecycle and networking tasks, chosen by
 * id, on a target cast to the type that id expects. The encoder drain (id 4) and the publisher
 * loop (id 10) keep the calling thread in a loop while a flag on their target stays true. Tasks 1,
 * 2 and 7 wrap their work in android.os.Trace sections that are closed in finally blocks, so the
 * sections stay balanced when the work throws. Ids 1 and 2 finish a scheduled check and clear the
 * target's scheduled flag. The default case folds queued keyboard commands into at most one
 * restart and one show or hide.
 */
package unnamed;

import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.Arrays;
import kotlin.Unit;

public final class TaskRunnable implements Runnable {
    public final byte id;
    public final Object target;

    public TaskRunnable(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        byte id = this.id;
        Object target = this.target;
        // A target whose type does not match the id makes the cast in that case throw
        // ClassCastException.
        switch (id) {
            case 0:
                ((ContentBuilder) target).poll();
                return;
            case 1:
                {
                    SemanticsHost host = (SemanticsHost) target;
                    // Layout is measured first, so checkForSemanticsChanges runs on laid-out
                    // content; each step has its own trace section.
                    Trace.beginSection("Compose:semantics:measureAndLayout");
                    try {
                        host.view.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                    try {
                        host.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    // The flag is cleared only after both steps finish; an exception from either
                    // step skips this line.
                    host.semanticsCheckScheduled = false;
                    return;
                }
            case 2:
                {
                    ContentCaptureTracker tracker = (ContentCaptureTracker) target;
                    boolean enabled = tracker.isEnabled();
                    ComposeHostView view = tracker.view;
                    // When capture is disabled nothing runs, and changeCheckScheduled keeps its
                    // value.
                    if (enabled) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            view.measureAndLayout(true);
                            IntKeySet previous = tracker.previousNodes;
                            // metadata packs one control byte per key slot, eight per long,
                            // matching keys[group * 8 + slot]; a control byte below 128 marks a
                            // slot that holds a key.
                            int[] keys = previous.keys;
                            long[] metadata = previous.metadata;
                            // Groups 0 through metadata.length - 2 are scanned; with fewer than
                            // two longs the scan is skipped.
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // skip groups of eight slots that hold no key
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for every group before last and 7 for the last.
                                        // Before last, group - last is negative, its complement is
                                        // non-negative, and the shifted bit is 0; at group ==
                                        // last, ~0 is -1 and the shift yields 1.
                                        int slotCount = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // The low byte is tested, then word >>= 8 brings the
                                            // next slot's control byte down.
                                            if ((0xffL & word) < 128L) {
                                                int nodeId = keys[(group << 3) + slot];
                                                // Each previously seen node id that is missing from
                                                // the current nodes queues one VIEW_DISAPPEAR event
                                                // and sends one signal.
                                                if (!tracker.getCurrentNodes().contains(nodeId)) {
                                                    tracker.pendingEvents.add(new CaptureEvent(nodeId, tracker.currentTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                                    tracker.eventSignal.send(Unit.INSTANCE);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        // Only the shortened last group ends the loop here;
                                        // otherwise the group == last check below ends it.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == last) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                // Appear events come after the disappear scan and walk the current
                                // semantics root against previousRoot.
                                tracker.sendAppearEvents(view.getSemanticsOwner().getRootNode(), tracker.previousRoot);
                            } finally {
                                Trace.endSection();
                            }
                            // refreshSnapshot runs after both comparisons, which read
                            // previousNodes and previousRoot, and the scheduled flag is cleared
                            // last.
                            tracker.checkForChanges(tracker.getCurrentNodes());
                            tracker.refreshSnapshot();
                            tracker.changeCheckScheduled = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            case 3:
                {
                    ActionMode actionMode = ((ActionModeHolder) target).actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    return;
                }
            case 4:
                {
                    VideoEncoder encoder = (VideoEncoder) target;
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    // Output bytes are copied into this reusable 1,048,576-byte array, which is
                    // replaced by a larger one when a buffer does not fit.
                    byte[] frame = new byte[1048576];
                    while (encoder.running) {
                        int index;
                        try {
                            // Waits up to 10000 microseconds per dequeue; any exception from the
                            // codec here ends the task.
                            index = encoder.codec.dequeueOutputBuffer(info, 10000L);
                        } catch (Exception e) {
                            return;
                        }
                        // On index -2 the codec's output format is read, and its "csd-0", "csd-1"
                        // and "csd-2" buffers, where present, are joined in that order. The joined
                        // bytes go to configListener only when they are non-empty.
                        if (index == -2) {
                            MediaFormat outputFormat = encoder.codec.getOutputFormat();
                            byte[] config = new byte[0];
                            String[] keys = {"csd-0", "csd-1", "csd-2"};
                            for (int i = 0; i < 3; i++) {
                                ByteBuffer byteBuffer = outputFormat.getByteBuffer(keys[i]);
                                if (byteBuffer != null) {
                                    byte[] part = new byte[byteBuffer.remaining()];
                                    byteBuffer.get(part);
                                    config = ByteUtils.concatBytes(config, part);
                                }
                            }
                            if (config.length == 0) {
                                continue;
                            }
                            encoder.configListener.invoke(config);
                            continue;
                        }
                        // Other negative indexes carry no buffer and are skipped without a
                        // release.
                        if (index < 0) {
                            continue;
                        }
                        ByteBuffer outputBuffer = encoder.codec.getOutputBuffer(index);
                        if (outputBuffer != null) {
                            int size = info.size;
                            if (size > 0) {
                                // Growth adds 262,144 bytes of headroom: a 1,200,000-byte buffer
                                // gets a new array of 1,462,144 bytes.
                                if (frame.length < size) {
                                    frame = new byte[size + 262144];
                                }
                                ((Buffer) outputBuffer).position(info.offset);
                                outputBuffer.get(frame, 0, info.size);
                                // Buffers with flag bit 2 go to configListener as a fresh copy of
                                // exactly info.size bytes. Others increment frameCount and go to
                                // sink with the shared frame array, its valid length, the
                                // presentation time in microseconds and whether bit 1 is set.
                                // Because frame is refilled for the next buffer, a sink that keeps
                                // bytes past the call must copy them.
                                if ((info.flags & 2) != 0) {
                                    encoder.configListener.invoke(Arrays.copyOf(frame, info.size));
                                } else {
                                    encoder.frameCount += 1L;
                                    encoder.sink.invoke(frame, info.size, info.presentationTimeUs, (info.flags & 1) != 0);
                                }
                            }
                        }
                        // Every dequeued index is released, even when its buffer is null or empty;
                        // flag bit 4 then stops the loop.
                        encoder.codec.releaseOutputBuffer(index, false);
                        if ((info.flags & 4) != 0) {
                            break;
                        }
                    }
                    return;
                }
            case 5:
                {
                    PendingAction pending = (PendingAction) target;
                    Runnable action = pending.action;
                    // An action that throws stays set, since it is cleared only after run returns.
                    if (action != null) {
                        action.run();
                        pending.action = null;
                    }
                    return;
                }
            case 6:
                FrameFlusher.flush((FrameFlusher) target);
                return;
            case 7:
                {
                    EmojiCompatState state = (EmojiCompatState) target;
                    // Loading is skipped when no callback is set at the start, and the lock is
                    // released before the slow font work.
                    synchronized (state.lock) {
                        if (state.callback == null) {
                            return;
                        }
                    }
                    try {
                        FontInfo font = state.fetchFont();
                        int resultCode = font.resultCode;
                        if (resultCode == 2) {
                            synchronized (state.lock) {}
                        }
                        // Any nonzero result code becomes an exception, which the outer catch
                        // reports through onFailed.
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        EmojiMetadata metadata;
                        try {
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            // The typeface and the mapped file both come from the one fetched
                            // font, and metadata parsing has its own nested trace section.
                            Typeface typeface = TypefaceBuilder.create(state.context, new FontInfo[]{font});
                            MappedByteBuffer buffer = FileMapper.map(state.context, font.uri);
                            // A null mapped buffer or typeface also ends in onFailed through the
                            // outer catch.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadata = new EmojiMetadata(typeface, GraphicsLayerMap.readMetadata(buffer));
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        // The callback is read again under the lock rather than reused from the
                        // first check, and delivery is skipped if it is now null.
                        synchronized (state.lock) {
                            LoaderCallback callback = state.callback;
                            if (callback != null) {
                                callback.onLoaded(metadata);
                            }
                        }
                        // cleanUp runs on the success path here and on the failure path in the
                        // catch below.
                        state.cleanUp();
                    } catch (Throwable e) {
                        synchronized (state.lock) {
                            LoaderCallback callback = state.callback;
                            if (callback != null) {
                                callback.onFailed(e);
                            }
                        }
                        state.cleanUp();
                    }
                    return;
                }
            case 8:
                {
                    StartStopTracker tracker = (StartStopTracker) target;
                    LifecycleRegistry registry = tracker.registry;
                    // With a resumed count of zero, ON_PAUSE is dispatched and recorded. ON_STOP
                    // also requires pauseSent, which this case sets just before dispatching
                    // ON_PAUSE.
                    if (tracker.resumedCount == 0) {
                        tracker.pauseSent = true;
                        registry.handleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    if (tracker.startedCount == 0 && tracker.pauseSent) {
                        registry.handleEvent(LifecycleEvent.ON_STOP);
                        tracker.stopSent = true;
                    }
                    return;
                }
            case 9:
                FocusRestorer.restoreFocus((FocusRestorer) target);
                return;
            case 10:
                {
                    RtmpPublisher publisher = (RtmpPublisher) target;
                    // Keeps connecting while publishing stays true. Each attempt reports
                    // "conectando" through the callback and then calls connect; if connect returns
                    // normally, another attempt starts.
                    while (publisher.publishing) {
                        try {
                            publisher.callback.invoke("conectando", null);
                            publisher.connect();
                        } catch (InterruptedException e) {
                            break;
                        } catch (Exception e) {
                            // Other failures mark the stream not live, report "reconectando" with
                            // the message only while still publishing, then wait 2000 ms before
                            // the next attempt.
                            Log.w("rtmp", "caiu: " + e.getMessage());
                            publisher.live = false;
                            if (publisher.publishing) {
                                publisher.callback.invoke("reconectando", e.getMessage());
                            }
                            try {
                                Thread.sleep(2000L);
                            } catch (InterruptedException interrupted) {
                                break;
                            }
                        }
                    }
                    // After the loop ends, live is cleared and "desligada" is reported once.
                    publisher.live = false;
                    publisher.callback.invoke("desligada", null);
                    return;
                }
            case 11:
                {
                    // Asks the input method service from the view's context to show the soft
                    // keyboard for this view, with flags 0.
                    View view = (View) target;
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    return;
                }
            default:
                {
                    KeyboardUpdate update = (KeyboardUpdate) target;
                    InputController controller = update.controller;
                    // pendingTask is cleared before any early return below.
                    update.pendingTask = null;
                    ObservableList commands = update.pendingCommands;
                    View view = update.view;
                    // When another view that is a text editor holds focus, the queued commands are
                    // discarded without touching the keyboard.
                    if (!view.isFocused()) {
                        View focused = view.getRootView().findFocus();
                        if (focused != null && focused.onCheckIsTextEditor()) {
                            commands.clear();
                            return;
                        }
                    }
                    Object[] items = commands.content;
                    int size = commands.size;
                    Boolean restart = null;
                    Boolean show = null;
                    // Commands are folded in order into two three-state values. Ordinal 0 sets
                    // restart and show to TRUE, and ordinal 1 sets both to FALSE. Ordinals 2 and 3
                    // set show to whether the command is ShowKeyboard, unless restart is already
                    // FALSE. Example: ordinals 1 then 3 leave both FALSE, so hide runs and
                    // restartInput follows.
                    for (int i = 0; i < size; i++) {
                        KeyboardCommand command = (KeyboardCommand) items[i];
                        int ordinal = command.ordinal();
                        if (ordinal == 0) {
                            restart = Boolean.TRUE;
                            show = restart;
                        } else if (ordinal == 1) {
                            restart = Boolean.FALSE;
                            show = restart;
                        } else if (ordinal == 2 || ordinal == 3) {
                            if (!EqualityUtil.areEqual(restart, Boolean.FALSE)) {
                                show = command == KeyboardCommand.ShowKeyboard;
                            }
                        } else {
                            // An unknown ordinal returns after DragState.noMatch without clearing
                            // the commands.
                            DragState.noMatch();
                            return;
                        }
                    }
                    commands.clear();
                    // restartInput runs before show or hide when restart is TRUE and after it when
                    // restart is FALSE; with no restart command it is not called.
                    if (EqualityUtil.areEqual(restart, Boolean.TRUE)) {
                        ((InputMethodManager) ((LazyValue) controller.inputMethodManager).getValue()).restartInput((View) controller.view);
                    }
                    if (show != null) {
                        if (show) {
                            ((KeyboardControllerApi30) ((TaggedHolder) controller.keyboard).payload).show();
                        } else {
                            ((KeyboardControllerApi30) ((TaggedHolder) controller.keyboard).payload).hide();
                        }
                    }
                    if (EqualityUtil.areEqual(restart, Boolean.FALSE)) {
                        ((InputMethodManager) ((LazyValue) controller.inputMethodManager).getValue()).restartInput((View) controller.view);
                    }
                    return;
                }
        }
    }
}
