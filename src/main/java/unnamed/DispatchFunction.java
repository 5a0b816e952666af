/*
 * Implements a Kotlin two-argument function whose behaviour is fixed by the kind byte given at
 * construction, so one class serves many unrelated callbacks: composable render and restart
 * lambdas, a modifier fold step, a list saver check, snapshot-change observers, an event handler
 * that updates the application's recording and device lists, a camera live-status update, a
 * flow-context check and alignment offsets. Each call casts target, first and second to the types
 * its case expects and returns Unit, a Boolean, a String, a computed value or null. Cases share no
 * state with one another beyond the target object; several of them synchronize on a lock owned by
 * the target while scanning its hash tables.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import br.com.velratec.envideo.Aplicativo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

/**
 * Two-argument action that picks its behaviour from kind. Target, first and second must have the
 * types the matching case casts them to, or invoke throws ClassCastException.
 */
public final class DispatchFunction implements Function2 {
    /**
     * Selects the case invoke runs; values 0 through 28 each have their own case, and any other
     * value falls to the default two-axis alignment case.
     */
    public final byte kind;
    /**
     * Receiver of the chosen case, cast to a different type by each case, for example a content
     * builder, the application, a sheet state or a lock-owning registry.
     */
    public final Object target;

    public DispatchFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchFunction(Object target, int slot, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Every case ends in a return or a throw, so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                ContentBuilder contentBuilder = (ContentBuilder) this.target;
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                // Passes the low bit of flags, and whether the low two bits differ from 2, to
                // shouldExecute; for example flags 2 gives (0, false) and flags 3 gives (1, true).
                // When it returns true the builder renders with 0, otherwise the composer skips
                // the rest of the group.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    contentBuilder.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                AnimationHost animationHost = (AnimationHost) this.target;
                float targetValue = ((Float) first).floatValue();
                float velocity = ((Float) second).floatValue();
                // Launches AnimationBlock on the host's scope with the target value and velocity,
                // then returns true at once without waiting for the animation to finish.
                CameraUtils.launch(animationHost.getScope(), null, new AnimationBlock(animationHost, targetValue, velocity, null), 3);
                return Boolean.TRUE;
            case 2:
                DragState dragState = (DragState) this.target;
                RectF firstRect = (RectF) first;
                RectF secondRect = (RectF) second;
                RectBounds firstBounds = BoundsFactory.toBounds(firstRect);
                RectBounds secondBounds = BoundsFactory.toBounds(secondRect);
                int mode = dragState.mode;
                // Both RectF values are first converted to RectBounds; a non-zero drag mode asks
                // whether the second rectangle contains the first one's center, while mode 0 only
                // needs the two rectangles to overlap.
                return Boolean.valueOf(mode != 0 ? secondBounds.contains(firstBounds.center()) : firstBounds.overlaps(secondBounds));
            case 3:
                Aplicativo app = (Aplicativo) this.target;
                String event = (String) first;
                String data = (String) second;
                // Calling getClass on each string throws NullPointerException for a null event or
                // data; these checks run before the try block, so a null argument propagates
                // instead of being logged.
                event.getClass();
                data.getClass();
                EventNotifier gravacoes = app.gravacoes;
                try {
                    // Switching on hashCode and then confirming with equals dispatches on the
                    // exact event name; an unknown name, or a hash match whose text differs,
                    // leaves all state unchanged.
                    switch (event.hashCode()) {
                        case -1249111732:
                            if (event.equals("gravacao-apagada")) {
                                // gravacao-apagada drops every stored recording whose id equals
                                // the id in data and publishes the filtered list; if data has no
                                // id, getString throws and the catch below logs it.
                                String id = new JSONObject(data).getString("id");
                                Iterable recordings = (Iterable) gravacoes.getValue();
                                ArrayList remaining = new ArrayList();
                                for (Object recording : recordings) {
                                    if (!EqualityUtil.areEqual(((JSONObject) recording).optString("id"), id)) {
                                        remaining.add(recording);
                                    }
                                }
                                gravacoes.updateState(null, remaining);
                                break;
                            }
                            break;
                        case -991729197:
                            if (event.equals("perfis")) {
                                app.iniciarLan();
                                break;
                            }
                            break;
                        case 106033712:
                            if (event.equals("gravacao")) {
                                // gravacao replaces any stored recording with the same id by the
                                // incoming one, sorts the result with SortComparator kind 7,
                                // publishes it and then passes the new recording to
                                // deleteIfUploaded. For example, stored ids A and B plus an
                                // incoming B give the new B and A before sorting.
                                JSONObject gravacao = new JSONObject(data);
                                String id = gravacao.getString("id");
                                List created = ListUtil.listOf(gravacao);
                                Iterable recordings = (Iterable) gravacoes.getValue();
                                ArrayList remaining = new ArrayList();
                                for (Object recording : recordings) {
                                    if (!EqualityUtil.areEqual(((JSONObject) recording).optString("id"), id)) {
                                        remaining.add(recording);
                                    }
                                }
                                gravacoes.updateState(null, CollectionUtil.sortedWith(CollectionUtil.plusAll(created, remaining), new SortComparator((byte) 7)));
                                app.deleteIfUploaded(gravacao);
                                break;
                            }
                            break;
                        case 755500174:
                            if (event.equals("aparelho")) {
                                // aparelho removes the stored device with the parsed id and
                                // appends the parsed device, so an updated device moves to the end
                                // of the list.
                                DeviceInfo device = Aplicativo.parsePc(new JSONObject(data));
                                EventNotifier pcs = app.pcs;
                                Iterable devices = (Iterable) pcs.getValue();
                                ArrayList others = new ArrayList();
                                for (Object other : devices) {
                                    if (!((DeviceInfo) other).id.equals(device.id)) {
                                        others.add(other);
                                    }
                                }
                                pcs.updateState(null, CollectionUtil.plusElement(others, device));
                                break;
                            }
                            break;
                        case 950049401:
                            if (event.equals("comando")) {
                                // comando runs the requested action on a new thread, passing the
                                // sender name or the default text when deNome is absent; the
                                // handler does not wait for that thread.
                                JSONObject command = new JSONObject(data);
                                (new Thread(new MultiTaskRunnable(command.optString("acao"), app, command.optString("deNome", "outro aparelho"), (byte) 1))).start();
                                break;
                            }
                            break;
                        case 1252428166:
                            // desconectado is acted on only when the payload's aparelhoId matches
                            // this session's device id; a disconnect reported for another device
                            // is ignored.
                            if (event.equals("desconectado") && EqualityUtil.areEqual(new JSONObject(data).optString("aparelhoId"), app.getSessao().lerAparelhoId())) {
                                EventNotifier desconectado = app.desconectado;
                                desconectado.updateState(null, Boolean.TRUE);
                                break;
                            }
                            break;
                        case 1945669029:
                            // perfis and aparelhos both lead to iniciarLan, and neither reads
                            // data.
                            if (event.equals("aparelhos")) {
                                app.iniciarLan();
                                break;
                            }
                            break;
                    }
                } catch (Exception e) {
                    // Any exception raised while parsing or handling, such as malformed JSON or a
                    // missing id, is logged as a warning with the event name, and the case still
                    // returns Unit.
                    Log.w("app", "evento " + event + ": " + e.getMessage());
                }
                return Unit.INSTANCE;
            case 4:
                // Restart-style render: draws the target content with the composer in first and
                // flags from IntBoxes.changedFlags(1), ignoring second; cases 5, 8, 11, 14, 18 and
                // 24 follow the same pattern for other targets.
                ModifiedContent.render((Modifier) this.target, (Composer) first, IntBoxes.changedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ((Effect) this.target).render(IntBoxes.changedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 6:
                Composer composer2 = (Composer) this.target;
                // Acts as one fold step over a modifier chain: first is the chain built so far and
                // second is the next element, appended with then.
                Modifier accumulated = (Modifier) first;
                Modifier element = (ModifierElement) second;
                // composed elements are materialized with the current composer before chaining
                if (element instanceof ComposedModifier) {
                    Function3 factory = ((ComposedModifier) element).factory;
                    // The factory is passed to checkFunctionArity with 3 and then invoked with
                    // ContextKeys.INSTANCE, the composer and 0; wrapComposable turns its result
                    // into the element that gets chained.
                    ComposeHelpers.checkFunctionArity(3, factory);
                    element = ComposeHelpers.wrapComposable(composer2, (Modifier) factory.invoke(ContextKeys.INSTANCE, composer2, 0));
                }
                return accumulated.then(element);
            case 7:
                CompositionEventSink eventSink = (CompositionEventSink) this.target;
                ((Integer) first).getClass();
                // The three instanceof tests are independent, so a value that is both a Change and
                // a Disposable is tracked and then disposed, and a value of none of these types is
                // ignored; first is only null-checked, and trackedChanges is created on first use.
                if (second instanceof Change) {
                    Change change = (Change) second;
                    IdentitySet identitySet = eventSink.trackedChanges;
                    if (identitySet == null) {
                        identitySet = new IdentitySet();
                        eventSink.trackedChanges = identitySet;
                    }
                    identitySet.add(change);
                    eventSink.changeTracker.track(change);
                }
                if (second instanceof Event) {
                    eventSink.onEvent((Event) second);
                }
                if (second instanceof Disposable) {
                    ((Disposable) second).dispose();
                }
                return Unit.INSTANCE;
            case 8:
                BoundsFactory.render((RetryPolicy) this.target, (Composer) first, IntBoxes.changedFlags(1));
                return Unit.INSTANCE;
            case 9:
                TextContextMenuItem textContextMenuItem = (TextContextMenuItem) this.target;
                Composer composer3 = (Composer) first;
                ((Integer) second).getClass();
                // Reads the label inside a replace group with a fixed key and closes that group
                // before returning, so start and end stay balanced; the Integer in second is only
                // null-checked.
                composer3.startReplaceGroup(666084174);
                String menuLabel = textContextMenuItem.label;
                composer3.end(false);
                return menuLabel;
            case 10:
                Composer composer4 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                if (composer4.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    throw null;
                }
                // When shouldExecute is false, the composer skips to the end of the group and Unit
                // is returned.
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            case 11:
                ((VisibilityState) this.target).renderContent(IntBoxes.changedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 12:
                SaveScope saveScope = (SaveScope) first;
                // The target saver function builds the list to save; each non-null item must pass
                // the registry's canBeSaved check when a registry exists, and the first failing
                // item aborts with its index in the message.
                List saved = (List) ((Function2) this.target).invoke(saveScope, second);
                int size = saved.size();
                for (int index = 0; index < size; index++) {
                    Object item = saved.get(index);
                    if (item != null) {
                        ItemSaver itemSaver = saveScope.registry;
                        if (itemSaver != null && !itemSaver.canBeSaved(item)) {
                            throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty list is saved as null; otherwise a new ArrayList copy of the items is
                // returned.
                if (saved.isEmpty()) {
                    return null;
                }
                return new ArrayList(saved);
            case 13:
                TouchListener touchListener = (TouchListener) this.target;
                // Forwards the packed bits of second to onMove; first is not used.
                touchListener.onMove(((PackedVector) second).bits);
                return Unit.INSTANCE;
            case 14:
                ((Effect) this.target).render(IntBoxes.changedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 15:
                SheetValue sheetValue = SheetValue.PartiallyExpanded;
                SheetValue sheetValue2 = SheetValue.Expanded;
                SheetState sheetState = (SheetState) this.target;
                Constraints constraints = (Constraints) first;
                // fullHeight is the full available height, and Hidden always anchors there.
                float fullHeight = DensityValue.toFloat(((DensityValue) second).value);
                LinkedHashMap anchors = new LinkedHashMap();
                SheetValue sheetValue3 = SheetValue.Hidden;
                anchors.put(sheetValue3, Float.valueOf(fullHeight));
                // The low 32 bits of the packed constraints give the sheet height. For example,
                // with fullHeight = 1000 and height 600 the anchors are Hidden 1000, PartiallyExpanded 500
                // and Expanded 400. With height 300 there is no PartiallyExpanded anchor, and
                // Expanded is at 700.
                float height = (int) (constraints.packedValue & 4294967295L);
                float halfHeight = fullHeight / 2.0f;
                if (height > halfHeight) {
                    anchors.put(sheetValue, Float.valueOf(halfHeight));
                }
                // With a sheet height of 0 and a non-negative fullHeight, neither
                // PartiallyExpanded nor Expanded is added, leaving Hidden as the only anchor.
                int sheetHeight = (int) (constraints.packedValue & 4294967295L);
                if (sheetHeight != 0) {
                    // max keeps the Expanded offset from going negative when the sheet is taller
                    // than fullHeight.
                    anchors.put(sheetValue2, Float.valueOf(Math.max(0.0f, fullHeight - sheetHeight)));
                }
                AnchorMap anchorMap = new AnchorMap(anchors);
                // Picks the value to settle at from the current value's ordinal: 0 maps to Hidden;
                // 1 to Expanded when that anchor exists, else Hidden; 2 to PartiallyExpanded,
                // falling back to Expanded and then Hidden; any other ordinal calls
                // DragState.noMatch and returns null. With height 300 and ordinal 2 there is no
                // PartiallyExpanded anchor, so Expanded is chosen.
                int ordinal = ((SheetValue) sheetState.anchoredState.currentValue.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            DragState.noMatch();
                            return null;
                        }
                        if (!anchors.containsKey(sheetValue)) {
                            if (anchors.containsKey(sheetValue2)) {
                                sheetValue = sheetValue2;
                            } else {
                                sheetValue = sheetValue3;
                            }
                        }
                        sheetValue2 = sheetValue;
                    } else if (!anchors.containsKey(sheetValue2)) {
                        sheetValue2 = sheetValue3;
                    }
                } else {
                    sheetValue2 = sheetValue3;
                }
                return new Pair(anchorMap, sheetValue2);
            case 16:
                CameraController camera = (CameraController) this.target;
                String live = (String) first;
                String liveError = (String) second;
                EventNotifier stateFlow = camera.stateFlow;
                RecorderState recorderState = (RecorderState) stateFlow.getValue();
                // Publishes a copy of the current recorder state carrying the new live status and
                // its error; the status desligada is stored as null.
                stateFlow.updateState(null, RecorderState.copy(recorderState, false, null, null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, live.equals("desligada") ? null : live, liveError, 0, 0, 0.0f, 0, false, 1023999));
                // On ao-vivo, when an encoder exists, MediaCodec's request-sync parameter asks it
                // to produce a sync frame soon; any exception from setParameters is ignored, and
                // the state update above has already been published.
                if (live.equals("ao-vivo")) {
                    VideoEncoder videoEncoder = camera.lightEncoder;
                    if (videoEncoder != null) {
                        try {
                            MediaCodec encoder = videoEncoder.codec;
                            Bundle bundle = new Bundle();
                            bundle.putInt("request-sync", 0);
                            encoder.setParameters(bundle);
                        } catch (Exception unused) {
                        }
                    }
                }
                return Unit.INSTANCE;
            case 17:
                ObserverRegistry observerRegistry = (ObserverRegistry) this.target;
                Set changedSet = (Set) first;
                ResultList resultList = new ResultList();
                // Under the registry lock, ForEachAction runs for every occupied key of the
                // observers table with the changed set and resultList; continuations it collects
                // in resultList.value are resumed before the lock is released.
                synchronized (observerRegistry.lock) {
                    Renderer renderer = observerRegistry.observers;
                    ForEachAction forEachAction = new ForEachAction(changedSet, observerRegistry, resultList, (byte) 13);
                    ComposeHelpers.checkFunctionArity(1, forEachAction);
                    // Scans the table one metadata long per group of eight slots: a byte below 128
                    // marks a used slot whose key is at (group << 3) + slot, and a group whose
                    // word yields the full mask in the test is skipped without reading its bytes.
                    // count is 8 except on lastGroup, where ~(group - lastGroup) is -1 and >>> 31
                    // gives 1, so 7 slots are read; with metadata of length 3, group 0 reads 8
                    // slots, group 1 reads 7, and the loop stops.
                    Object[] keys = renderer.keys;
                    long[] metadata = renderer.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                int count = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((255 & word) < 128) {
                                        forEachAction.invoke(keys[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    List waiters = (List) resultList.value;
                    if (waiters != null) {
                        int waiterCount = waiters.size();
                        for (int index = 0; index < waiterCount; index++) {
                            ((Continuation) waiters.get(index)).resume(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 18:
                ((Effect) this.target).render(IntBoxes.changedFlags(1), (Composer) first);
                return Unit.INSTANCE;
            case 19:
                Coordinator coordinator = (Coordinator) this.target;
                Set changes = (Set) first;
                Object pending = null;
                synchronized (coordinator.lock) {
                    // Changes are recorded only while the coordinator's state compares at or above
                    // Idle; otherwise they are dropped and no waiter is resumed.
                    if (((CoordinatorState) coordinator.state.getValue()).compareTo(CoordinatorState.Idle) >= 0) {
                        IdentitySet pendingChanges = coordinator.pendingChanges;
                        // A SnapshotSetView is read through its backing set's groups, scanned as
                        // in case 17, instead of through the Set iterator; both paths skip
                        // BitFlags elements without flag 1 and add everything else to
                        // pendingChanges.
                        if (changes instanceof SnapshotSetView) {
                            IdentitySet backing = ((SnapshotSetView) changes).backingSet;
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int count = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((255 & word) < 128) {
                                                Object changed = elements[(group << 3) + slot];
                                                if (!(changed instanceof BitFlags) || ((BitFlags) changed).hasFlag(1)) {
                                                    pendingChanges.add(changed);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object next : changes) {
                                if (next instanceof BitFlags && !((BitFlags) next).hasFlag(1)) {
                                    continue;
                                }
                                pendingChanges.add(next);
                            }
                        }
                        // The next waiter is taken inside the lock but resumed after leaving it,
                        // so the subscriber's resume runs without the coordinator lock held.
                        pending = coordinator.nextWaiter();
                    }
                }
                if (pending != null) {
                    Unit unit = Unit.INSTANCE;
                    ((Subscriber) pending).resume(unit);
                }
                return Unit.INSTANCE;
            case 20:
                FlowCollector flowCollector = (FlowCollector) this.target;
                // Acts as a fold over the emitting context's elements: first is the running count
                // and second the current element, compared with the element under the same key in
                // the collector's context. A matching element adds 1; a mismatch returns
                // Integer.MIN_VALUE.
                int emitted = ((Integer) first).intValue();
                CoroutineElement coroutineElement = (CoroutineElement) second;
                CoroutineKey key = coroutineElement.getKey();
                CoroutineElement collectElement = flowCollector.collectContext.get(key);
                if (key == CoroutineKeys.JOB) {
                    Job collectJob = (Job) collectElement;
                    Job emittingJob = (Job) coroutineElement;
                    Job ancestor = emittingJob;
                    // walk up the emitting job's parents until the collecting job or a non-child job is reached
                    while (true) {
                        if (ancestor != null && ancestor != collectJob) {
                            if (!(ancestor instanceof ChildJob2)) {
                                break;
                            }
                            ChildJob2 childJob2 = (ChildJob2) ancestor;
                            // The parent handle is read with a volatile Unsafe read, and a null
                            // handle ends the walk at null.
                            ParentJob parentJob = (ParentJob) UnsafeAccess.UNSAFE.getObjectVolatile(childJob2, UnsafeOffsets.parentHandle);
                            if (parentJob != null) {
                                ancestor = parentJob.getParent();
                            } else {
                                ancestor = null;
                            }
                        } else {
                            break;
                        }
                    }
                    Job reached = ancestor;
                    // If the walk did not stop at the collecting job, the emission came from
                    // another coroutine and the error is thrown; when both jobs are null the check
                    // passes and the count is returned unchanged.
                    if (reached != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + reached + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    return Integer.valueOf(collectJob != null ? emitted + 1 : emitted);
                } else if (coroutineElement == collectElement) {
                    return Integer.valueOf(emitted + 1);
                } else {
                    return Integer.MIN_VALUE;
                }
            case 21:
                LongValueHolder holder = (LongValueHolder) this.target;
                Animatable animatable = (Animatable) first;
                PackedVector packedVector = (PackedVector) second;
                // consume is called on the animatable before the packed bits of second are stored
                // in the holder's value.
                animatable.consume();
                holder.value = packedVector.bits;
                return Unit.INSTANCE;
            case 22:
                Snapshot snapshot = (Snapshot) this.target;
                Set changedStates = (Set) first;
                Continuation continuation = null;
                // Under the snapshot lock, decides whether any changed state is observed: with no
                // observedSet it checks for an intersection with observedItems, otherwise it scans
                // observedSet as in case 17 and stops at the first element contained in
                // changedStates. The continuation is resumed only after the lock is released.
                synchronized (snapshot.lock) {
                    IdentitySet observed = snapshot.observedSet;
                    if (observed == null) {
                        if (CollectionUtil.intersects((Iterable) changedStates, snapshot.observedItems)) {
                            continuation = snapshot.continuation;
                        }
                    } else {
                        Object[] elements = observed.elements;
                        long[] metadata = observed.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            loop8: while (true) {
                                long word = metadata[group];
                                if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((255 & word) < 128) {
                                            if (changedStates.contains(elements[(group << 3) + slot])) {
                                                continuation = snapshot.continuation;
                                                break loop8;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (continuation != null) {
                    continuation.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 23:
                NotifyingSet notifyingSet = (NotifyingSet) this.target;
                Set newChanges = (Set) first;
                AtomicReference pendingRef = notifyingSet.pendingChanges;
                // Merges newChanges into pendingChanges without a lock: null becomes the new set
                // itself, a single pending Set becomes a list of both sets, and a pending List
                // gets the new set appended; for example, sets S1, S2 and S3 arriving in turn end
                // as [S1, S2, S3].
                retry: while (true) {
                    Object current = pendingRef.get();
                    Collection combined;
                    if (current == null) {
                        combined = (Collection) newChanges;
                    } else if (current instanceof Set) {
                        combined = ListUtil.listOf(new Set[]{(Set) current, newChanges});
                    } else {
                        // Any other pending value is reported through Logger.error and
                        // Debugger.fail, and the case returns null without merging.
                        if (!(current instanceof List)) {
                            Logger.error("Unexpected notification");
                            Debugger.fail();
                            return null;
                        }
                        combined = CollectionUtil.plusAll((Collection) current, ListUtil.listOf(newChanges));
                    }
                    // compareAndSet is retried while the reference still holds current; once
                    // another thread replaces it, the combined value is rebuilt from the new
                    // content.
                    while (!pendingRef.compareAndSet(current, combined)) {
                        if (pendingRef.get() != current) {
                            continue retry;
                        }
                    }
                    // After a successful merge, a SetNotifier is posted only when processChanges
                    // returns true.
                    if (notifyingSet.processChanges()) {
                        notifyingSet.notifier.post(new SetNotifier(notifyingSet, (byte) 3));
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                ContentRestart.render((Function0) this.target, (Composer) first, IntBoxes.changedFlags(1));
                return Unit.INSTANCE;
            case 25:
                TextClassification textClassification = (TextClassification) this.target;
                Composer composer5 = (Composer) first;
                ((Integer) second).intValue();
                composer5.startReplaceGroup(950061013);
                // Same fixed-key replace group pattern as case 9; a null classification label
                // becomes the text null through String.valueOf.
                String label = String.valueOf(textClassification.getLabel());
                composer5.end(false);
                return label;
            case 26:
                RemoteAction remoteAction = (RemoteAction) this.target;
                Composer composer6 = (Composer) first;
                ((Integer) second).intValue();
                composer6.startReplaceGroup(-1376593684);
                // The action title is converted with toString inside the group, which is closed
                // before the title is returned.
                String title = remoteAction.getTitle().toString();
                composer6.end(false);
                return title;
            case 27:
                AlignmentSpec horizontalAlignment = (AlignmentSpec) this.target;
                Constraints packedSize = (Constraints) first;
                LayoutDirection layoutDirection = (LayoutDirection) second;
                // The width in the high 32 bits of the packed size is aligned horizontally for the
                // layout direction, and the result is shifted into the high 32 bits of the offset,
                // leaving y at 0.
                return new PackedOffset(((long) horizontalAlignment.align(0, (int) (packedSize.packedValue >> 32), layoutDirection)) << 32);
            case 28:
                AlignmentSpec verticalAlignment = (AlignmentSpec) this.target;
                Constraints packedSize2 = (Constraints) first;
                // The height in the low 32 bits is aligned vertically; masking with 4294967295L
                // stops a negative result, once widened to long, from filling the high half, so x
                // stays 0. For example, -5 becomes 4294967291 in the low half only.
                return new PackedOffset(verticalAlignment.align(0, (int) (packedSize2.packedValue & 4294967295L)) & 4294967295L);
            default:
                AlignmentSpec twoAxisAlignment = (AlignmentSpec) this.target;
                Constraints packedSize3 = (Constraints) first;
                LayoutDirection layoutDirection3 = (LayoutDirection) second;
                // Any kind not listed above aligns both axes in one call on the full packed size.
                return new PackedOffset(twoAxisAlignment.align(0L, packedSize3.packedValue, layoutDirection3));
        }
    }
}
