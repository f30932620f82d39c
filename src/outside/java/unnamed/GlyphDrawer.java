/*
 * Text element that draws one character from its GlyphInfo at a given position, scaling the canvas
 * from the base font size to its own size. It reports the advance captured at construction, while
 * pendingAdvance starts equal to it and advanceOffset moves it into the offset once, then clears
 * it.
 */
package unnamed;

/**
 * Draws a glyph.
 */
public class GlyphDrawer extends TextElement {
	public final char[] charBuffer = new char[1];
	public final GlyphInfo glyph;
	public final float fontSize;
	public float pendingAdvance;
	private final float advance;

	public GlyphDrawer(TextCharacter metrics) {
		glyph = metrics.toTextStyle();
		TextParagraphMetrics lineMetrics = metrics.getMetrics();
		fontSize = lineMetrics.getFontSize();
		offset = metrics.getOffset();
		height = metrics.getHeight();
		width = metrics.getWidth();
		pendingAdvance = metrics.getAdvance();
		advance = pendingAdvance;
	}

	@Override
	public void draw(PathBuilder canvas, float left, float top) {
		drawBackground(canvas, left, top);

		CanvasState restoreData = canvas.save();
		canvas.translate(left, top);
		FontFace typeface = FontRegistry.getFont(glyph.fontId);
		// Scaling only happens past a 1e-7 difference; for example, size 24 over a base of 12
		// doubles both axes.
		if (Math.abs(fontSize - TextDefaults.baseFontSize) > 1e-7f) {
			canvas.scale(fontSize / TextDefaults.baseFontSize, fontSize / TextDefaults.baseFontSize);
		}
		if (canvas.getFontFace() != typeface) {
			canvas.setFontFace(typeface);
		}

		charBuffer[0] = glyph.character;
		canvas.drawText(charBuffer, 0, 1, 0, 0);

		canvas.restore(restoreData);
	}

	@Override
	public int getAdvance() {
		return (int) advance;
	}

	public void advanceOffset() {
		offset += pendingAdvance;
		pendingAdvance = 0;
	}

	@Override
	public String toString() {
		String s = super.toString() + "=" + glyph.character;
		return s;
	}
}
