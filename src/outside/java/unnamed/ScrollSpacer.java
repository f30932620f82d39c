/*
 * Spacer that stores a size, reports index -1, and whose offset hook does nothing with the path.
 */
package unnamed;

public class ScrollSpacer extends BaseSpacer {
    public ScrollSpacer(float size, float x, float y) {
        super();
        this.size = size;
    }

    @Override
    public void applyOffset(PathBuilder path, float dx, float dy) {
    }

    @Override
    public int getIndex() {
        return -1;
    }
}
