/*
 * Font language entry for Cyrillic: gives the XML font asset path, covers only the CYRILLIC
 * Unicode block, and uses the instance itself as its key.
 */
package unnamed;

public class CyrillicFontLanguage implements FontLanguage {
    @Override  // unnamed.FontLanguage
    public Object getKey() {
        return this;
    }

    @Override  // unnamed.FontLanguage
    public String getFontPath() {
        return "fonts/language_cyrillic.xml";
    }

    @Override  // unnamed.FontLanguage
    public Character.UnicodeBlock[] getUnicodeBlocks() {
        return new Character.UnicodeBlock[]{Character.UnicodeBlock.CYRILLIC};
    }
}
