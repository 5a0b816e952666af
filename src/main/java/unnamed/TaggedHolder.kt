package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import br.com.velratec.envideo.Aplicativo
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import kotlin.coroutines.coroutineContext
import org.json.JSONException
import org.json.JSONObject

/**
 * tag is fixed at construction, while payload may later be swapped: runAndWatch replaces a
 * single-scope manager with a multi-scope one in place.
 */
class TaggedHolder : PopupPositioner, ValueFlow, EmojiMetadataLoader, ProfileDiagnostics, DiagnosticSink {
    val tag: Byte
    /**
     * Stays null after the (tag, marker) constructor; every method that casts it to a non-null
     * type then throws.
     */
    @JvmField var payload: Any? = null

    /**
     * Picks the payload from the tag: 1 gives the byte stream used by the write methods, 9 a
     * depth-ordered node set, 17 an entered value store, 18 a copy-on-write list, 19 an ArrayList,
     * 21 the pointer map, 24 a Region, and any other tag an ItemHolder that refers back to this
     * holder.
     */
    constructor(tag: Byte) {
        this.tag = tag
        when (tag.toInt()) {
            1 -> this.payload = ByteArrayOutputStream()
            9 -> this.payload = NodeTreeSet(NodeComparators.depthComparator)
            17 -> {
                val store = ManagedValuesStore()
                this.payload = store
                // A disposed store is kept but not entered; entering a store a second time is
                // reported through RuntimeErrors.fail before onEnter runs, and entered is set only
                // after onEnter returns.
                if (!store.disposed) {
                    if (store.entered) {
                        RuntimeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.onEnter()
                    store.entered = true
                }
            }
            18 -> {
                this.payload = CopyOnWriteArrayList<Any?>()
            }
            // The path-building methods cast payload to ArrayList, which this tag supplies; tag
            // 18's CopyOnWriteArrayList does not pass that cast.
            19 -> this.payload = ArrayList<Any?>(32)
            21 -> this.payload = LongObjectMap()
            24 -> this.payload = Region()
            else -> this.payload = ItemHolder(this)
        }
    }

    /**
     * Stores any payload under any tag without checks; the View constructor uses it to wrap the
     * view with tag 28.
     */
    constructor(payload: Any?, tag: Byte) {
        this.tag = tag
        this.payload = payload
    }

    /**
     * Opens the app's named preferences file in mode 0 (private); this is the holder that the
     * credential and device methods read and write.
     */
    constructor(aplicativo: Aplicativo) {
        this.tag = 25
        this.payload = aplicativo.getSharedPreferences("envideo", 0)
    }

    // Monta os segmentos de arco entre cada par de pontos de tempo consecutivos.
    constructor(arcModes: IntArray, timePoints: FloatArray, points: Array<FloatArray>) {
        this.tag = 4
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        // last remembers the most recent choice between 1 and 2, so mode 3 alternates: starting
        // from last = 1, arcModes [3, 3, 3] yields modes 2, 1, 2. Any arcModes value outside 0..5
        // reuses the previous segment's mode.
        var last = 1
        var mode = 1
        for (i in 0 until count) {
            when (arcModes[i]) {
                0 -> mode = 3
                1 -> {
                    last = 1
                    mode = last
                }
                2 -> {
                    last = 2
                    mode = last
                }
                3 -> {
                    last = if (last != 1) 1 else 2
                    mode = last
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            // Needs points and arcModes to cover every interval: there are timePoints.size - 1
            // intervals, and interval i reads points[i] and points[i + 1].
            val start = points[i]
            val end = points[i + 1]
            val startTime = timePoints[i]
            val endTime = timePoints[i + 1]
            // One ArcSegment per coordinate pair, so a 4-float point such as [x0, y0, x1, y1]
            // gives 2 segments per interval, each built from the matching pair of the start and
            // end points.
            val segmentCount = start.size / 2 + start.size % 2
            val segments = arrayOfNulls<ArcSegment>(segmentCount)
            for (j in 0 until segmentCount) {
                val k = j * 2
                segments[j] = ArcSegment(mode, startTime, endTime, start[k], start[k + 1], end[k], end[k + 1])
            }
            arcs[i] = segments
        }
        this.payload = arcs
    }

    /**
     * From API 30 on, the payload is a KeyboardControllerApi30 bound to the view; below that, it
     * is a nested holder whose payload is the view itself, tagged 28.
     */
    constructor(view: View) {
        this.tag = 29
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = KeyboardControllerApi30(view, 28.toByte())
            controller.view = view
            this.payload = controller
        } else {
            this.payload = TaggedHolder(view, 28.toByte())
        }
    }

    /**
     * marker only selects this overload and is otherwise unused.
     */
    constructor(tag: Byte, marker: Boolean) {
        this.tag = tag
    }

    /**
     * The caller's array is copied first, so later changes to it do not reach the list; a null
     * array gives an empty GrowableLongList.
     */
    constructor(values: LongArray?) {
        this.tag = 27
        val list: GrowableLongList
        if (values != null) {
            val copy = values.copyOf()
            list = GrowableLongList(copy.size)
            // Inserts the copy at the list's current size, that is, it appends it.
            val index = list.size
            if (index < 0) {
                Debugger.indexOutOfBounds("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val required = copy.size + index
                var content = list.content
                if (content.size < required) {
                    // Grows to the larger of the needed size and 1.5 times the current capacity:
                    // capacity 4 with 10 needed becomes 10, while capacity 8 with 10 needed
                    // becomes 12.
                    content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                    list.content = content
                }
                val currentSize = list.size
                // Existing elements from index onward move right by copy.size to make room; when
                // appending at the end, nothing moves.
                if (index != currentSize) {
                    content.copyInto(content, copy.size + index, index, currentSize)
                }
                copy.copyInto(content, index, 0, copy.size)
                list.size += copy.size
            }
        } else {
            list = GrowableLongList()
        }
        this.payload = list
    }

    /**
     * Keeps the application context rather than the context that was passed in.
     */
    constructor(context: Context) {
        this.tag = 12
        this.payload = context.applicationContext
    }

    /**
     * Returns the stored name, or Build.MODEL when none has been saved.
     */
    fun lerAparelhoNome(): String {
        return (payload as SharedPreferences).getString("aparelhoNome", Build.MODEL)!!
    }

    /**
     * toSet returns a new set, so callers can change the result without touching the set held by
     * SharedPreferences; with no stored value, the result is empty.
     */
    fun lerDestinos(): Set<String> {
        val destinos = (payload as SharedPreferences).getStringSet("destinos", emptySet())
        return destinos!!.toSet()
    }

    /**
     * When the registry already reports state 1, a fixed true flow is returned and no listener is
     * registered; otherwise the flow starts as false and InitListener is attached to it.
     */
    fun emojiLoadedFlow(): ObservableFlow {
        val registry = EmojiRegistry.get()
        if (registry.currentLoadState() == 1) {
            return FixedStateFlow(true)
        }
        val flow = LoaderCallback.mutableFlowOf(java.lang.Boolean.FALSE)
        val listener = InitListener(flow, this)
        (registry.lock as ReadWriteLock).writeLock().lock()
        try {
            // The state field is read again under the write lock. If it is already 1 or 2, the
            // listener is dispatched through the main handler instead of being queued, so a load
            // that ends between the two checks still reaches it.
            if (registry.loadState.toInt() != 1 && registry.loadState.toInt() != 2) {
                registry.pendingCallbacks.add(listener)
            } else {
                val handler = registry.mainHandler
                val state = registry.loadState
                val listeners = Arrays.asList(listener)
                handler.post(ListenerDispatch(listeners, state, null))
            }
        } finally {
            (registry.lock as ReadWriteLock).writeLock().unlock()
        }
        return flow
    }

    /**
     * Null when no profile name has been stored.
     */
    val perfilNome: String?
        get() = (payload as SharedPreferences).getString("perfilNome", null)

    /**
     * Packs width into the high 32 bits and height into the low 32 bits: width 100 and height 48
     * give (100 shl 32) or 48.
     */
    fun magnifierSize(): Long {
        val magnifier = payload as Magnifier
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    // Guarda o token, a conta e o aparelho devolvidos pelo servidor.
    @Throws(JSONException::class)
    fun salvarCredenciais(resposta: JSONObject) {
        // Each field is committed by its own apply. Because getString throws JSONException on a
        // missing key, the fields before a missing one stay saved.
        val token = resposta.getString("token")
        val prefs = payload as SharedPreferences
        prefs.edit().putString("token", token).apply()
        val conta = resposta.getJSONObject("conta")
        val contaId = conta.getString("id")
        prefs.edit().putString("contaId", contaId).apply()
        val contaEmail = conta.getString("email")
        prefs.edit().putString("contaEmail", contaEmail).apply()
        // optString stores an empty string when the account has no name.
        val contaNome = conta.optString("nome")
        prefs.edit().putString("contaNome", contaNome).apply()
        val segredo = conta.getString("segredo")
        prefs.edit().putString("segredo", segredo).apply()
        val aparelho = resposta.getJSONObject("aparelho")
        prefs.edit().putString("aparelhoId", aparelho.getString("id")).apply()
        // When the server sends no device name, the name already stored is kept, which falls back
        // to Build.MODEL.
        val aparelhoNome = aparelho.optString("nome", lerAparelhoNome())
        prefs.edit().putString("aparelhoNome", aparelhoNome).apply()
    }

    /**
     * Does nothing when the payload view is null; otherwise it hides the soft keyboard for that
     * view's window with no flags.
     */
    fun esconderTeclado() {
        val view = payload as View?
        if (view != null) {
            val context = view.context
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Like the other path builders, it only appends a node; nodes stay in call order, and moveTo,
     * lineTo and the others rely on that order.
     */
    fun horizontalLineTo(x: Float) {
        (payload as ArrayList<Any>).add(HorizontalLineNode(x))
    }

    fun horizontalLineToRelative(dx: Float) {
        (payload as ArrayList<Any>).add(RelativeHorizontalLineNode(dx))
    }

    // Reduz a área de desenho pelas margens e desloca a origem para o canto interno.
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val context = payload as DrawingContext
        val transform = context.transform()
        // Size is two float bit patterns packed into one Long. A 200 by 100 area inset by left 10,
        // top 20, right 30, bottom 40 becomes 160 by 40.
        val width = Float.fromBits((context.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((context.size() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // Written as !(x >= 0f), so a NaN width or height fails the check just as a negative one
        // does.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0f) ||
            !(Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0f)
        ) {
            Diagnostics.require("Width and height must be greater than or equal to zero")
        }
        context.setSize(newSize)
        // Moves the origin to the inner top-left corner after the size is shrunk; the two steps
        // together give an area that starts at (left, top).
        transform.translate(left, top)
    }

    fun lineTo(x: Float, y: Float) {
        (payload as ArrayList<Any>).add(LineNode(x, y))
    }

    fun lineToRelative(dx: Float, dy: Float) {
        (payload as ArrayList<Any>).add(RelativeLineNode(dx, dy))
    }

    fun moveTo(x: Float, y: Float) {
        (payload as ArrayList<Any>).add(MoveNode(x, y))
    }

    /**
     * Type byte 5 is written with no data; writeValue also uses this for every unsupported type.
     */
    fun writeNull() {
        (payload as ByteArrayOutputStream).write(5)
    }

    /**
     * Writes type byte 0, then the 8 bytes of the IEEE bit pattern, most significant byte first;
     * each write keeps only the low 8 bits of the shifted value.
     */
    fun writeDouble(value: Double) {
        val out = payload as ByteArrayOutputStream
        out.write(0)
        val bits = value.toBits()
        for (shift in 56 downTo 0 step 8) {
            out.write((bits ushr shift).toInt())
        }
    }

    /**
     * Handles no action and always returns false.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    // Combina os dados atuais de cada ponteiro com os guardados do evento anterior.
    fun producePointerEvent(event: RawPointerEvent, converter: PositionConverter): PointerEventBatch {
        // previous maps a pointer id to its data from the last event in which that pointer was
        // down; it persists across calls and is updated here.
        val previous = payload as LongObjectMap
        val pointers = event.pointers as ArrayList<*>
        val changes = LongObjectMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerInputEventData
            val id = data.id
            // The map is searched by binary search on its sorted keys, and a DELETED marker counts
            // as absent.
            val index = UiKit.binarySearch(previous.keys, previous.count, id)
            var found: Any? = if (index < 0) null else previous.values[index]
            if (found === AppGlobals.DELETED) {
                found = null
            }
            val prior = found as PreviousPointerData?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time uses its current uptime and position as its
            // "previous" values and reports previously up, so its first change starts with no
            // movement.
            if (prior == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = prior.uptime
                previousDown = prior.down
                // The stored screen position goes through the converter, so the previous position
                // shares the coordinate space of the current local position.
                previousPosition = converter.screenToLocal(prior.positionOnScreen)
            }
            val pointerId = data.id
            changes.put(
                pointerId,
                PointerChange(
                    pointerId, data.uptime, data.position, data.down, data.pressure,
                    previousUptime, previousPosition, previousDown, data.type, data.historical,
                    data.scrollDelta, data.originalEventPosition, data.panGestureOffset, data.scaleGestureFactor
                )
            )
            // Updated only after the change is built, so each change compares with the prior
            // event. A released pointer is removed, so its next press counts as new.
            val down = data.down
            if (down) {
                previous.put(id, PreviousPointerData(data.uptime, data.positionOnScreen, down))
            } else {
                previous.remove(id)
            }
        }
        return PointerEventBatch(changes, event)
    }

    fun quadToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        (payload as ArrayList<Any>).add(RelativeQuadNode(dx1, dy1, dx2, dy2))
    }

    /**
     * Removing an unattached node is reported through Debugger.fail before the set is touched.
     */
    fun remove(node: LayoutTreeNode): Boolean {
        if (!node.isAttached()) {
            Debugger.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (payload as NodeTreeSet).remove(node)
    }

    // Chamada JSON autenticada à API; respostas com código >= 400 viram ApiException.
    @Throws(IOException::class, ApiException::class)
    @JvmOverloads
    fun requisitar(method: String, path: String, body: JSONObject? = null, timeout: Int = 15000): JSONObject {
        // The base URL comes from a system property with a built-in default, and path is appended
        // to it unchanged, so it must start with '/'.
        val url = URL(System.getProperty("envideo.api", "https://api.example").plus(path))
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            // The same timeout applies to connecting and to reading; the default overload uses
            // 15000 ms.
            connection.connectTimeout = timeout
            connection.readTimeout = timeout
            // The token is read from the nested preferences holder on every call; without a stored
            // token, the request goes out without an Authorization header.
            val holder = payload as TaggedHolder
            val prefs = holder.payload as SharedPreferences
            val token = prefs.getString("token", null)
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }

            // The body is encoded as UTF-8 and sent with fixed-length streaming, using the exact
            // byte count as the length.
            if (body != null) {
                val bytes = body.toString().toByteArray(TextCharsets.utf8)
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setFixedLengthStreamingMode(bytes.size)
                connection.outputStream.use { it.write(bytes) }
            }

            val responseCode = connection.responseCode
            // Error codes are read from the error stream. A null stream or any body that does not
            // parse becomes an empty JSONObject, so a 200 with a non-JSON body returns {}.
            val stream = if (responseCode >= 400) connection.errorStream else connection.inputStream
            val text = stream?.let {
                BufferedReader(InputStreamReader(it, TextCharsets.utf8), 8192).use { reader -> reader.readText() }
            } ?: ""
            val json = try {
                JSONObject(text)
            } catch (e: Exception) {
                JSONObject()
            }
            // The message is the server's "erro" field when present; for example, a 404 with no
            // such field throws ApiException("Erro 404", 404).
            if (responseCode >= 400) {
                throw ApiException(json.optString("erro", "Erro $responseCode"), responseCode)
            }
            return json
        } finally {
            // disconnect runs on success, on an ApiException and on an IOException alike.
            connection.disconnect()
        }
    }

    /**
     * pivot packs x in the high 32 bits and y in the low 32 bits as float bits. Translating to the
     * pivot, rotating and translating back turns the drawing around that point instead of the
     * origin.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val transform = (payload as DrawingContext).transform()
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        transform.translate(x, Float.fromBits(yBits))
        transform.rotate(degrees)
        transform.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * A manager that has been disposed (a null payload) is reported through Debugger.fail before
     * any work starts.
     */
    fun runAndWatch(scope: WatchScope, block: () -> Any?): Any? {
        if ((payload as ObserverManager?) == null) {
            Debugger.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = payload as ObserverManager?
        if (current is SingleScopeManager) {
            val currentScope = current.scope
            if (currentScope != null && !currentScope.equals(scope)) {
                val multi = MultiScopeManager()
                val promotedScope = current.scope
                if (promotedScope == null) {
                    Debugger.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val values = current.values
                val entries = multi.entries
                // With no value set, the single held value is carried over; otherwise each
                // occupied slot of the value set is carried over.
                if (values == null) {
                    entries.add(ScopedValue(current.value!!, promotedScope))
                } else {
                    // Percorre os slots ocupados do conjunto, oito por palavra de metadados.
                    val elements = values.elements
                    val metadata = values.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Every word but the last covers 8 slots. For the last word, i -
                                // lastIndex is 0, its inverse is -1, and ushr 31 gives 1, so the
                                // count is 7; for earlier words the shift gives 0 and the count is
                                // 8.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A slot whose low metadata byte is below 128 holds an element
                                    // at index i * 8 + j; shifting the word right by 8 moves on to
                                    // the next slot.
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        entries.add(ScopedValue(element, promotedScope))
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // The new manager is started and the old one disposed before payload is swapped,
                // so the lines that follow already see the promoted manager.
                multi.start()
                current.dispose()
                this.payload = multi
            }
        }
        val manager = payload as ObserverManager
        val observer = manager.observerFor(scope)
        // Runs block inside a nested snapshot that reports reads to this scope's observer. The
        // inner finally restores the previous current snapshot, and the outer one disposes the
        // nested snapshot, even when block throws.
        val snapshot = Snapshots.currentSnapshot().takeNested(observer)
        manager.begin(scope)
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.end()
        return result
    }

    /**
     * Scales around the packed pivot in the same way rotate does: translate to the pivot, scale,
     * then translate back.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (payload as DrawingContext).transform()
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        transform.translate(x, Float.fromBits(yBits))
        transform.scale(scaleX, scaleY)
        transform.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Replaces the region with the single rectangle given by the bounds.
     */
    fun setRegionBounds(bounds: IntBounds) {
        (payload as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun calculatePosition(
        anchorBounds: IntBounds,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long
    ): Long {
        // payload is a function that is called on every positioning pass, so the offset it returns
        // can change between calls; x is taken from the high half and y from the low half.
        val offset = ((payload as () -> Any?).invoke() as PackedOffset).packedValue
        // The horizontal fit gets the layout direction, while the vertical one always receives
        // true. The anchor's left plus the offset's x is the starting point: anchor left 50 with
        // offset x 10 passes 60.
        val x = LoaderCallback.fitOffset(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == LayoutDirection.Ltr
        )
        val y = LoaderCallback.fitOffset(
            anchorBounds.top + (offset and 0xffffffffL).toInt(),
            (popupContentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        )
        // Packed the same way as the inputs, with x in the high 32 bits and y in the low 32 bits.
        return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    /**
     * If the anchor is not a text editor and is not in edit mode, the root's currently focused
     * view is used; otherwise the anchor asks for focus and is used itself.
     */
    fun mostrarTeclado() {
        val anchor = payload as View?
        if (anchor != null) {
            var view: View?
            if (!anchor.isInEditMode && !anchor.onCheckIsTextEditor()) {
                view = anchor.rootView.findFocus()
            } else {
                anchor.requestFocus()
                view = anchor
            }
            // Falls back to the root's content view when nothing has focus.
            if (view == null) {
                view = anchor.rootView.findViewById(android.R.id.content)
            }
            // The task is posted only while the view has window focus; without it the call does
            // nothing.
            if (view != null && view.hasWindowFocus()) {
                view.post(TaskRunnable(view, 11.toByte()))
            }
        }
    }

    /**
     * Wraps the collector with the caller's coroutine context before running the stored suspend
     * block.
     */
    override suspend fun collect(collector: ValueCollector) {
        val safeCollector = FlowCollector(collector, coroutineContext)
        try {
            (payload as suspend (ValueCollector) -> Unit).invoke(safeCollector)
        } finally {
            // The wrapper's interception is released even when the block throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Type byte 2, followed by the length-prefixed UTF-8 text.
     */
    @Throws(IOException::class)
    fun writeString(value: String) {
        (payload as ByteArrayOutputStream).write(2)
        writeUtf8(value)
    }

    override fun load(callback: LoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        val queue = LinkedBlockingDeque<Runnable>()
        // Zero core threads, at most one worker, and a 15-second keep-alive. With
        // allowCoreThreadTimeOut, the single loader thread ends once it has been idle that long.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(LoadTask(this, callback, executor, 2.toByte()))
    }

    // Grava o tamanho em dois bytes seguido dos bytes do texto.
    @Throws(IOException::class)
    fun writeUtf8(value: String) {
        // The length counts UTF-8 bytes, not characters, and is written high byte first: 300 bytes
        // become 1 then 44.
        val bytes = value.toByteArray(TextCharsets.utf8)
        val out = payload as ByteArrayOutputStream
        out.write(bytes.size ushr 8)
        out.write(bytes.size)
        out.write(bytes)
    }

    fun translate(left: Float, top: Float) {
        (payload as DrawingContext).transform().translate(left, top)
    }

    /**
     * Only logs the diagnostic at debug level.
     */
    override fun reportCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    @Throws(IOException::class)
    fun writeValue(value: Any?) {
        // Int values are widened and written as doubles. Any other type, Long, Float and null
        // included, is written as the null marker.
        when (value) {
            is String -> writeString(value)
            is Double -> writeDouble(value)
            is Int -> writeDouble(value.toDouble())
            is Boolean -> {
                val flag = if (value) 1 else 0
                val out = payload as ByteArrayOutputStream
                out.write(1)
                out.write(flag)
            }
            else -> writeNull()
        }
    }

    /**
     * Codes 6, 7 and 8 are logged as errors, with data cast to the Throwable; other known codes go
     * to debug. An unlisted code such as 9 logs an empty message. Every code is stored on the
     * receiver.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        var message = ""
        when (code) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        if (code != 6 && code != 7 && code != 8)
            Log.d("ProfileInstaller", message)
        else Log.e("ProfileInstaller", message, data as Throwable?)
        (payload as ProfileInstallReceiver).resultCode = code
    }

    fun verticalLineTo(y: Float) {
        (payload as ArrayList<Any>).add(VerticalLineNode(y))
    }

    /**
     * Adding an unattached node is reported through Debugger.fail before the set is changed.
     */
    fun add(node: LayoutTreeNode) {
        if (!node.isAttached()) {
            Debugger.fail("DepthSortedSet.add called on an unattached node")
        }
        (payload as NodeTreeSet).add(node)
    }

    fun verticalLineToRelative(dy: Float) {
        (payload as ArrayList<Any>).add(RelativeVerticalLineNode(dy))
    }

    /**
     * Adds no extra data.
     */
    fun addExtraData(virtualViewId: Int, info: NodeInfoWrapper?, extraDataKey: String?, arguments: Bundle?) {}

    /**
     * Sends the first length bytes of data with PUT, a fixed 15000 ms connect timeout and the
     * caller's read timeout. The response and errors are handled exactly as in requisitar.
     */
    @Throws(IOException::class, ApiException::class)
    fun enviarBytes(path: String, data: ByteArray, length: Int, readTimeout: Int): JSONObject {
        val url = URL(System.getProperty("envideo.api", "https://api.example").plus(path))
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "PUT"
            connection.connectTimeout = 15000
            connection.readTimeout = readTimeout
            val holder = payload as TaggedHolder
            val prefs = holder.payload as SharedPreferences
            val token = prefs.getString("token", null)
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }

            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            connection.setFixedLengthStreamingMode(length)
            connection.outputStream.use { it.write(data, 0, length) }

            val responseCode = connection.responseCode
            val stream = if (responseCode >= 400) connection.errorStream else connection.inputStream
            val text = stream?.let {
                BufferedReader(InputStreamReader(it, TextCharsets.utf8), 8192).use { reader -> reader.readText() }
            } ?: ""
            val json = try {
                JSONObject(text)
            } catch (e: Exception) {
                JSONObject()
            }
            if (responseCode >= 400) {
                throw ApiException(json.optString("erro", "Erro $responseCode"), responseCode)
            }
            return json
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Returns a copy of every byte written so far; the stream is not reset.
     */
    fun toByteArray(): ByteArray {
        return (payload as ByteArrayOutputStream).toByteArray()
    }

    /**
     * Appends the shared close node, which ends the current subpath.
     */
    fun close() {
        (payload as ArrayList<Any>).add(CloseNode.INSTANCE)
    }

    /**
     * Sent with both login and account creation. lerAparelhoId creates and stores a random id the
     * first time it is called, so later requests reuse the same device id.
     */
    @Throws(JSONException::class)
    fun montarAparelho(): JSONObject {
        val info = JSONObject().put("tipo", "celular")
        val holder = payload as TaggedHolder
        return info
            .put("id", holder.lerAparelhoId())
            .put("nome", holder.lerAparelhoNome())
            .put("modelo", "${Build.MANUFACTURER} ${Build.MODEL}")
    }

    /**
     * Provides no node info, so every virtual view id resolves to null.
     */
    fun createNodeInfo(virtualViewId: Int): NodeInfoWrapper? {
        return null
    }

    /**
     * The server's response is stored through the nested preferences holder, so the token is in
     * place for later authenticated calls.
     */
    @Throws(IOException::class, JSONException::class, ApiException::class)
    fun criarContaUsuario(nome: String, email: String, senha: String) {
        val resposta = requisitar(
            "POST", "/api/conta/criar",
            JSONObject().put("nome", nome).put("email", email).put("senha", senha).put("aparelho", montarAparelho()),
            15000
        )
        (payload as TaggedHolder).salvarCredenciais(resposta)
    }

    /**
     * Throws JSONException when the response has no "perfil" object.
     */
    @Throws(IOException::class, JSONException::class, ApiException::class)
    fun criarPerfil(nome: String): JSONObject {
        val resposta = requisitar("POST", "/api/perfis", JSONObject().put("nome", nome), 15000)
        return resposta.getJSONObject("perfil")
    }

    /**
     * Only checks, by casting, that payload is a HeldState; any other type throws
     * ClassCastException.
     */
    fun verifyState() {
        payload as HeldState
    }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (payload as ArrayList<Any>).add(CurveNode(x1, y1, x2, y2, x3, y3))
    }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        (payload as ArrayList<Any>).add(RelativeCurveNode(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        (payload as ArrayList<Any>).add(RelativeReflectiveCurveNode(dx1, dy1, dx2, dy2))
    }

    /**
     * Layout: byte 8, three zero bytes, a one-byte entry count, then each key written with
     * writeUtf8 and its value with writeValue, then the bytes 0, 0, 9. A key that is not a String
     * throws ClassCastException.
     */
    @Throws(IOException::class)
    fun writeMap(vararg entries: Pair) {
        val out = payload as ByteArrayOutputStream
        out.write(8)
        out.write(0)
        out.write(0)
        out.write(0)
        out.write(entries.size)
        for (entry in entries) {
            val key = entry.first as String
            val value = entry.second
            writeUtf8(key)
            writeValue(value)
        }
        out.write(0)
        out.write(0)
        out.write(9)
    }

    /**
     * Requires a Parcel payload, as writeFloat and writeSizeValue do.
     */
    fun writeByte(b: Byte) {
        (payload as Parcel).writeByte(b)
    }

    /**
     * Only tag 9 prints its contents; every other tag uses the default object string.
     */
    override fun toString(): String {
        return when (tag.toInt()) {
            9 -> (payload as NodeTreeSet).toString()
            else -> super.toString()
        }
    }

    fun writeFloat(f: Float) {
        (payload as Parcel).writeFloat(f)
    }

    // Grava o tipo da unidade (0, 1 ou 2) e, se houver unidade, o valor.
    fun writeSizeValue(textUnit: Long) {
        // Writes 0 for an unspecified unit, 1 for SP and 2 for EM.
        val type = TextUnits.unitType(textUnit)
        val isUnspecified = PackedValues.equal(type, 0L)
        var code = 0
        if (!isUnspecified) {
            if (PackedValues.equal(type, TextUnits.SP)) {
                code = 1
            } else if (PackedValues.equal(type, TextUnits.EM)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        // The float value is written only when the unit is specified, so an unspecified size takes
        // a single byte.
        if (!PackedValues.equal(TextUnits.unitType(textUnit), 0L)) {
            writeFloat(TextUnits.value(textUnit))
        }
    }

    /**
     * Has the same request shape and storage path as account creation, but posts to the login
     * endpoint.
     */
    @Throws(IOException::class, JSONException::class, ApiException::class)
    fun efetuarLogin(email: String, senha: String) {
        val resposta = requisitar(
            "POST", "/api/conta/entrar",
            JSONObject().put("email", email).put("senha", senha).put("aparelho", montarAparelho()),
            15000
        )
        (payload as TaggedHolder).salvarCredenciais(resposta)
    }

    // Lê o fluxo text/event-stream e repassa cada evento completo.
    @Throws(IOException::class, ApiException::class)
    fun enviarEventos(sink: EventSink, connected: ConnectedCallback) {
        // Connect timeout 10 s; the read timeout of 45 s also applies to the gap between lines of
        // the open stream.
        val url = URL(System.getProperty("envideo.api", "https://api.example").plus("/api/eventos"))
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 10000
            connection.readTimeout = 45000
            val holder = payload as TaggedHolder
            val prefs = holder.payload as SharedPreferences
            val token = prefs.getString("token", null)
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            connection.setRequestProperty("Accept", "text/event-stream")

            // A 401 is turned into a session-expired error; any other code but 200 throws with
            // that code. onConnected runs only after a 200.
            if (connection.responseCode == 401) {
                throw ApiException("Sessão expirada", 401)
            }
            if (connection.responseCode != 200) {
                val responseCode = connection.responseCode
                throw ApiException("eventos ${connection.responseCode}", responseCode)
            }
            connected.onConnected()
            val inputStream = connection.inputStream
            val reader = BufferedReader(InputStreamReader(inputStream, TextCharsets.utf8))
            var line: String?
            var eventName = "message"
            var dataBuilder = StringBuilder()

            // Reads lines until the server closes the stream; only a blank line sends an event, so
            // data still buffered when the stream ends is not delivered.
            while (reader.readLine().also { line = it } != null) {
                val current = line!!
                // A blank line sends the buffered data when there is any and resets the name to
                // "message", so an event without an event: line gets the default name.
                if (current.isEmpty()) {
                    if (dataBuilder.isNotEmpty()) {
                        sink.onEvent(eventName, dataBuilder.toString())
                    }
                    eventName = "message"
                    dataBuilder = StringBuilder()
                } else if (current.startsWith("event:")) {
                    eventName = current.substring(6).trim()
                } else if (current.startsWith("data:")) {
                    if (dataBuilder.isNotEmpty()) dataBuilder.append('\n')
                    dataBuilder.append(current.substring(5).trim())
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Reports no focused node for any focus type.
     */
    fun findFocusedNode(focus: Int): NodeInfoWrapper? {
        return null
    }

    /**
     * Creates and saves a random UUID on first use and returns the stored one afterwards.
     */
    fun lerAparelhoId(): String {
        val prefs = payload as SharedPreferences
        var id = prefs.getString("aparelhoId", null)
        if (id == null) {
            id = UUID.randomUUID().toString()
            prefs.edit().putString("aparelhoId", id).apply()
        }
        return id
    }

    companion object {
        /**
         * Reads the layout info without registering the read with the current snapshot's observer;
         * the finally block restores the previous state even if the read throws.
         */
        @JvmStatic
        fun schedulePrefetch(holder: TaggedHolder, index: Int): PrefetchHandle {
            val scrollState = holder.payload as LazyListScrollState
            val snapshot = SnapshotSupport.current()
            val observer = snapshot?.readObserver()
            val previous = SnapshotSupport.makeCurrentNonObservable(snapshot)
            val layoutInfo: ListLayoutInfo
            try {
                layoutInfo = scrollState.layoutInfoState.value as ListLayoutInfo
            } finally {
                SnapshotSupport.restoreNonObservable(snapshot, previous, observer)
            }
            val prefetchState = scrollState.prefetchState
            val constraints = layoutInfo.constraints
            val highPriority = scrollState.highPriority
            val callback = IndexedLayoutCallback(index, layoutInfo)
            val provider = prefetchState.handleProvider
            // With no handle provider, nothing is scheduled and the empty handle is returned.
            if (provider != null) {
                val context = prefetchState.drawingContext
                val scheduler = provider.scheduler as PrefetchScheduler
                val request = PrefetchRequest(provider, index, context, callback)
                request.constraints = ConstraintsValue(constraints)
                if (scheduler is HandlerPrefetchScheduler) {
                    // A high-priority request is queued with priority 1 and any other with 0. The
                    // scheduler is posted to its handler only when it is not already scheduled, so
                    // repeated calls queue requests without posting twice.
                    if (highPriority) {
                        scheduler.requests.add(PrioritizedRequest(1, request))
                        if (!scheduler.scheduled) {
                            scheduler.scheduled = true
                            scheduler.handler.post(scheduler)
                        }
                    } else {
                        scheduler.requests.add(PrioritizedRequest(0, request))
                        if (!scheduler.scheduled) {
                            scheduler.scheduled = true
                            scheduler.handler.post(scheduler)
                        }
                    }
                } else {
                    scheduler.schedule(request)
                }
                // Records the most recently scheduled index as a trace counter.
                Trace.setCounter("compose:lazy:schedule_prefetch:index", index.toLong())
                return request
            }
            return PrefetchHandles.EMPTY
        }
    }
}
