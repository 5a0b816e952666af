package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The MPEG-TS writer of one recording file (the original or the light copy), with the parameters
 * the ADTS headers and the key frames need: AAC sample-rate index and channel count, and the
 * video parameter sets (SPS/PPS, or VPS/SPS/PPS for HEVC, Annex-B) put in front of each key frame.
 *
 * One program: PAT on PID 0, PMT on PID 0x1000; video on PID 0x100 (stream_type 0x1B H.264 or
 * 0x24 HEVC, PES stream id 0xE0, carries the PCR), AAC with ADTS on PID 0x101 (stream_type 0x0F,
 * PES stream id 0xC0). Timestamps are 90 kHz. The caller (CameraController.writeAudioFrame /
 * writeVideoFrame) builds the PES payloads and decides when the tables are repeated; callers
 * synchronize on this object.
 */
public final class AudioEncoderConfig {
    /** The MPEG-4 sampling frequency table (ADTS sampling_frequency_index). */
    public static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    /** H.264 access unit delimiter (NAL type 9, primary_pic_type 7). */
    public static final byte[] AVC_AUD = {0, 0, 0, 1, 9, (byte) 0xF0};
    /** HEVC access unit delimiter (NAL type 35, pic_type 2). */
    public static final byte[] HEVC_AUD = {0, 0, 0, 1, 0x46, 0x01, 0x50};

    public static final int PMT_PID = 0x1000;
    public static final int VIDEO_PID = 0x100;
    public static final int AUDIO_PID = 0x101;
    private static final int PACKET = 188;

    public final CodecType codec;
    public final CountingOutput output;
    public int sampleRateIndex = 3;
    public int channelCount = 2;
    public volatile byte[] csd;
    /** Time (µs from the file's start) the PAT/PMT were last written; MIN_VALUE before the first. */
    public long lastTablesTimeUs = Long.MIN_VALUE;
    public boolean closed;
    private final int[] continuity = new int[0x2000];
    private final byte[] packet = new byte[PACKET];

    public AudioEncoderConfig(File file, CodecType codec) {
        this.codec = codec;
        try {
            this.output = new CountingOutput(new FileOutputStream(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes one PAT and one PMT. */
    public final void writeTables() {
        if (closed) {
            return;
        }
        // PAT: program 1 -> PMT PID.
        byte[] pat = {
                0x00, // table_id
                (byte) 0xB0, 13, // section_syntax_indicator, length
                0x00, 0x01, // transport_stream_id
                (byte) 0xC1, 0x00, 0x00, // version 0, current, section 0/0
                0x00, 0x01, // program_number 1
                (byte) (0xE0 | (PMT_PID >> 8)), (byte) PMT_PID,
                0, 0, 0, 0};
        putCrc(pat);
        writeSection(0, pat);
        // PMT: PCR on the video PID, one video and one audio stream.
        byte[] pmt = {
                0x02, // table_id
                (byte) 0xB0, 23,
                0x00, 0x01, // program_number
                (byte) 0xC1, 0x00, 0x00,
                (byte) (0xE0 | (VIDEO_PID >> 8)), (byte) VIDEO_PID, // PCR PID
                (byte) 0xF0, 0x00, // program_info_length 0
                (byte) codec.streamType, (byte) (0xE0 | (VIDEO_PID >> 8)), (byte) VIDEO_PID, (byte) 0xF0, 0x00,
                0x0F, (byte) (0xE0 | (AUDIO_PID >> 8)), (byte) AUDIO_PID, (byte) 0xF0, 0x00,
                0, 0, 0, 0};
        putCrc(pmt);
        writeSection(PMT_PID, pmt);
    }

    /**
     * Writes one PES packet split into TS packets. pts/dts are 90 kHz (33 bits); dts may be null
     * (or equal to pts) to write a PTS only. randomAccess marks a key frame; the video PID's first
     * packet carries the PCR (= dts).
     */
    public final void writePes(int pid, int streamId, byte[] data, long pts, Long dts, boolean randomAccess, boolean audio) {
        if (closed) {
            return;
        }
        boolean withDts = dts != null && dts.longValue() != pts;
        int headerDataLength = withDts ? 10 : 5;
        byte[] header = new byte[9 + headerDataLength];
        header[0] = 0;
        header[1] = 0;
        header[2] = 1;
        header[3] = (byte) streamId;
        int pesLength = 3 + headerDataLength + data.length;
        // Video PES may exceed 16 bits; 0 means "unbounded" (allowed for video only).
        if (pesLength > 0xFFFF) {
            pesLength = 0;
        }
        header[4] = (byte) (pesLength >> 8);
        header[5] = (byte) pesLength;
        header[6] = (byte) 0x84; // marker '10', data_alignment_indicator
        header[7] = (byte) (withDts ? 0xC0 : 0x80);
        header[8] = (byte) headerDataLength;
        putTimestamp(header, 9, withDts ? 3 : 2, pts);
        if (withDts) {
            putTimestamp(header, 14, 1, dts.longValue());
        }
        long pcr = dts != null ? dts.longValue() : pts;
        boolean withPcr = pid == VIDEO_PID;

        int total = header.length + data.length;
        int done = 0;
        boolean first = true;
        while (done < total) {
            int pos = 0;
            int cc = continuity[pid];
            continuity[pid] = (cc + 1) & 0xF;
            int remaining = total - done;
            // Adaptation field content on the first packet: flags + optional PCR.
            int afContent = 0; // bytes after the adaptation_field_length byte
            boolean needAf = false;
            if (first && (withPcr || randomAccess)) {
                needAf = true;
                afContent = 1 + (withPcr ? 6 : 0);
            }
            int room = PACKET - 4 - (needAf ? 1 + afContent : 0);
            int stuffing = 0;
            if (remaining < room) {
                // Short payload: grow the adaptation field with 0xFF stuffing.
                if (!needAf) {
                    needAf = true;
                    room -= 1; // adaptation_field_length byte
                    if (remaining < room) {
                        // also needs the flags byte
                        afContent = 1;
                        room -= 1;
                    }
                }
                if (remaining < room) {
                    stuffing = room - remaining;
                    room = remaining;
                }
            }
            packet[pos++] = 0x47;
            packet[pos++] = (byte) ((first ? 0x40 : 0) | (pid >> 8));
            packet[pos++] = (byte) pid;
            packet[pos++] = (byte) ((needAf ? 0x30 : 0x10) | cc);
            if (needAf) {
                packet[pos++] = (byte) (afContent + stuffing);
                if (afContent > 0) {
                    int flags = 0;
                    if (first && randomAccess) {
                        flags |= 0x40;
                    }
                    if (first && withPcr) {
                        flags |= 0x10;
                    }
                    packet[pos++] = (byte) flags;
                    if (first && withPcr) {
                        packet[pos++] = (byte) (pcr >> 25);
                        packet[pos++] = (byte) (pcr >> 17);
                        packet[pos++] = (byte) (pcr >> 9);
                        packet[pos++] = (byte) (pcr >> 1);
                        packet[pos++] = (byte) (((pcr & 1) << 7) | 0x7E);
                        packet[pos++] = 0;
                    }
                }
                for (int i = 0; i < stuffing; i++) {
                    packet[pos++] = (byte) 0xFF;
                }
            }
            int n = Math.min(room, remaining);
            for (int i = 0; i < n; i++) {
                int k = done + i;
                packet[pos++] = k < header.length ? header[k] : data[k - header.length];
            }
            done += n;
            write(packet, pos);
            first = false;
        }
    }

    /** Flushes and closes the file; later writes are ignored. */
    public final synchronized void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        output.close();
    }

    private void writeSection(int pid, byte[] section) {
        int pos = 0;
        int cc = continuity[pid];
        continuity[pid] = (cc + 1) & 0xF;
        packet[pos++] = 0x47;
        packet[pos++] = (byte) (0x40 | (pid >> 8));
        packet[pos++] = (byte) pid;
        packet[pos++] = (byte) (0x10 | cc);
        packet[pos++] = 0; // pointer_field
        System.arraycopy(section, 0, packet, pos, section.length);
        pos += section.length;
        while (pos < PACKET) {
            packet[pos++] = (byte) 0xFF;
        }
        write(packet, PACKET);
    }

    private void write(byte[] b, int len) {
        try {
            output.write(b, 0, len);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void putTimestamp(byte[] b, int off, int prefix, long ts) {
        b[off] = (byte) ((prefix << 4) | (int) ((ts >> 29) & 0x0E) | 1);
        b[off + 1] = (byte) (ts >> 22);
        b[off + 2] = (byte) (((ts >> 14) & 0xFE) | 1);
        b[off + 3] = (byte) (ts >> 7);
        b[off + 4] = (byte) (((ts << 1) & 0xFE) | 1);
    }

    /** MPEG-2 CRC32 over all but the last 4 bytes, written into them. */
    private static void putCrc(byte[] section) {
        int crc = 0xFFFFFFFF;
        for (int i = 0; i < section.length - 4; i++) {
            crc ^= (section[i] & 0xFF) << 24;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        int n = section.length;
        section[n - 4] = (byte) (crc >>> 24);
        section[n - 3] = (byte) (crc >>> 16);
        section[n - 2] = (byte) (crc >>> 8);
        section[n - 1] = (byte) crc;
    }

    /** Buffered file output that counts every byte handed to it. */
    public static final class CountingOutput extends BufferedOutputStream {
        public volatile long bytesWritten;

        public CountingOutput(FileOutputStream out) {
            super(out, 65536);
        }

        @Override
        public synchronized void write(byte[] b, int off, int len) throws IOException {
            super.write(b, off, len);
            bytesWritten += len;
        }

        /** Flushes to the file; a failure is rethrown unchecked (the stream is written from encoder threads). */
        @Override
        public synchronized void flush() {
            try {
                super.flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
