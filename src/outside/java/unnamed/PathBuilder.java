/*
 * Extends PathSink with setters and getters for the drawing state a builder carries, such as
 * paint, brush, color, alpha, geometry, transform and matrix. It adds moveTo and lineTo path steps
 * and a drawText call over a slice of a char array.
 */
package unnamed;

public interface PathBuilder extends PathSink {
    public void setPaint(Paint paint);

    public void setColor(double r, double g, double b);

    public Paint getPaint();

    public Brush getBrush();

    public void setAlpha(double curAlpha);

    public void setShadow(Shadow shadow);

    public void setBrush(Brush brush);

    public void setTextProperty(TextStyle.Property el);

    public void applyTextProperty(TextStyle.Property el);

    public void moveTo(double x, double y);

    public void lineTo(double x, double y);

    public void setGeometry(Geometry geom);

    public Geometry getGeometry();

    public void setRect(Rect rect);

    public Rect getRect();

    public void setTransform(Transform trn);

    /**
     * setFrame and setBounds take the same six ints: a size, x and y, width and height, and an
     * angle.
     */
    public void setFrame(int size, int x, int y, int width, int height, int angle);

    public void setBounds(int size, int x, int y, int width, int height, int angle);

    public void setComponent(Matrix.Component attr, Object value);

    public void setMatrix(Matrix matrix);

    public Matrix getMatrix();

    public void drawText(char text[], int x, int y, int startAt, int maxLen);
}
