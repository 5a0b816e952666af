// Device stand-in (Robolectric shadow, test scope): the phone's codec list: hardware encoders for video/avc and video/hevc up
// to 4096x2304, and an audio/mp4a-latm (AAC) encoder.
package device;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@Implements(MediaCodecList.class)
public class MediaCodecListStandIn extends ShadowMediaCodecList {

    @Implementation
    protected static synchronized int native_getCodecCount() {
        // Robolectric's list starts empty; these three encoders are added on the first count, and
        // again whenever the list has been emptied.
        if (ShadowMediaCodecList.native_getCodecCount() == 0) {
            addCodec(encoder("c2.envideo.avc.encoder", MediaFormat.MIMETYPE_VIDEO_AVC));
            addCodec(encoder("c2.envideo.hevc.encoder", MediaFormat.MIMETYPE_VIDEO_HEVC));
            addCodec(encoder("c2.envideo.aac.encoder", MediaFormat.MIMETYPE_AUDIO_AAC));
        }
        return ShadowMediaCodecList.native_getCodecCount();
    }

    private static MediaCodecInfo encoder(String name, String mime) {
        MediaFormat f = new MediaFormat();
        f.setString(MediaFormat.KEY_MIME, mime);
        MediaCodecInfoBuilder.CodecCapabilitiesBuilder caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true);
        if (mime.startsWith("video/")) {
            f.setInteger(MediaFormat.KEY_WIDTH, 4096);
            f.setInteger(MediaFormat.KEY_HEIGHT, 2304);
            // Video encoders offer only Surface input, so no YUV buffer colour format is listed.
            caps.setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface});
            MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
            boolean hevc = mime.equals(MediaFormat.MIMETYPE_VIDEO_HEVC);
            level.profile = hevc ? MediaCodecInfo.CodecProfileLevel.HEVCProfileMain : MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
            level.level = hevc ? MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel51 : MediaCodecInfo.CodecProfileLevel.AVCLevel52;
            caps.setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{level});
        } else {
            f.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 2);
            f.setInteger(MediaFormat.KEY_SAMPLE_RATE, 48000);
        }
        return MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(true).setIsHardwareAccelerated(true)
                .setCapabilities(caps.setMediaFormat(f).build()).build();
    }
}
