/*
 * Immutable record of one character with its font data, index and metric rectangle. The size
 * accessors read single sides of that rectangle.
 */
package unnamed;

public class TextCharacter {
    public final char character;
    public final FontData fontData;
    public final int index;
    public final ScaledRect metrics;

    public TextCharacter(char character, FontData fontData, int index, ScaledRect metrics) {
        this.fontData = fontData;
        this.index = index;
        this.character = character;
        this.metrics = metrics;
    }

    public char getCharacter() {
        return this.character;
    }

    public CharacterKey toTextStyle() {
        // The key is built from the character and the index only, so font data and metrics play no
        // part in it.
        return new CharacterKey(this.character, this.index);
    }

    public float getWidth() {
        // Width is the rectangle's right value alone, not right minus left.
        return this.metrics.getRight();
    }

    public FontData getFontData() {
        return this.fontData;
    }

    public int getIndex() {
        return this.index;
    }

    public float getHeight() {
        // Height is read from the top value.
        return this.metrics.getTop();
    }

    public ScaledRect getMetrics() {
        return this.metrics;
    }

    public float getAdvance() {
        // Advance is read from the bottom value.
        return this.metrics.getBottom();
    }

    public float getOffset() {
        // Offset is read from the left value.
        return this.metrics.getLeft();
    }
}
