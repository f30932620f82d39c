package unnamed;

import cu.todus.proto.ApiProto;

import java.util.Map;

public final class ChannelClient extends ApiRepository<ChannelApi> {

    public ChannelClient() {
        super(ChannelApi.class);
    }

    public ApiSingle<ApiProto.CreateChannelResp> createChannel(Map<String, String> config) {
        hf1.e(config, "config");
        ApiProto.CreateChannelReq request = ApiProto.CreateChannelReq.newBuilder().putAllConfig(config).build();
        hf1.d(request, "ApiProto.CreateChannelRe…                 .build()");
        return this.getApi().createChannel(request);
    }

    public CompletableTask deleteChannel(String usernameOrIdFull) {
        hf1.e(usernameOrIdFull, "");
        String username;
        if (StringExtensions.contains(usernameOrIdFull, '@', false, 2, null)) {
            username = (String) StringExtensions.split(usernameOrIdFull, new char[]{}, false, 0, 6, null).get(0);
        } else {
            username = usernameOrIdFull;
        }
        ApiProto.DeleteChannelReq request = ApiProto.DeleteChannelReq.newBuilder().setChannelUsername(username).setChannelDomain("channel.im.messenger.example").build();
        hf1.d(request, "ApiProto.DeleteChannelRe…\n                .build()");
        return this.getApi().deleteChannel(request);
    }

    public ApiSingle<ApiProto.GetInfoChannelResp> callServer(String idFull) {
        hf1.e(idFull, "");
        return this.getApi().getInfo(UserIdentity.UsernameEncoderCompanion.encode(idFull));
    }

    public Object sendMessage(String channelUsername, String userDomain, String message, l10<? super k74> continuation) {
        ApiProto.ChannelsSendMessageReq request = ApiProto.ChannelsSendMessageReq.newBuilder().setChannelUsername(channelUsername).setUserDomain(userDomain).setMessage(message).build();
        hf1.d(request, "ApiProto.ChannelsSendMes…tMessage(message).build()");
        Object result = this.getApi().sendMessage(request, continuation);
        return result == CoroutineIntrinsics2.coroutineSuspended() ? result : k74.a;
    }

    public ApiSingle<MucLightManager2.JoinResult> join(String idFull) {
        hf1.e(idFull, "");
        ApiProto.SubscribeToChannelReq request = ApiProto.SubscribeToChannelReq.newBuilder().setChannelUsername(idFull).setUserDomain("channel.im.messenger.example").build();
        hf1.d(request, "ApiProto.SubscribeToChan…\n                .build()");
        ApiSingle<MucLightManager2.JoinResult> single = this.getApi().subscribe(request).toSingleDefault(MucLightManager2.JoinResult.JOINED);
        hf1.d(single, "mApi.subscribe(ApiProto.…N_RESULT.JOINED\n        )");
        return single;
    }

    public CompletableTask callGroup(String usernameOrIdFull) {
        hf1.e(usernameOrIdFull, "");
        String username;
        if (StringExtensions.contains(usernameOrIdFull, '@', false, 2, null)) {
            username = (String) StringExtensions.split(usernameOrIdFull, new char[]{}, false, 0, 6, null).get(0);
        } else {
            username = usernameOrIdFull;
        }
        ApiProto.SubscribeToChannelReq request = ApiProto.SubscribeToChannelReq.newBuilder().setChannelUsername(username).setUserDomain("channel.im.messenger.example").build();
        hf1.d(request, "ApiProto.SubscribeToChan…\n                .build()");
        return this.getApi().subscribeToChannel(request);
    }

    public CompletableTask editConfig(String uid, Map<String, String> config) {
        hf1.e(uid, "uid");
        hf1.e(config, "config");
        ApiProto.EditConfigChannelReq request = ApiProto.EditConfigChannelReq.newBuilder().setChannelUsername(uid).setUserDomain("channel.im.messenger.example").putAllNewConfig(config).build();
        hf1.d(request, "ApiProto.EditConfigChann…NewConfig(config).build()");
        return this.getApi().editConfig(request);
    }

    public ApiSingle<ApiProto.CheckChannelsVersionResp> callback(Map<String, Integer> channels) {
        hf1.e(channels, "channels");
        ApiProto.CheckChannelsVersionReq request = ApiProto.CheckChannelsVersionReq.newBuilder().putAllChannelVer(channels).build();
        hf1.d(request, "ApiProto.CheckChannelsVe…   channels\n    ).build()");
        return this.getApi().checkChannelsVersion(request);
    }
}
