/*
 * Each array is sized from its enum's values(), so every ordinal is in range. Listed constants map
 * to 1 or 2, and every other constant keeps 0.
 */
package unnamed;

import cu.todus.android.db.entity.ChatMarker;

// Ordinal-to-case tables for switches over MemberRole and ChatMarker.TYPE
public final class EnumSwitchMaps {
    public static final int[] MEMBER_ROLE = new int[MemberRole.values().length];
    public static final int[] CHAT_MARKER_TYPE;

    static {
        MEMBER_ROLE[MemberRole.member.ordinal()] = 1;
        MEMBER_ROLE[MemberRole.owner.ordinal()] = 2;
        CHAT_MARKER_TYPE = new int[ChatMarker.TYPE.values().length];
        CHAT_MARKER_TYPE[ChatMarker.TYPE.DISPLAYED.ordinal()] = 1;
        CHAT_MARKER_TYPE[ChatMarker.TYPE.RECEIVED.ordinal()] = 2;
    }
}
