// Stand-in for Compose UI text's ParagraphIntrinsics (TextMeasureTask measures one ahead of time): only what its callers use.
package unnamed;

public final class ParagraphIntrinsics {
    public ParagraphIntrinsics(String text, TextStyle style, java.util.List spanStyles, java.util.List placeholders, FontFamilyResolver resolver, LayoutParams density, boolean singleLine) {
    }

    public float measureMinWidth() {
        // Always 0 here, and so is the max width below; Compose measures the text.
        return 0f;
    }

    public float measureMaxWidth() {
        return 0f;
    }
}
