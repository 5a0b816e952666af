// Device stand-in (test scope): the bytes the stand-in encoders put out in place of a phone's hardware encoders:
// H.264 that decoders read (grey I_16x16 key frames, all-skip P frames), HEVC parameter sets for the size, silent AAC-LC.
package device;

import java.io.ByteArrayOutputStream;

final class Bitstream {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int bits;
    private int count;

    Bitstream u(int n, long value) {
        for (int i = n - 1; i >= 0; i--) {
            bits = bits << 1 | (int) (value >> i & 1);
            if (++count == 8) {
                out.write(bits);
                bits = 0;
                count = 0;
            }
        }
        return this;
    }

    /** Exp-Golomb, unsigned and signed. */
    Bitstream ue(int value) {
        int x = value + 1;
        int len = 32 - Integer.numberOfLeadingZeros(x);
        return u(len - 1, 0).u(len, x);
    }

    Bitstream se(int value) {
        return ue(value <= 0 ? -2 * value : 2 * value - 1);
    }

    /** rbsp_trailing_bits, then the NAL unit with its start code, header and emulation prevention. */
    byte[] nal(int... header) {
        u(1, 1);
        while (count != 0) {
            u(1, 0);
        }
        ByteArrayOutputStream nal = new ByteArrayOutputStream();
        nal.write(0);
        nal.write(0);
        nal.write(0);
        nal.write(1);
        for (int h : header) {
            nal.write(h);
        }
        int zeros = 0;
        for (byte b : out.toByteArray()) {
            if (zeros >= 2 && (b & 0xFF) <= 3) {
                nal.write(3);
                zeros = 0;
            }
            nal.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return nal.toByteArray();
    }

    // ---- H.264 baseline, CAVLC, frame_num in 4 bits, POC type 2 ----

    static byte[] avcSps(int width, int height) {
        int mbw = (width + 15) / 16;
        int mbh = (height + 15) / 16;
        Bitstream b = new Bitstream().u(8, 66).u(8, 0xC0).u(8, 51).ue(0).ue(0).ue(2).ue(1).u(1, 0)
                .ue(mbw - 1).ue(mbh - 1).u(1, 1).u(1, 1);
        int cropRight = (mbw * 16 - width) / 2;
        int cropBottom = (mbh * 16 - height) / 2;
        if (cropRight > 0 || cropBottom > 0) {
            b.u(1, 1).ue(0).ue(cropRight).ue(0).ue(cropBottom);
        } else {
            b.u(1, 0);
        }
        return b.u(1, 0).nal(0x67);
    }

    static byte[] avcPps() {
        return new Bitstream().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0)
                .se(0).se(0).se(0).u(1, 1).u(1, 0).u(1, 0).nal(0x68);
    }

    /** IDR: every macroblock I_16x16, DC prediction, no residual (mb_type 3, chroma DC, qp delta 0, empty DC block). */
    static byte[] avcKey(int width, int height, int idrId) {
        // Every picture is the same flat grey frame with no residual, unlike a hardware encoder's
        // output of the camera image.
        Bitstream b = new Bitstream().ue(0).ue(7).ue(0).u(4, 0).ue(idrId).u(1, 0).u(1, 0).se(0).ue(1);
        for (int i = ((width + 15) / 16) * ((height + 15) / 16); i > 0; i--) {
            b.u(8, 0x27);
        }
        return b.nal(0x65);
    }

    /** P frame: every macroblock skipped (the previous picture again). */
    static byte[] avcSkip(int width, int height, int frameNum) {
        // P frames skip every macroblock, so the stream never moves after its key frame.
        return new Bitstream().ue(0).ue(5).ue(0).u(4, frameNum & 15).u(1, 0).u(1, 0).u(1, 0).se(0).ue(1)
                .ue(((width + 15) / 16) * ((height + 15) / 16)).nal(0x41);
    }

    // ---- HEVC Main: VPS, SPS and PPS for the size; the slices carry only their headers ----

    private Bitstream profileTierLevel() {
        return u(2, 0).u(1, 0).u(5, 1).u(32, 0x60000000L).u(4, 0b1001).u(44, 0).u(8, 153);
    }

    static byte[] hevcParameterSets(int width, int height) {
        byte[] vps = new Bitstream().u(4, 0).u(1, 1).u(1, 1).u(6, 0).u(3, 0).u(1, 1).u(16, 0xFFFF)
                .profileTierLevel().u(1, 1).ue(1).ue(0).ue(0).u(6, 0).ue(0).u(1, 0).u(1, 0).nal(0x40, 0x01);
        int w = (width + 7) / 8 * 8;
        int h = (height + 7) / 8 * 8;
        Bitstream sps = new Bitstream().u(4, 0).u(3, 0).u(1, 1).profileTierLevel().ue(0).ue(1).ue(w).ue(h);
        if (w != width || h != height) {
            sps.u(1, 1).ue(0).ue((w - width) / 2).ue(0).ue((h - height) / 2);
        } else {
            sps.u(1, 0);
        }
        sps.ue(0).ue(0).ue(4).u(1, 1).ue(1).ue(0).ue(0).ue(0).ue(3).ue(0).ue(3).ue(0).ue(0)
                .u(1, 0).u(1, 0).u(1, 0).u(1, 0).ue(0).u(1, 0).u(1, 0).u(1, 0).u(1, 0).u(1, 0);
        byte[] pps = new Bitstream().ue(0).ue(0).u(1, 0).u(1, 0).u(3, 0).u(1, 0).u(1, 0).ue(0).ue(0).se(0)
                .u(1, 0).u(1, 0).u(1, 0).se(0).se(0).u(1, 0).u(1, 0).u(1, 0).u(1, 0).u(1, 0).u(1, 0).u(1, 0)
                .u(1, 0).u(1, 0).u(1, 0).ue(0).u(1, 0).u(1, 0).nal(0x44, 0x01);
        return concat(vps, sps.nal(0x42, 0x01), pps);
    }

    /** An IDR_W_RADL or TRAIL_R slice segment header (I or P, QP delta 0). */
    static byte[] hevcSlice(boolean key, int poc) {
        Bitstream b = new Bitstream().u(1, 1);
        if (key) {
            // HEVC slices carry only their headers, with no picture data after them.
            return b.u(1, 0).ue(0).ue(2).se(0).nal(0x26, 0x01);
        }
        return b.ue(0).ue(1).u(8, poc & 0xFF).u(1, 0).ue(1).ue(0).ue(0).u(1, 1).u(1, 0).ue(0).se(0).nal(0x02, 0x01);
    }

    // ---- AAC-LC, 48 kHz ----

    static byte[] aacConfig(int channels) {
        // Only the channel count varies; the rest of the config is fixed whatever the encoder was
        // asked for.
        return new byte[]{0x11, (byte) (0x80 | channels << 3)};
    }

    /** One silent raw frame: an SCE (mono) or CPE (stereo) with no bands, then END. */
    static byte[] aacSilence(int channels) {
        Bitstream b = new Bitstream();
        if (channels == 1) {
            // Every AAC frame is silence.
            b.u(3, 0).u(4, 0).u(8, 100).u(11, 0).u(3, 0);
        } else {
            b.u(3, 1).u(4, 0).u(1, 0).u(8, 100).u(11, 0).u(3, 0).u(8, 100).u(11, 0).u(3, 0);
        }
        b.u(3, 7);
        while (b.count != 0) {
            b.u(1, 0);
        }
        return b.out.toByteArray();
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            all.write(p, 0, p.length);
        }
        return all.toByteArray();
    }
}
