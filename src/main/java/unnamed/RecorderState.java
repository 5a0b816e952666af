/*
 * Immutable snapshot of the recorder. It holds the camera open flag and error, the chosen lens and
 * mode, bitrate and preview size, recording progress, file sizes, audio level, live-stream status,
 * marker count, measured frame rate, orientation and audio flag. New snapshots come from the
 * constructor, or from copy, which merges an existing state with arguments under a bit mask.
 * Equality, hashing and the printed form each cover all twenty fields, so snapshots differing in
 * any field compare unequal.
 */
package unnamed;

import android.util.Size;

public final class RecorderState {
    /** Camera aberta. */
    public final boolean isOpen;

    /** Mensagem de erro, ou null. */
    public final String error;

    /** Lente escolhida. */
    public final CameraInfo lens;

    /** Modo escolhido. */
    public final Camera mode;

    /** Bitrate de video em bps. */
    public final int bitrate;

    /** Tamanho da previa, ou null. */
    public final Size previewSize;

    /** Gravacao em andamento. */
    public final boolean recording;

    /** Gravacao sendo parada. */
    public final boolean stopping;

    /** Quando a gravacao atual comecou, em ms. */
    public final long startTimeMs;

    /** Identificador da gravacao atual, ou null. */
    public final String recordingId;

    /** Bytes da copia original. */
    public final long originalBytes;

    /** Bytes da copia leve. */
    public final long lightBytes;

    /** Nivel de audio. */
    public final float audioLevel;

    /** Transmissao ao vivo, ou null. */
    public final String live;

    /** Erro da transmissao ao vivo, ou null. */
    public final String liveError;

    /** Vazao de transmissao ao vivo em kbps. */
    public final int liveKbps;

    /** Quantidade de marcadores. */
    public final int markers;

    /** FPS real medido. */
    public final float realFps;

    /** Orientacao. */
    public final int orientation;

    /** Sessao sem audio. */
    public final boolean noAudio;

    /**
     * Stores each argument without validation. Null strings and sizes, negative byte counts and
     * NaN rates are all kept as given.
     */
    public RecorderState(boolean isOpen, String error, CameraInfo lens, Camera mode,
                         int bitrate, Size previewSize, boolean recording, boolean stopping,
                         long startTimeMs, String recordingId,
                         long originalBytes, long lightBytes, float audioLevel,
                         String live, String liveError, int liveKbps,
                         int markers, float realFps, int orientation, boolean noAudio) {
        this.isOpen = isOpen;
        this.error = error;
        this.lens = lens;
        this.mode = mode;
        this.bitrate = bitrate;
        this.previewSize = previewSize;
        this.recording = recording;
        this.stopping = stopping;
        this.startTimeMs = startTimeMs;
        this.recordingId = recordingId;
        this.originalBytes = originalBytes;
        this.lightBytes = lightBytes;
        this.audioLevel = audioLevel;
        this.live = live;
        this.liveError = liveError;
        this.liveKbps = liveKbps;
        this.markers = markers;
        this.realFps = realFps;
        this.orientation = orientation;
        this.noAudio = noAudio;
    }

    // Cada bit de mask marca um campo que vem de state em vez do argumento.
    public static RecorderState copy(RecorderState state, boolean isOpen, String error, CameraInfo lens, Camera mode,
                                     int bitrate, Size previewSize, boolean recording, boolean stopping,
                                     long startTimeMs, String recordingId, long originalBytes,
                                     long lightBytes, float audioLevel, String live, String liveError,
                                     int liveKbps, int markers, float realFps,
                                     int orientation, boolean noAudio, int mask) {
        // Example: mask 0x3 takes isOpen and error from state and the other eighteen fields from
        // the arguments. With mask 0, state is never read, so it may be null. Bits above 0x80000
        // have no effect. Primitives are boxed into this array and unboxed below.
        Object[] args = new Object[]{
                (mask & 0x1) != 0 ? state.isOpen : isOpen,
                (mask & 0x2) != 0 ? state.error : error,
                (mask & 0x4) != 0 ? state.lens : lens,
                (mask & 0x8) != 0 ? state.mode : mode,
                (mask & 0x10) != 0 ? state.bitrate : bitrate,
                (mask & 0x20) != 0 ? state.previewSize : previewSize,
                (mask & 0x40) != 0 ? state.recording : recording,
                (mask & 0x80) != 0 ? state.stopping : stopping,
                (mask & 0x100) != 0 ? state.startTimeMs : startTimeMs,
                (mask & 0x200) != 0 ? state.recordingId : recordingId,
                (mask & 0x400) != 0 ? state.originalBytes : originalBytes,
                (mask & 0x800) != 0 ? state.lightBytes : lightBytes,
                (mask & 0x1000) != 0 ? state.audioLevel : audioLevel,
                (mask & 0x2000) != 0 ? state.live : live,
                (mask & 0x4000) != 0 ? state.liveError : liveError,
                (mask & 0x8000) != 0 ? state.liveKbps : liveKbps,
                (mask & 0x10000) != 0 ? state.markers : markers,
                (mask & 0x20000) != 0 ? state.realFps : realFps,
                (mask & 0x40000) != 0 ? state.orientation : orientation,
                (mask & 0x80000) != 0 ? state.noAudio : noAudio};
        // The casts depend on the array order matching the constructor's parameter order. A
        // mismatch throws ClassCastException or, between neighbours of the same type, silently
        // swaps fields.
        return new RecorderState(
                (boolean) args[0], (String) args[1], (CameraInfo) args[2], (Camera) args[3],
                (int) args[4], (Size) args[5], (boolean) args[6], (boolean) args[7],
                (long) args[8], (String) args[9], (long) args[10], (long) args[11],
                (float) args[12], (String) args[13], (String) args[14], (int) args[15],
                (int) args[16], (float) args[17], (int) args[18], (boolean) args[19]);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecorderState)) return false;
        RecorderState other = (RecorderState) o;
        if (isOpen != other.isOpen) return false;
        if (!EqualityUtil.areEqual(error, other.error)) return false;
        if (!EqualityUtil.areEqual(lens, other.lens)) return false;
        if (!EqualityUtil.areEqual(mode, other.mode)) return false;
        if (bitrate != other.bitrate) return false;
        if (!EqualityUtil.areEqual(previewSize, other.previewSize)) return false;
        if (recording != other.recording) return false;
        if (stopping != other.stopping) return false;
        if (startTimeMs != other.startTimeMs) return false;
        if (!EqualityUtil.areEqual(recordingId, other.recordingId)) return false;
        if (originalBytes != other.originalBytes) return false;
        if (lightBytes != other.lightBytes) return false;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, unlike ==, which
        // keeps equals consistent for those values.
        if (Float.compare(audioLevel, other.audioLevel) != 0) return false;
        if (!EqualityUtil.areEqual(live, other.live)) return false;
        if (!EqualityUtil.areEqual(liveError, other.liveError)) return false;
        if (liveKbps != other.liveKbps) return false;
        if (markers != other.markers) return false;
        if (Float.compare(realFps, other.realFps) != 0) return false;
        if (orientation != other.orientation) return false;
        return noAudio == other.noAudio;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running result multiplied by 31, with nulls counting as 0.
        // The ColorMath helpers fold in the primitive fields, given the running result and 31.
        int result = Boolean.hashCode(isOpen) * 31;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = (result + (lens == null ? 0 : lens.hashCode())) * 31;
        result = (result + (mode == null ? 0 : mode.hashCode())) * 31;
        result = ColorMath.hashInt(bitrate, result, 31);
        result = ColorMath.hashBoolean(ColorMath.hashBoolean(
                (result + (previewSize == null ? 0 : previewSize.hashCode())) * 31, 31, recording), 31, stopping);
        result = ColorMath.hashLong(startTimeMs, result, 31);
        result = (result + (recordingId == null ? 0 : recordingId.hashCode())) * 31;
        result = ColorMath.hashLong(originalBytes, result, 31);
        result = ColorMath.hashLong(lightBytes, result, 31);
        result = ColorMath.hashFloat(audioLevel, result, 31);
        result = (result + (live == null ? 0 : live.hashCode())) * 31;
        result = (result + (liveError == null ? 0 : liveError.hashCode())) * 31;
        result = ColorMath.hashInt(liveKbps, result, 31);
        result = ColorMath.hashInt(markers, result, 31);
        result = ColorMath.hashFloat(realFps, result, 31);
        result = ColorMath.hashInt(orientation, result, 31);
        // The last field is added without a further multiply, which ends the chain.
        return Boolean.hashCode(noAudio) + result;
    }

    @Override
    public final String toString() {
        // The printed prefix and labels differ from the Java names (recordingId prints as gravId,
        // for example), so anything parsing logs must match these labels.
        return "EstadoMotor("
                + "aberta=" + isOpen
                + ", erro=" + error
                + ", lente=" + lens
                + ", modo=" + mode
                + ", bps=" + bitrate
                + ", tamPrevia=" + previewSize
                + ", gravando=" + recording
                + ", parando=" + stopping
                + ", inicioMs=" + startTimeMs
                + ", gravId=" + recordingId
                + ", bytesOrig=" + originalBytes
                + ", bytesLeve=" + lightBytes
                + ", nivelAudio=" + audioLevel
                + ", live=" + live
                + ", liveErro=" + liveError
                + ", liveKbps=" + liveKbps
                + ", marcadores=" + markers
                + ", fpsReal=" + realFps
                + ", orientacao=" + orientation
                + ", semAudio=" + noAudio
                + ")";
    }
}
