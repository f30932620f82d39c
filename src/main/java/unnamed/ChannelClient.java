/*
 * Client for channel operations, each carried out through the ChannelApi that getApi returns from
 * ApiRepository. Each method builds a protobuf request with the generated builder, or in one case
 * an encoded id. Several methods fill the domain field with one fixed constant. Each then returns
 * the Rx Single or Completable of the matching ChannelApi call. sendMessage instead follows the
 * Kotlin suspend convention and takes a Continuation. The methods keep no state of their own
 * beyond the API instance.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import cu.todus.proto.ApiProto;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

public final class ChannelClient extends ApiRepository<ChannelApi> {

    /**
     * Passing ChannelApi.class gives the parent the interface type, and getApi below is typed as
     * ChannelApi.
     */
    public ChannelClient() {
        super(ChannelApi.class);
    }

    public Single<ApiProto.CreateChannelResp> createChannel(Map<String, String> config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // Every entry of config is copied into the request's config map. An empty map yields a
        // request with no config entries.
        ApiProto.CreateChannelReq request = ApiProto.CreateChannelReq.newBuilder().putAllConfig(config).build();
        Intrinsics.checkNotNullExpressionValue(request, "ApiProto.CreateChannelRe…                 .build()");
        return this.getApi().createChannel(request);
    }

    public Completable deleteChannel(String usernameOrIdFull) {
        Intrinsics.checkNotNullParameter(usernameOrIdFull, "");
        String username;
        // Only the part before the first '@' is kept, so "news@a@b" splits into ["news", "a", "b"]
        // and "news" is sent. Input without '@' is used whole, and "@x" gives an empty username.
        if (StringsKt.contains(usernameOrIdFull, '@', false)) {
            username = (String) StringsKt.split(usernameOrIdFull, new char[]{'@'}, false, 0).get(0);
        } else {
            username = usernameOrIdFull;
        }
        // The domain is always the fixed constant; whatever followed the '@' in the input is
        // dropped.
        ApiProto.DeleteChannelReq request = ApiProto.DeleteChannelReq.newBuilder().setChannelUsername(username).setChannelDomain("channel.im.messenger.example").build();
        Intrinsics.checkNotNullExpressionValue(request, "ApiProto.DeleteChannelRe…\n                .build()");
        return this.getApi().deleteChannel(request);
    }

    public Single<ApiProto.GetInfoChannelResp> callServer(String idFull) {
        Intrinsics.checkNotNullParameter(idFull, "");
        // No request message is built here: idFull goes to getInfo only in the form
        // UserIdentity.encode produces.
        return this.getApi().getInfo(UserIdentity.INSTANCE.encode(idFull));
    }

    public Object sendMessage(String channelUsername, String userDomain, String message, Continuation<? super Unit> continuation) {
        ApiProto.ChannelsSendMessageReq request = ApiProto.ChannelsSendMessageReq.newBuilder().setChannelUsername(channelUsername).setUserDomain(userDomain).setMessage(message).build();
        Intrinsics.checkNotNullExpressionValue(request, "ApiProto.ChannelsSendMes…tMessage(message).build()");
        Object result = this.getApi().sendMessage(request, continuation);
        // If the API call suspended, the COROUTINE_SUSPENDED marker is passed up so the caller
        // waits for resumption. Otherwise the call's result is discarded and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public Single<MucLightManager2.JoinResult> join(String idFull) {
        Intrinsics.checkNotNullParameter(idFull, "");
        // Unlike callGroup, idFull is sent as the channel username without removing any '@'
        // suffix.
        ApiProto.SubscribeToChannelReq request = ApiProto.SubscribeToChannelReq.newBuilder().setChannelUsername(idFull).setUserDomain("channel.im.messenger.example").build();
        Intrinsics.checkNotNullExpressionValue(request, "ApiProto.SubscribeToChan…\n                .build()");
        // toSingleDefault maps successful completion of subscribe to JOINED. An error from
        // subscribe becomes the Single's error instead.
        Single<MucLightManager2.JoinResult> single = this.getApi().subscribe(request).toSingleDefault(MucLightManager2.JoinResult.JOINED);
        Intrinsics.checkNotNullExpressionValue(single, "mApi.subscribe(ApiProto.…N_RESULT.JOINED\n        )");
        return single;
    }

    public Completable callGroup(String usernameOrIdFull) {
        Intrinsics.checkNotNullParameter(usernameOrIdFull, "");
        String username;
        if (StringsKt.contains(usernameOrIdFull, '@', false)) {
            username = (String) StringsKt.split(usernameOrIdFull, new char[]{'@'}, false, 0).get(0);
        } else {
            username = usernameOrIdFull;
        }
        // This is the same request shape as join, but it goes to subscribeToChannel, and the
        // Completable is returned without mapping to a join result.
        ApiProto.SubscribeToChannelReq request = ApiProto.SubscribeToChannelReq.newBuilder().setChannelUsername(username).setUserDomain("channel.im.messenger.example").build();
        Intrinsics.checkNotNullExpressionValue(request, "ApiProto.SubscribeToChan…\n                .build()");
        return this.getApi().subscribeToChannel(request);
    }

    public Completable editConfig(String uid, Map<String, String> config) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(config, "config");
        // uid is sent as the channel username unchanged. The entries of config become the
        // request's new config.
        ApiProto.EditConfigChannelReq request = ApiProto.EditConfigChannelReq.newBuilder().setChannelUsername(uid).setUserDomain("channel.im.messenger.example").putAllNewConfig(config).build();
        Intrinsics.checkNotNullExpressionValue(request, "ApiProto.EditConfigChann…NewConfig(config).build()");
        return this.getApi().editConfig(request);
    }

    public Single<ApiProto.CheckChannelsVersionResp> callback(Map<String, Integer> channels) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        // channels maps each channel key to an integer version, and all entries go into one
        // request.
        ApiProto.CheckChannelsVersionReq request = ApiProto.CheckChannelsVersionReq.newBuilder().putAllChannelVer(channels).build();
        Intrinsics.checkNotNullExpressionValue(request, "ApiProto.CheckChannelsVe…   channels\n    ).build()");
        return this.getApi().checkChannelsVersion(request);
    }
}
