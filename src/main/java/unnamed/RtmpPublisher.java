/*
 * Publishes a live stream over RTMP or RTMPS. connect runs the whole session on the calling
 * thread. It opens the socket and completes the handshake, then raises the outgoing chunk size and
 * sends the connect, releaseStream, FCPublish, createStream and publish commands. It then starts a
 * daemon reader thread and writes the metadata and the AVC/AAC sequence headers, after which it
 * drains the message queue until publishing turns false. sendAudio feeds that queue from other
 * threads. The codec config fields must be filled before connect reaches the header step.
 * writeChunk is synchronized, and readMessage also locks this object when it answers pings, so
 * writes from the send loop and from ping replies cannot interleave on the shared stream.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Publicador RTMP mínimo: handshake → NetConnection.connect →
 * createStream → publish(live) → envio de áudio/vídeo já empacotados
 * (AVC/AAC em formato FLV).
 */
public final class RtmpPublisher {

    // ---- configuração ----
    public final String url;
    /**
     * Used as the stream name in the releaseStream, FCPublish and publish commands.
     */
    public final String streamKey;
    /**
     * Receives "ao-vivo" once the stream is live, and "erro" with a description when an onStatus
     * code reports failure.
     */
    public final DispatchFunction callback;
    /**
     * The dimensions, frame rate and bitrates only feed the onMetaData map; the bitrates are
     * divided by 1000 there, so 2500000 is reported as 2500.0.
     */
    public int videoWidth;
    public int videoHeight;
    public int videoBitrate;
    public int audioBitrate;
    public int frameRate = 30;
    /**
     * Only reported as the stereo flag in the metadata; the audio tag byte in sendAudio is fixed
     * at 0xAF regardless.
     */
    public int channels = 2;

    // ---- config do codec ----
    public volatile byte[] spsBytes;
    public volatile byte[] ppsBytes;
    /**
     * Read once by connect; when it is null, no AAC sequence header is sent.
     */
    public volatile byte[] audioConfig; // AudioSpecificConfig (AAC)

    // ---- streaming interno ----
    public final LinkedBlockingDeque queue = new LinkedBlockingDeque();
    /**
     * connect's send loop runs only while this is true, so it must be set before the loop is
     * reached, and clearing it ends the session.
     */
    public volatile boolean publishing;
    /**
     * Set only after the metadata and sequence headers are written; sendAudio drops frames until
     * then.
     */
    public volatile boolean live;
    /**
     * Counts payload bytes only; chunk headers are not included.
     */
    public volatile long bytesSent;
    /**
     * Base presentation time in microseconds; while it is negative, sendAudio drops every frame.
     */
    public long lastTimestamp = -1L;
    public volatile boolean waitingForKey;
    public volatile boolean firstChunk = true;
    /**
     * Starts at the protocol default of 128 and is raised to 4096 only after the server has been
     * told.
     */
    public short outChunkSize = 128;
    /**
     * Changed only by a Set Chunk Size message from the server and used to size each incoming
     * chunk read.
     */
    public int inChunkSize = 128;
    /**
     * Maps a chunk stream id to an int array of {timestamp, length, type, stream id}, because
     * later chunk headers omit fields and reuse the stored values.
     */
    public final HashMap chunkHeaders = new HashMap();
    /**
     * Per chunk stream buffers that collect the bytes of a message until its full length has
     * arrived.
     */
    public final HashMap chunkBuffers = new HashMap();
    public Thread worker;

    public RtmpPublisher(String url, String streamKey, DispatchFunction callback) {
        this.url = url;
        this.streamKey = streamKey;
        this.callback = callback;
    }

    /**
     * Frames are dropped silently unless the stream is live and a base timestamp exists. For
     * example, base 1000000 µs and pts 1040000 µs give a delta of 40 ms; any pts before the base
     * gives a negative delta and is dropped.
     */
    public void sendAudio(byte[] aac, int length, long ptsUs) {
        if (!publishing || !live) return;
        long start = lastTimestamp;
        if (start < 0) return;
        int delta = (int) ((ptsUs - start) / 1000L);
        if (delta < 0) return;
        // The FLV audio tag is the 0xAF header byte, then packet type 1, then the raw AAC frame,
        // so the array is two bytes longer than the frame.
        byte[] tag = new byte[length + 2];
        tag[0] = (byte) 0xAF; // AAC, 44kHz, 16-bit, stereo
        tag[1] = 1; // AACPacketType: 1 = raw frame
        System.arraycopy(aac, 0, tag, 2, length);
        // Type 8 is an RTMP audio message, and its timestamp is the millisecond delta from the
        // base.
        queue.offer(new RtmpMessage(8, delta, tag, false));
    }

    // ------------------------------------------------------------------
    // conexão RTMP
    // ------------------------------------------------------------------

    public final void connect() throws IOException, InterruptedException, URISyntaxException {
        // remove as barras finais da URL
        int end = url.length();
        while (end > 0 && url.charAt(end - 1) == '/') end--;
        String baseUrl = url.substring(0, end);
        URI uri = new URI(baseUrl);
        // The scheme check ignores case, so "RTMPS" enables TLS too.
        boolean tls = "rtmps".equalsIgnoreCase(uri.getScheme());
        String host = uri.getHost();
        if (host == null) { Debugger.fail("Endereço da live inválido"); return; }
        int port = uri.getPort() > 0 ? uri.getPort() : (tls ? 443 : 1935);
        // caminho sem barras nas pontas
        String rawPath = uri.getPath();
        int start = 0;
        int stop = rawPath.length();
        while (start < stop && rawPath.charAt(start) == '/') start++;
        while (stop > start && rawPath.charAt(stop - 1) == '/') stop--;
        String path = rawPath.substring(start, stop);
        // The app name is the path without its edge slashes plus the raw query; for example,
        // "/live/?k=1" gives "live?k=1".
        String app = uri.getRawQuery() != null ? path + "?" + uri.getRawQuery() : path;

        Socket s;
        if (tls) {
            // The TLS socket connects inside createSocket with no explicit timeout, unlike the
            // plain socket's 8000 ms connect timeout.
            s = SSLSocketFactory.getDefault().createSocket(host, port);
            // The certificate must name the host, as for https.
            SSLParameters params = ((SSLSocket) s).getSSLParameters();
            params.setEndpointIdentificationAlgorithm("HTTPS");
            ((SSLSocket) s).setSSLParameters(params);
        } else {
            s = new Socket();
            s.connect(new InetSocketAddress(host, port), 8000);
        }
        // Nagle's algorithm is off so small chunks go out at once, and the 15 s read timeout
        // bounds the handshake and command replies during setup.
        s.setTcpNoDelay(true);
        s.setSoTimeout(15000);
        s.setSendBufferSize(1024 * 1024);
        try {
            // Nothing reaches the socket until a flush, which is why every wait for a server reply
            // is preceded by one.
            BufferedOutputStream out = new BufferedOutputStream(s.getOutputStream(), 65536);
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));

            // Both sides start at the protocol default of 128, and with no chunk state, since an
            // earlier connect may have changed these fields.
            outChunkSize = 128; inChunkSize = 128;
            chunkHeaders.clear(); chunkBuffers.clear();
            // The handshake must complete before any chunk is written.
            handshake(out, in);

            // set chunk size = 4096
            writeChunk(out, 2, 1, 0, 0, new byte[]{0, 0, 0x10, 0});
            // The new size takes effect only after the Set Chunk Size message itself has gone out
            // at 128, because the server applies it to the chunks that follow; the payload bytes
            // 00 00 10 00 encode 4096.
            outChunkSize = 4096;

            // The connect command carries transaction id 1.0, which waitForResult matches below.
            TaggedHolder t = new TaggedHolder((byte) 1);
            t.writeString("connect"); t.writeDouble(1.0);
            Pair[] props = {new Pair("app", app), new Pair("type", "nonprivate"),
                    new Pair("flashVer", "FMLE/3.0 (compatible; Streamora)"),
                    new Pair("tcUrl", baseUrl)};
            // The command object is written by hand into the holder's payload stream, starting
            // with the AMF0 object marker 3.
            ByteArrayOutputStream body = (ByteArrayOutputStream) t.payload;
            body.write(3); // objeto AMF0
            for (int i = 0; i < 4; i++) {
                Pair prop = props[i];
                t.writeUtf8((String) prop.first);
                t.writeValue(prop.second);
            }
            // fim do objeto
            body.write(0);
            // Two zero bytes form an empty property name, and 9 is the AMF0 object-end marker.
            body.write(0);
            body.write(9);
            // Commands before publish go on message stream 0, the NetConnection.
            sendCommand(out, 0, t.toByteArray());
            // Blocks until the _result for transaction 1.0 arrives; an _error reply throws and
            // aborts the session.
            waitForResult(in, out, 1.0);

            // releaseStream and FCPublish, with transaction ids 2 and 3, get no wait; any replies
            // are skipped by the next waitForResult because their ids do not match.
            t = new TaggedHolder((byte) 1);
            t.writeString("releaseStream"); t.writeDouble(2); t.writeNull(); t.writeString(streamKey);
            sendCommand(out, 0, t.toByteArray());

            t = new TaggedHolder((byte) 1);
            t.writeString("FCPublish"); t.writeDouble(3); t.writeNull(); t.writeString(streamKey);
            sendCommand(out, 0, t.toByteArray());

            t = new TaggedHolder((byte) 1);
            t.writeString("createStream"); t.writeDouble(4); t.writeNull();
            sendCommand(out, 0, t.toByteArray());
            // The fourth AMF value of createStream's _result is the new message stream id.
            Double sid = waitForResult(in, out, 4.0);
            // A missing or non-numeric id falls back to 1; a reply of 1.0 also gives 1.
            int streamId = sid != null ? (int) sid.doubleValue() : 1;

            t = new TaggedHolder((byte) 1);
            t.writeString("publish"); t.writeDouble(5); t.writeNull();
            t.writeString(streamKey); t.writeString("live");
            // publish is sent on the new stream with the "live" type, and the flush pushes it out
            // before the reader thread starts.
            sendCommand(out, streamId, t.toByteArray());
            out.flush();

            // thread de leitura do socket; it waits as long as the server stays silent (acks come
            // only every few MB), so only a closed connection ends it
            s.setSoTimeout(0);
            // The reader thread shares the same streams, so its writes go through the synchronized
            // writeChunk.
            Thread reader = new Thread(new MultiTaskRunnable(this, in, out, (byte) 6), "rtmp-in");
            // As a daemon, the reader thread does not keep the process alive on its own.
            reader.setDaemon(true);
            reader.start();

            // metadados
            t = new TaggedHolder((byte) 1);
            t.writeString("@setDataFrame"); t.writeString("onMetaData");
            // Codec ids 7 and 10 are the FLV ids for AVC and AAC; the sample rate and sample size
            // are fixed values.
            t.writeMap(new Pair[]{
                    new Pair("width", (double) videoWidth),
                    new Pair("height", (double) videoHeight),
                    new Pair("framerate", (double) frameRate),
                    new Pair("videocodecid", 7.0),
                    new Pair("videodatarate", videoBitrate / 1000.0),
                    new Pair("audiocodecid", 10.0),
                    new Pair("audiodatarate", audioBitrate / 1000.0),
                    new Pair("audiosamplerate", 48000.0),
                    new Pair("audiosamplesize", 16.0),
                    new Pair("stereo", channels == 2),
                    new Pair("encoder", "Streamora")});
            // Chunk stream 4 with type 18 carries the AMF0 data message on the publish stream.
            writeChunk(out, 4, 18, streamId, 0, t.toByteArray());

            // sequence headers AVC/AAC logo após o metadado
            byte[] sps = spsBytes, pps = ppsBytes;
            if (sps != null && pps != null) {
                writeChunk(out, 6, 9, streamId, 0, avcConfigPacket(sps, pps));
            }
            byte[] ac = audioConfig;
            if (ac != null) {
                // The AAC sequence header is 0xAF, packet type 0, then the AudioSpecificConfig; a
                // 2-byte config gives a 4-byte payload.
                byte[] seq = new byte[ac.length + 2];
                seq[0] = (byte) 0xAF;
                seq[1] = 0;
                System.arraycopy(ac, 0, seq, 2, ac.length);
                writeChunk(out, 4, 8, streamId, 0, seq);
            }
            out.flush();

            // descarta o que foi enfileirado durante a conexão
            queue.clear();
            // With the base timestamp cleared, sendAudio drops frames until a new base is set.
            lastTimestamp = -1L;
            firstChunk = true;
            // live is set before the callback, so sendAudio may already enqueue by the time
            // listeners hear "ao-vivo".
            live = true;
            callback.invoke("ao-vivo", null);

            while (publishing) {
                // The 500 ms poll lets the loop recheck publishing at least twice a second even
                // when no data arrives.
                RtmpMessage msg = (RtmpMessage) queue.poll(500, TimeUnit.MILLISECONDS);
                if (msg == null) continue;
                // The reader's liveness is checked only when a message is waiting, so a closed
                // connection surfaces on the next send.
                if (!reader.isAlive()) throw new IllegalStateException("conexão fechada pelo servidor");
                // Video messages (type 9) use chunk stream 6 and all others use 4, matching the
                // chunk streams used for the sequence headers.
                writeChunk(out, msg.kind == 9 ? 6 : 4, msg.kind, streamId, msg.timestamp, msg.payload);
                bytesSent += msg.payload.length;
                // The flush runs only once the queue is empty, so a burst of messages goes out in
                // one write.
                if (queue.isEmpty()) out.flush();
            }
            // deleteStream is best effort, and any failure is ignored because the connection may
            // already be gone.
            try {
                t = new TaggedHolder((byte) 1);
                t.writeString("deleteStream"); t.writeDouble(6); t.writeNull(); t.writeDouble(streamId);
                sendCommand(out, streamId, t.toByteArray());
                out.flush();
            } catch (Exception ignored) { }
        } catch (Throwable e) {
            // The socket and the error are handed to FileUtils.closeFinally, and then the original
            // error is rethrown unchanged.
            FileUtils.closeFinally(s, e);
            throw e;
        }
        // On the normal path, the socket is closed after the send loop and deleteStream have
        // finished.
        s.close();
    }

    /** Extrai SPS/PPS dos NALs de uma unidade de acesso. */
    public void extractParameterSets(byte[] unit) {
        for (Object o : RangeMath.splitNalUnits(unit)) {
            byte[] nal = (byte[]) o;
            // The low five bits of the NAL header are the H.264 unit type: 0x67 gives 7 (SPS) and
            // 0x68 gives 8 (PPS), and a later unit overwrites an earlier one.
            int nalType = nal[0] & 0x1F;
            if (nalType == 7) spsBytes = nal;
            else if (nalType == 8) ppsBytes = nal;
        }
    }

    /** Monta o AVC sequence header (AVCDecoderConfigurationRecord) a partir de SPS e PPS. */
    public static byte[] avcConfigPacket(byte[] sps, byte[] pps) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 23 is 0x17: frame type 1 (keyframe) in the high nibble and codec 7 (AVC) in the low
        // nibble; the three zeros that follow the packet type are the composition time.
        out.write(23); // keyframe + AVC
        out.write(0); // AVCPacketType: 0 = sequence header
        out.write(0);
        out.write(0);
        out.write(0);
        out.write(1); // configurationVersion
        // SPS bytes 1 to 3 are profile, compatibility and level, so the SPS must be at least 4
        // bytes long.
        out.write(sps[1]);
        out.write(sps[2]);
        out.write(sps[3]);
        // 0xFF holds reserved bits plus lengthSizeMinusOne 3, which declares 4-byte NAL length
        // prefixes.
        out.write(255);
        out.write(225); // 1 SPS
        // Lengths are 16-bit big-endian, and write keeps only the low 8 bits; a 25-byte SPS is
        // written as 00 19.
        out.write(sps.length >>> 8);
        out.write(sps.length);
        out.write(sps);
        out.write(1); // 1 PPS
        out.write(pps.length >>> 8);
        out.write(pps.length);
        out.write(pps);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------
    // handshake simples RTMP
    // ------------------------------------------------------------------

    public static void handshake(BufferedOutputStream out, DataInputStream in) throws IOException {
        // C0 is version 3 and C1 is 1536 bytes whose first 8 bytes are zeroed (time plus zero
        // field) and the rest random.
        byte[] clientBytes = new byte[1536];
        PlatformFactory.factory.generator().nextBytes(clientBytes);
        for (int i = 0; i < 8; i++) clientBytes[i] = 0; // tempo + zeros
        out.write(3);
        out.write(clientBytes);
        out.flush();
        int serverVersion = in.readUnsignedByte();
        if (serverVersion != 3) {
            Debugger.fail("versão RTMP " + serverVersion);
            return;
        }
        byte[] serverBytes = new byte[1536];
        // S1 is echoed back unchanged as C2, and S2 is read and discarded without being checked.
        in.readFully(serverBytes);
        out.write(serverBytes); // C2 = eco do S1
        out.flush();
        in.readFully(new byte[1536]); // S2
    }

    // ------------------------------------------------------------------
    // chunk stream
    // ------------------------------------------------------------------

    public void sendCommand(BufferedOutputStream out, int streamId, byte[] payload)
            throws IOException {
        // Commands use chunk stream 3, message type 20 (AMF0 command) and timestamp 0.
        writeChunk(out, 3, 20, streamId, 0, payload);
    }

    /**
     * The whole message is written under the lock, so its chunks cannot interleave with another
     * writer such as a ping reply.
     */
    public synchronized void writeChunk(BufferedOutputStream out, int csid, int kind, int streamId, int timestamp, byte[] payload)
            throws IOException {
        // Timestamps of 0xFFFFFF or more put 0xFFFFFF in the 3-byte field and append the full
        // value as a 4-byte extended timestamp.
        boolean extended = timestamp >= 0xFFFFFF;
        int ts = extended ? 0xFFFFFF : timestamp;
        // The fmt 0 basic header has a single byte, so only chunk stream ids 2 to 63 fit; every
        // call shown uses 2, 3, 4 or 6.
        int basicHeader = csid & 63; // fmt 0
        out.write(basicHeader);
        out.write(ts >>> 16); out.write(ts >>> 8); out.write(ts);
        int len = payload.length;
        out.write(len >>> 16); out.write(len >>> 8); out.write(len);
        out.write(kind);
        // The message stream id is little-endian, unlike the big-endian timestamp and length
        // fields.
        out.write(streamId); out.write(streamId >>> 8); out.write(streamId >>> 16); out.write(streamId >>> 24);
        if (extended) {
            out.write(timestamp >>> 24); out.write(timestamp >>> 16); out.write(timestamp >>> 8); out.write(timestamp);
        }
        int off = 0;
        boolean first = true;
        // A 10000-byte payload at chunk size 4096 goes out as 4096, 4096 and 1808 bytes, with a
        // one-byte fmt 3 header before each later piece; an empty payload writes only the header.
        while (off < payload.length) {
            if (!first) {
                out.write(0xC0 | (basicHeader & 63)); // fmt 3 (mesmo cabeçalho)
                if (extended) {
                    out.write(timestamp >>> 24); out.write(timestamp >>> 16); out.write(timestamp >>> 8); out.write(timestamp);
                }
            }
            first = false;
            int n = Math.min(outChunkSize, payload.length - off);
            out.write(payload, off, n);
            off += n;
        }
    }

    /** Lê mensagens até achar _result/_error para a transação [txId]. */
    public Double waitForResult(DataInputStream in, BufferedOutputStream out, double txId) throws IOException {
        // The flush pushes out pending commands first, so the server has something to answer.
        out.flush();
        long deadline = System.currentTimeMillis() + 10000;
        // The 10 s deadline is checked only between reads, and each blocking read is bounded
        // separately by the socket timeout.
        while (System.currentTimeMillis() < deadline) {
            RtmpPacket msg = readMessage(out, in);
            // A null return means a message is still incomplete or an onStatus failure occurred;
            // non-command messages are skipped.
            if (msg == null || msg.type != 20) continue;
            ArrayList args = ComposeHelpers.readAmfAll((byte[]) msg.payload);
            // Arguments are name, transaction id, command object, then the result; the id is
            // compared as a boxed Double, so 1.0 matches 1.0.
            if (EqualityUtil.areEqual(CollectionUtil.firstElement(args), "_result") && EqualityUtil.areEqual(CollectionUtil.elementAt(1, args), txId)) {
                Object id = CollectionUtil.elementAt(3, args);
                return id instanceof Double ? (Double) id : null;
            }
            if (EqualityUtil.areEqual(CollectionUtil.firstElement(args), "_error") && EqualityUtil.areEqual(CollectionUtil.elementAt(1, args), txId)) {
                Object desc = CollectionUtil.elementAt(3, args);
                Map m = desc instanceof Map ? (Map) desc : null;
                // Without a description in the error object, a default text suggesting the stream
                // key is used.
                String text = m != null && m.get("description") != null ? m.get("description").toString()
                        : "servidor recusou a conexão (confira a chave)";
                throw new IllegalStateException(text);
            }
        }
        // When the deadline passes with no matching reply, the failure goes through Debugger.fail
        // and null is returned.
        Debugger.fail("servidor não respondeu");
        return null;
    }

    public RtmpPacket readMessage(BufferedOutputStream out, DataInputStream in) throws IOException {
        int b = in.readUnsignedByte();
        // The top two bits are the header format and the low six the chunk stream id; for example
        // 0x43 is fmt 1 on chunk stream 3.
        int fmt = b >>> 6;
        int csid = b & 63;
        if (csid == 0) csid = 64 + in.readUnsignedByte();
        else if (csid == 1) csid = 64 + in.readUnsignedByte() + in.readUnsignedByte() * 256;
        int[] h = (int[]) chunkHeaders.get(csid);
        if (h == null) { h = new int[4]; chunkHeaders.put(csid, h); } // [ts, len, kind, sid]
        // fmt 3 reads no header fields and reuses everything stored for this chunk stream.
        if (fmt <= 2) {
            int ts = (in.readUnsignedByte() << 16) | (in.readUnsignedByte() << 8) | in.readUnsignedByte();
            if (fmt <= 1) {
                h[1] = (in.readUnsignedByte() << 16) | (in.readUnsignedByte() << 8) | in.readUnsignedByte();
                h[2] = in.readUnsignedByte();
                // Only fmt 0 carries the stream id, stored little-endian.
                if (fmt == 0) h[3] = in.readUnsignedByte() | (in.readUnsignedByte() << 8) | (in.readUnsignedByte() << 16) | (in.readUnsignedByte() << 24);
            }
            // 0xFFFFFF in the 3-byte field means a 4-byte extended timestamp follows.
            h[0] = ts == 0xFFFFFF ? in.readInt() : ts;
        }
        ByteArrayOutputStream bo = (ByteArrayOutputStream) chunkBuffers.get(csid);
        if (bo == null) { bo = new ByteArrayOutputStream(); chunkBuffers.put(csid, bo); }
        // remaining turns negative only if a new header declares fewer bytes than are already
        // buffered.
        int remaining = h[1] - bo.size();
        if (remaining < 0) throw new IOException("mensagem RTMP inválida");
        // A 300-byte message at chunk size 128 is read as 128, 128 and 44 bytes, returning null
        // after the first two reads.
        byte[] chunk = new byte[Math.min(remaining, inChunkSize)];
        in.readFully(chunk);
        bo.write(chunk);
        if (bo.size() < h[1]) return null; // mensagem ainda incompleta
        byte[] data = bo.toByteArray();
        // The buffer is reset so the next message on this chunk stream starts empty.
        bo.reset();
        RtmpPacket msg = new RtmpPacket();
        msg.type = h[2];
        msg.payload = data;
        if (msg.type == 1) { // Set Chunk Size
            if (data.length < 4) throw new IOException("tamanho de chunk inválido");
            // The new size is 31-bit big-endian with the top bit masked; bytes 00 00 10 00 give
            // 4096.
            int size = ((data[0] & 127) << 24) | ((data[1] & 255) << 16) | ((data[2] & 255) << 8) | (data[3] & 255);
            if (size < 1) throw new IOException("tamanho de chunk inválido");
            inChunkSize = size;
        } else if (msg.type == 4 && data.length >= 6 && data[1] == 6) { // PING → PONG
            // The lock is held across both the write and the flush, so the reply goes out as a
            // unit.
            synchronized (this) {
                writeChunk(out, 2, 4, 0, 0, ByteUtils.concatBytes(new byte[]{0, 7}, Arrays.copyOfRange(data, 2, 6)));
                out.flush();
            }
        } else if (msg.type == 20) {
            ArrayList args = ComposeHelpers.readAmfAll(data);
            if (EqualityUtil.areEqual(CollectionUtil.firstElement(args), "onStatus")) {
                Object info = CollectionUtil.elementAt(3, args);
                Map m = info instanceof Map ? (Map) info : null;
                String code = m != null && m.get("code") != null ? m.get("code").toString() : "";
                // A status code containing Failed, BadName or Rejected reports "erro" with the
                // description, or the code when there is none, then goes through Debugger.fail.
                if (StringUtils.contains(code, "Failed", false) || StringUtils.contains(code, "BadName", false) || StringUtils.contains(code, "Rejected", false)) {
                    callback.invoke("erro", m != null && m.get("description") != null ? m.get("description").toString() : code);
                    Debugger.fail(code);
                    return null;
                }
            }
            // Any _error, whatever its transaction, throws here before waitForResult can inspect
            // it.
            if (EqualityUtil.areEqual(CollectionUtil.firstElement(args), "_error")) {
                Object desc = CollectionUtil.elementAt(3, args);
                Map m = desc instanceof Map ? (Map) desc : null;
                throw new IllegalStateException(m != null && m.get("description") != null ? m.get("description").toString() : "recusado pelo servidor");
            }
        }
        // All other messages, including Set Chunk Size and ping requests after they are handled,
        // are returned to the caller.
        return msg;
    }
}
