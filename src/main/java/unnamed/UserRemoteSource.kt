/*
 * Sends user and group-chat requests as protobuf messages through the inherited api, and turns
 * each reply into the app's REST-style response models. Each public method builds one request,
 * makes one api call and maps the resulting Single with a stateless mapper object. RxJava map runs
 * only on success, so errors from the api reach subscribers unchanged.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.functions.Function

import cu.todus.android.db.entity.User
import cu.todus.android.rest.model.BaseResponse
import cu.todus.android.rest.model.response.InfoMucResponse
import cu.todus.android.rest.model.response.RostersResponse
import cu.todus.android.rest.model.response.pojo.MucInfo
import cu.todus.proto.ApiProto.ProtoMucShareIdRequest
import cu.todus.proto.ApiProto.ProtoMucShareIdResponse
import cu.todus.proto.ApiProto.ProtoUsersMeRequest
import cu.todus.proto.ApiProto.ProtoUsersMeResponse
import cu.todus.proto.ApiProto.ProtoUsersRosterRequest
import cu.todus.proto.ApiProto.ProtoUsersRosterResponse

class UserRemoteSource : ApiRepository<UserApiService>(UserApiService::class.java) {
    fun fetchRosters(
        numbers: List<String>
    ): Single<RostersResponse> = api.rosters(
        ProtoUsersRosterRequest.newBuilder()
            .addAllNumbers(numbers)
            .build()
    ).map(RosterMapper)

    /**
     * The four values go under fixed string keys, and RosterMapper reads the same keys back from
     * roster entries, so renaming a key on one side breaks the other.
     */
    fun updateProfile(
        alias: String,
        pictureUrl: String,
        description: String,
        pictureThumbnailUrl: String
    ): Single<BaseResponse> = api.me(
        ProtoUsersMeRequest.newBuilder()
            .putAllUserInfo(
                mapOf(
                    "alias" to alias,
                    "description" to description,
                    "picture_url" to pictureUrl,
                    "picture_thumbnail_url" to pictureThumbnailUrl
                )
            )
            .build()
    ).map(MeResponseMapper)

    fun fetchMucInfo(roomShareId: String): Single<InfoMucResponse> = api.mucInfo(
        ProtoMucShareIdRequest.newBuilder().setShareId(roomShareId).build()
    ).map(MucInfoMapper)

    object RosterMapper : Function<ProtoUsersRosterResponse, RostersResponse> {
        // The status is always the string "true". Each roster entry becomes a User with an empty
        // uid, and any missing userInfo key becomes an empty string, so a user with no alias gets
        // displayName "".
        override fun apply(it: ProtoUsersRosterResponse): RostersResponse = RostersResponse(
            "true",
            null,
            null,
            null,
            it.userRosterOrBuilderList.map { data ->
                User(
                    uid = "",
                    username = data.username,
                    displayName = data.userInfoMap["alias"] ?: "",
                    photoUrl = data.userInfoMap["picture_url"] ?: "",
                    description = data.userInfoMap["description"] ?: "",
                    version = data.version.toInt(),
                    photoThumbnail = data.userInfoMap["picture_thumbnail_url"] ?: "",
                )
            }
        )
    }

    object MeResponseMapper : Function<ProtoUsersMeResponse, BaseResponse> {
        /**
         * Unlike the other two mappers, the status here comes from the reply: a success of false
         * becomes the string "false".
         */
        override fun apply(it: ProtoUsersMeResponse): BaseResponse = BaseResponse(
            it.success.toString(),
            null,
            null,
            null
        )
    }

    object MucInfoMapper : Function<ProtoMucShareIdResponse, InfoMucResponse> {
        /**
         * The admins list is copied into an array and the config map is passed through. As in
         * RosterMapper, the status is always "true".
         */
        override fun apply(it: ProtoMucShareIdResponse): InfoMucResponse = InfoMucResponse(
            "true",
            null,
            null,
            null,
            MucInfo(
                luser = it.luser,
                lserver = it.lserver,
                version = it.version,
                config = it.configMap,
                admins = it.adminsList.toTypedArray(),
                cant_affs = it.cantAff
            )
        )
    }
}
