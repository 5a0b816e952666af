// Stand-in for Compose UI's AnnotatedString/TextFieldValue text holder of the cursor (renamed into package unnamed).
package unnamed;

public class Anchor {
    public String text = "";
}
