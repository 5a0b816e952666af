// Stand-in for Compose UI's clipboard EncodeHelper (SpanStyle into a Parcel) (renamed into package unnamed).
package unnamed;

import android.os.Parcel;

public final class SpanEncoder {
    public final byte kind;
    public final boolean flag;
    /** The Parcel written to. */
    public Object target;

    public SpanEncoder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void writeByte(byte b) {
        ((Parcel) target).writeByte(b);
    }

    public void writeFloat(float f) {
        ((Parcel) target).writeFloat(f);
    }

    /** A TextUnit: type code (0 unspecified, 1 sp, 2 em), then the value when specified. */
    public void writeUnit(long unit) {
        byte code = TextUnits.isSp(unit) ? (byte) 1 : TextUnits.isEm(unit) ? (byte) 2 : (byte) 0;
        writeByte(code);
        if (code != 0) {
            writeFloat(TextUnits.value(unit));
        }
    }
}
