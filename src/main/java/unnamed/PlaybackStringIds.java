/*
 * Int constants held as static fields; the private constructor prevents instances.
 */
package unnamed;

public final class PlaybackStringIds {
    public static final int exo_controls_fastforward_by_amount_description = 2131820550;
    public static final int exo_controls_rewind_by_amount_description = 2131820551;

    private PlaybackStringIds() {
    }
}
