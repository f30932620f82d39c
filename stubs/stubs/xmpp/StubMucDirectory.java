// Stand-in for the API server's directory of groups: the group a share id opens, read from the chat server stand-in.
package stubs.xmpp;

import java.util.Map;
import java.util.function.Function;

import cu.todus.proto.ApiProto;

/**
 * The group with this share id on the chat server's MUC Light, as the API server answers it: its JID's parts, version,
 * name, owners and number of members (null: no such group).
 * <pre>
 *   api.setMucDirectory(new StubMucDirectory(xmpp));
 * </pre>
 */
public final class StubMucDirectory implements Function<String, ApiProto.ProtoMucShareIdResponse> {
    private final StubMucLight mucLight;

    public StubMucDirectory(StubXmppServer server) {
        mucLight = server.getMucLight();
    }

    @Override
    public ApiProto.ProtoMucShareIdResponse apply(String shareId) {
        String room = mucLight.roomByShareId(shareId);
        if (room == null) return null;
        ApiProto.ProtoMucShareIdResponse.Builder muc = ApiProto.ProtoMucShareIdResponse.newBuilder()
            .setLuser(room.substring(0, room.indexOf('@'))).setLserver(room.substring(room.indexOf('@') + 1))
            .setVersion(mucLight.version(room)).putConfig("roomname", mucLight.config(room).get("roomname"));
        Map<String, String> members = mucLight.members(room);
        muc.setCantAff(members.size());
        for (Map.Entry<String, String> member : members.entrySet())
            if (member.getValue().equals("owner")) muc.addAdmins(member.getKey());
        return muc.build();
    }
}
