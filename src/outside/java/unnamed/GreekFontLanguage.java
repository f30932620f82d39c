/*
 * Font language entry for Greek: gives the XML font asset path, covers the GREEK and
 * GREEK_EXTENDED Unicode blocks, and uses the instance itself as its key.
 */
package unnamed;

public class GreekFontLanguage implements FontLanguage {
    @Override  // unnamed.FontLanguage
    public Object getKey() {
        return this;
    }

    @Override  // unnamed.FontLanguage
    public String getFontPath() {
        return "fonts/language_greek.xml";
    }

    @Override  // unnamed.FontLanguage
    public Character.UnicodeBlock[] getUnicodeBlocks() {
        return new Character.UnicodeBlock[]{Character.UnicodeBlock.GREEK, Character.UnicodeBlock.GREEK_EXTENDED};
    }
}
