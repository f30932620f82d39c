/*
 * Label holding a primary and a secondary string, read through plain getters.
 */
package unnamed;

public final class LabelPair extends BaseLabel {
    public String primary;
    public String secondary;

    public final String getSecondary() {
        return this.secondary;
    }

    public final String getPrimary() {
        return this.primary;
    }
}
