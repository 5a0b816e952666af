/*
 * Holds one immutable set of video settings, with defaults from the no-argument constructor, a
 * mask-driven copy for changing some fields, and value equality over all sixteen fields. All
 * fields are final, so an instance another thread reads never changes under it; a change is always
 * a new object.
 */
package unnamed;

/**
 * The video settings the person chose (saved as JSON under prefs "config"): lens, size, fps,
 * high-speed, codec, quality, stabilisation, anti-flicker, audio and light-copy settings and the
 * on-screen grid. Immutable; change a field with copy.
 */
public final class VideoConfig {
    public final String lenteId;
    public final int largura;
    public final int altura;
    public final int fps;
    public final boolean altaVelocidade;
    public final String codec;
    public final String qualidade;
    /**
     * Only the full constructor sets mbps; copy always carries it over, and the defaults give 0.
     */
    public final int mbps;
    public final String estabilizacao;
    public final String antiFlicker;
    public final String audioFonte;
    public final int audioKbps;
    public final boolean estereo;
    /**
     * leveAltura and leveKbps start at 720 and 2500 in the defaults.
     */
    public final int leveAltura;
    public final int leveKbps;
    public final boolean grade;

    /** The defaults: no lens chosen yet, 3840x2160 at 30 fps, HEVC, high quality. */
    public VideoConfig() {
        // estereo and grade start true and mbps starts 0; antiFlicker is the string "60", not a
        // number.
        this(null, 3840, 2160, 30, false, "hevc", "alta", 0, "auto", "60", "camera", 256, true, 720, 2500, true);
    }

    /**
     * Stores every argument as given, with no range or null checks; lenteId and the strings may be
     * null.
     */
    public VideoConfig(String lenteId, int largura, int altura, int fps, boolean altaVelocidade, String codec,
                       String qualidade, int mbps, String estabilizacao, String antiFlicker, String audioFonte,
                       int audioKbps, boolean estereo, int leveAltura, int leveKbps, boolean grade) {
        this.lenteId = lenteId;
        this.largura = largura;
        this.altura = altura;
        this.fps = fps;
        this.altaVelocidade = altaVelocidade;
        this.codec = codec;
        this.qualidade = qualidade;
        this.mbps = mbps;
        this.estabilizacao = estabilizacao;
        this.antiFlicker = antiFlicker;
        this.audioFonte = audioFonte;
        this.audioKbps = audioKbps;
        this.estereo = estereo;
        this.leveAltura = leveAltura;
        this.leveKbps = leveKbps;
        this.grade = grade;
    }

    /**
     * A copy with some fields replaced. Each set bit of mask keeps that field from config (bit 0
     * lenteId ... bit 15 grade); a clear bit takes the argument. mbps (bit 7) has no argument and
     * is always kept.
     */
    public static VideoConfig copy(VideoConfig config, String lenteId, int largura, int altura, int fps,
                                   boolean altaVelocidade, String codec, String qualidade, String estabilizacao,
                                   String antiFlicker, String audioFonte, int audioKbps, boolean estereo,
                                   int leveAltura, int leveKbps, boolean grade, int mask) {
        // Example: mask 0xFFDF has bit 5 clear, so the result is config with only codec taken from
        // the argument; mask 0xFFFF gives an equal copy, and mask 0 takes every argument except
        // mbps. Bit 7 (0x80) is never tested, so setting or clearing it changes nothing.
        return new VideoConfig(
                (mask & 0x1) != 0 ? config.lenteId : lenteId,
                (mask & 0x2) != 0 ? config.largura : largura,
                (mask & 0x4) != 0 ? config.altura : altura,
                (mask & 0x8) != 0 ? config.fps : fps,
                (mask & 0x10) != 0 ? config.altaVelocidade : altaVelocidade,
                (mask & 0x20) != 0 ? config.codec : codec,
                (mask & 0x40) != 0 ? config.qualidade : qualidade,
                config.mbps,
                (mask & 0x100) != 0 ? config.estabilizacao : estabilizacao,
                (mask & 0x200) != 0 ? config.antiFlicker : antiFlicker,
                (mask & 0x400) != 0 ? config.audioFonte : audioFonte,
                (mask & 0x800) != 0 ? config.audioKbps : audioKbps,
                (mask & 0x1000) != 0 ? config.estereo : estereo,
                (mask & 0x2000) != 0 ? config.leveAltura : leveAltura,
                (mask & 0x4000) != 0 ? config.leveKbps : leveKbps,
                (mask & 0x8000) != 0 ? config.grade : grade);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoConfig)) return false;
        VideoConfig c = (VideoConfig) o;
        // Objects.equals lets two configs whose lenteId is null, as in the defaults, still compare
        // equal; all sixteen fields count, mbps included.
        return java.util.Objects.equals(lenteId, c.lenteId) && largura == c.largura && altura == c.altura
                && fps == c.fps && altaVelocidade == c.altaVelocidade && java.util.Objects.equals(codec, c.codec)
                && java.util.Objects.equals(qualidade, c.qualidade) && mbps == c.mbps
                && java.util.Objects.equals(estabilizacao, c.estabilizacao)
                && java.util.Objects.equals(antiFlicker, c.antiFlicker)
                && java.util.Objects.equals(audioFonte, c.audioFonte) && audioKbps == c.audioKbps
                && estereo == c.estereo && leveAltura == c.leveAltura && leveKbps == c.leveKbps && grade == c.grade;
    }

    @Override
    public final int hashCode() {
        // Hashes the same sixteen fields equals compares, so equal configs hash alike; a change to
        // one field list must be made in the other too.
        return java.util.Objects.hash(lenteId, largura, altura, fps, altaVelocidade, codec, qualidade, mbps,
                estabilizacao, antiFlicker, audioFonte, audioKbps, estereo, leveAltura, leveKbps, grade);
    }
}
