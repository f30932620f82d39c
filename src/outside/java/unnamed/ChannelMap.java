/*
 * Wraps an Integer-to-ChannelInfo map; getMap returns the same map object that was passed to the
 * constructor.
 */
package unnamed;

import java.util.Map;

public final class ChannelMap {
    public final Map<Integer, ChannelInfo> map;

    public ChannelMap(Map<Integer, ChannelInfo> map) {
        super();
        Intrinsics.e(map, "map");
        this.map = map;
    }

    public final Map<Integer, ChannelInfo> getMap() {
        return this.map;
    }
}
