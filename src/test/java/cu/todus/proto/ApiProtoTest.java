/*
 * Round-trips the app's protobuf requests and responses through roundTrip, then reads the fields
 * back from the parsed copy with the generated getters. A renamed, retyped or dropped field shows
 * up as a failed equality or getter check, not just a parse error. Every message built here sets
 * at least one field, which roundTrip needs because it drops a byte. Nested messages, repeated and
 * map fields, 64-bit numbers and an enum are all covered.
 */
package cu.todus.proto;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import cu.todus.proto.ApiProto.*;
import java.util.Arrays;
import org.junit.Test;

/** The requests and responses the app exchanges survive toByteArray/parseFrom; cut bytes are refused. */
public class ApiProtoTest {
    /**
     * Serializes m, checks the byte count against getSerializedSize, and expects a copy one byte
     * short to fail parsing, because the last byte always belongs to some field's tag, length or
     * value. It then parses the full bytes and returns that copy. The message must serialize to at
     * least one byte: with zero bytes the copy length is -1 and Arrays.copyOf throws
     * NegativeArraySizeException.
     */
    private static <T extends MessageLite> T roundTrip(T m, Parser<T> parser) throws Exception {
        byte[] bytes = m.toByteArray();
        assertEquals(m.getSerializedSize(), bytes.length);
        try {
            parser.parseFrom(Arrays.copyOf(bytes, bytes.length - 1));
            fail("truncated " + m.getClass().getSimpleName() + " parsed");
        } catch (InvalidProtocolBufferException expected) {
        }
        // Generated messages compare field by field, so back equals m only when every set field,
        // including nested and map fields, survived the trip.
        T back = parser.parseFrom(bytes);
        assertEquals(m, back);
        return back;
    }

    @Test
    public void phoneRegisterAndUsersMe() throws Exception {
        ProtoUserRegisterRequest req = roundTrip(ProtoUserRegisterRequest.newBuilder()
                .setUsername("5351234567").setClientToken("tok").setCode("123456").build(), ProtoUserRegisterRequest.parser());
        assertEquals(asList("5351234567", "tok", "123456"), asList(req.getUsername(), req.getClientToken(), req.getCode()));
        // The roster sits nested inside the register response. Version 1L << 40 = 1099511627776
        // needs more than 32 bits, so it checks that the int64 field is not cut to an int.
        ProtoUserRegisterResponse resp = roundTrip(ProtoUserRegisterResponse.newBuilder().setPasswd("pw")
                .setProtoUserReserve(ProtoUserRegisterResponse.ProtoUserRoster.newBuilder().setUsername("u").setAlias("Ana")
                        .setPictureUrl("http://p").setDescription("d").setVersion(1L << 40).build()).build(), ProtoUserRegisterResponse.parser());
        assertEquals("pw", resp.getPasswd());
        assertTrue(resp.hasProtoUserReserve());
        ProtoUserRegisterResponse.ProtoUserRoster r = resp.getProtoUserReserve();
        assertEquals(asList("u", "Ana", "http://p", "d"), asList(r.getUsername(), r.getAlias(), r.getPictureUrl(), r.getDescription()));
        assertEquals(1L << 40, r.getVersion());

        // Two map entries under distinct keys. getUserInfoOrThrow throws if "description" is
        // missing, and a count of 2 shows neither put replaced the other.
        ProtoUsersMeRequest me = roundTrip(ProtoUsersMeRequest.newBuilder().putUserInfo("alias", "Ana").putUserInfo("description", "hi").build(), ProtoUsersMeRequest.parser());
        assertEquals("hi", me.getUserInfoOrThrow("description"));
        assertEquals(2, me.getUserInfoCount());
        assertTrue(roundTrip(ProtoUsersMeResponse.newBuilder().setSuccess(true).build(), ProtoUsersMeResponse.parser()).getSuccess());
    }

    @Test
    public void roster() throws Exception {
        // A repeated string field must come back in insertion order, as the list equality checks.
        ProtoUsersRosterRequest req = roundTrip(ProtoUsersRosterRequest.newBuilder().addNumbers("5351").addNumbers("5352").build(), ProtoUsersRosterRequest.parser());
        assertEquals(asList("5351", "5352"), req.getNumbersList());
        // The second roster entry sets only a username, so its version and map stay at their
        // defaults and must not disturb the first entry's values.
        ProtoUsersRosterResponse resp = roundTrip(ProtoUsersRosterResponse.newBuilder().setSuccess(true)
                .addUserRoster(ProtoUsersRosterResponse.ProtoUserRoster.newBuilder().setUsername("a").setVersion(3).putUserInfo("alias", "A"))
                .addUserRoster(ProtoUsersRosterResponse.ProtoUserRoster.newBuilder().setUsername("b")).build(), ProtoUsersRosterResponse.parser());
        assertTrue(resp.getSuccess());
        assertEquals(2, resp.getUserRosterCount());
        assertEquals("a", resp.getUserRoster(0).getUsername());
        assertEquals(3, resp.getUserRoster(0).getVersion());
        assertEquals("A", resp.getUserRoster(0).getUserInfoMap().get("alias"));
        assertEquals("b", resp.getUserRoster(1).getUsername());
    }

    @Test
    public void mucShareIdAndChannelCreate() throws Exception {
        ProtoMucShareIdRequest req = roundTrip(ProtoMucShareIdRequest.newBuilder().setShareId("s1").setSuccess(true).build(), ProtoMucShareIdRequest.parser());
        assertEquals("s1", req.getShareId());
        assertTrue(req.getSuccess());
        // Mixes strings, a config map, a repeated admins list in order and an integer count in one
        // message.
        ProtoMucShareIdResponse resp = roundTrip(ProtoMucShareIdResponse.newBuilder().setLuser("g1").setLserver("muc.host").setVersion("v2")
                .putConfig("name", "Group").addAdmins("x").addAdmins("y").setCantAff(4).build(), ProtoMucShareIdResponse.parser());
        assertEquals(asList("g1", "muc.host", "v2", "Group"), asList(resp.getLuser(), resp.getLserver(), resp.getVersion(), resp.getConfigMap().get("name")));
        assertEquals(asList("x", "y"), resp.getAdminsList());
        assertEquals(4, resp.getCantAff());

        CreateChannelReq create = roundTrip(CreateChannelReq.newBuilder().putConfig("title", "News").putConfig("public", "1").build(), CreateChannelReq.parser());
        assertEquals("News", create.getConfigMap().get("title"));
        assertEquals(2, create.getConfigCount());
        // The enum field has to read back as the same constant, alongside a string in the same
        // response.
        CreateChannelResp created = roundTrip(CreateChannelResp.newBuilder().setMsg(MessageErrors.NoErrors).setChannelUsername("news").build(), CreateChannelResp.parser());
        assertEquals(MessageErrors.NoErrors, created.getMsg());
        assertEquals("news", created.getChannelUsername());
    }

    @Test
    public void stickerPacks() throws Exception {
        GetPacks req = roundTrip(GetPacks.newBuilder().setLimit(20).setOffset(40).build(), GetPacks.parser());
        assertEquals(20, req.getLimit());
        assertEquals(40, req.getOffset());
        // createdAt 1600000000000 is beyond the int range of about 2.1 billion, so it needs a
        // 64-bit field. The second pack sets only its name.
        GetPacksResp resp = roundTrip(GetPacksResp.newBuilder()
                .addPacks(GetPacksResp.Pack.newBuilder().setTitle("Cats").setName("cats").setThumb("t.png").setCreatedAt(1600000000000L))
                .addPacks(GetPacksResp.Pack.newBuilder().setName("dogs")).build(), GetPacksResp.parser());
        GetPacksResp.Pack cats = resp.getPacks(0);
        assertEquals(asList("Cats", "cats", "t.png"), asList(cats.getTitle(), cats.getName(), cats.getThumb()));
        assertEquals(1600000000000L, cats.getCreatedAt());
        assertEquals("dogs", resp.getPacks(1).getName());
    }
}
