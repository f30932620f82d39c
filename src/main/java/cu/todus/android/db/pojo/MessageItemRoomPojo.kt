/*
 * Room relation object that loads a Message row together with its sender users, its room and its
 * attachments, and turns them into a TextMessage for a notification. toNotification picks the
 * sender and room names, checks whether the current user is mentioned, and chooses the room
 * heritage through RoomKeys. It then loads two avatars and builds a one-line summary from the
 * first attachment or from the payload. Replies are resolved through AppContainer's DAOs, so this
 * call reads the database as well as the loaded fields.
 */
package cu.todus.android.db.pojo

import android.content.Context
import android.graphics.Color
import androidx.room.Embedded
import androidx.room.Relation
import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.User
import cu.todus.android.db.pojo.content.AudioContent
import cu.todus.android.db.pojo.content.ContactContent
import cu.todus.android.db.pojo.content.DeletedContent
import cu.todus.android.db.pojo.content.EmojiContent
import cu.todus.android.db.pojo.content.EventContent
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.ForwardedContent
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.db.pojo.content.LocationContent
import cu.todus.android.db.pojo.content.PayChargeContent
import cu.todus.android.db.pojo.content.ReplyMsgContent
import cu.todus.android.db.pojo.content.StickerContent
import cu.todus.android.db.pojo.content.VideoContent
import cu.todus.android.db.pojo.content.VoiceContent
import cu.todus.android.db.pojo.info.MessagePayload
import cu.todus.android.db.pojo.messageentity.MentionName
import unnamed.AppContainer
import unnamed.AvatarLoader
import unnamed.ColorGenerator
import unnamed.TextMessage
import unnamed.ToDusAuth
import unnamed.UserIdentity
import unnamed.RoomKeys
import java.util.Date

class MessageItemRoomPojo {
    /**
     * The embedded row. Room fills the three relation lists below by matching this message's
     * columns.
     */
    @Embedded
    var message: Message? = null

    @Relation(
        parentColumn = "userSender",
        entityColumn = "uid"
    )
    /**
     * Users whose uid equals the message's userSender column. The list is empty when the sender is
     * not stored, which is why the code below falls back to UserIdentity.toUsername.
     */
    var userSender: MutableList<User> = mutableListOf()

    @Relation(
        parentColumn = "roomId",
        entityColumn = "id"
    )
    /**
     * Rooms whose id equals the message's roomId. Both avatars and the group and channel names
     * come from its first entry.
     */
    var roomSender: MutableList<cu.todus.android.db.entity.Room> = mutableListOf()

    @Relation(
        parentColumn = "id",
        entityColumn = "msg"
    )
    /**
     * Attachments whose msg column equals this message's id. Only the first attachment decides the
     * notification text.
     */
    var attachments: MutableList<Attachment> = mutableListOf()

    /**
     * Requires message to be set. first() throws on an empty list, so muclight and channel rooms
     * need at least one roomSender.
     */
    fun toNotification(context: Context, senderUser: String = ""): TextMessage {
        // Groups and channels show the room name as emitter. Other rooms show the stored sender
        // name, or the username derived from the userSender id.
        val nameEmitter =
            if (UserIdentity.isGroup(message!!.roomId)) roomSender.first().name
            else if (UserIdentity.isChannel(message!!.roomId)) roomSender.first().name
            else userSender.firstOrNull()?.name ?: UserIdentity.toUsername(message!!.userSender)

        // Null when senderUser sent the message. Channels repeat the room name, and other rooms
        // use the sender's name or, when the sender is not stored, the number (as the chat does).
        val nameRoom = if (message?.userSender == senderUser) null else
            if (UserIdentity.isChannel(message!!.roomId)) nameEmitter else userSender.firstOrNull()?.name ?: UserIdentity.toUsername(message!!.userSender)

        // True when any MentionName targets the encoded username of the current session, or ""
        // when there is no session. It is a var because a reply to the current user also sets it
        // below.
        var me = message?.messageEntities?.any {
            it is MentionName && it.userId == UserIdentity.encode(ToDusAuth.getInstance().currentSession()?.owner()?.credential?.username ?: "")
        } ?: false

        // Groups use the muclight heritage lookup; every other room uses the general room lookup.
        val heritage = if (UserIdentity.isGroup(message!!.roomId)) {
            RoomKeys.getMuclightHeritage(message!!.roomId)
        } else {
            RoomKeys.getRoomHeritage(message!!.roomId)
        }

        // Arguments in order: heritage, room id, emitter, room name, room avatar, sender avatar,
        // message id, summary text, time, mention flag, and a flag that is true for non-group
        // rooms. The time falls back to the current clock when createAt is missing.
        return TextMessage(
            heritage,
            message!!.roomId,
            nameEmitter,
            nameRoom,
            AvatarLoader.loadBitmap(context, roomSender.firstOrNull()?.picture ?: "",
                placeholderOrError = nameEmitter,
                backgroundColor = if (UserIdentity.isChannel(message?.roomId ?: "")) {
                    // Channels get a fixed grey avatar background. Other rooms derive the colour
                    // from roomId, so the same room always gets the same colour.
                    Color.parseColor("#9c9c9c")
                } else {
                    ColorGenerator.colorFor(message!!.roomId)
                },
                signature = roomSender.firstOrNull()?.version ?: 0),
            AvatarLoader.loadBitmap(
                context,
                userSender.firstOrNull()?.picture ?: "",
                placeholderOrError = if (UserIdentity.isGroup(message?.roomId ?: "")) nameEmitter else userSender.firstOrNull()?.name ?: "",
                backgroundColor = ColorGenerator.colorFor(message!!.userSender),
                signature = userSender.firstOrNull()?.version ?: 0
            ),
            message!!.id,
            if (attachments.isNotEmpty()) {
                // Only the type of the first attachment's content selects the summary. A type not
                // listed here yields "".
                when (attachments.first().content) {
                    is VoiceContent -> {
                        context.getString(R.string.voice)
                    }
                    is AudioContent -> {
                        context.getString(R.string.audio)
                    }
                    is ContactContent -> {
                        "${context.getString(R.string.contact)}: ${(attachments.first().content as ContactContent).fName}"
                    }
                    is ImageContent -> {
                        context.getString(R.string.photo)
                    }
                    is StickerContent -> {
                        context.getString(R.string.sticker)
                    }
                    is VideoContent -> {
                        context.getString(R.string.video)
                    }
                    is FileContent -> {
                        context.getString(R.string.file)
                    }
                    is EventContent -> {
                        context.getString(R.string.event)
                    }
                    is LocationContent -> {
                        context.getString(R.string.location)
                    }
                    is ReplyMsgContent -> {
                        // A reply's summary is the quoted author as a prefix line, followed by
                        // this message's text.
                        var r = ""
                        // A reply to the current user counts as a mention. The prefix is "@" plus
                        // the owner's displayName, or the "me" string when there is no session.
                        if ((attachments.first().content as ReplyMsgContent).isMe) {
                            me = true
                            r = "@${ToDusAuth.getInstance().currentSession()?.owner()?.displayName ?: context.getString(R.string.me)}"
                        }
                        else {
                            // Otherwise the quoted message is loaded by msgId and its sender's
                            // mentionName is used. If either the message or the user is not found,
                            // r stays "".
                            AppContainer.instance.messageDao.findById(
                                (attachments.first().content as ReplyMsgContent).msgId
                            )?.let {
                                val owner = AppContainer.instance.userRoomJoinDao.getUser(
                                    it.userSender
                                )
                                r = (owner?.mentionName ?: "")
                            }
                        }

                        // The newline is added only when there is a prefix. For example, prefix
                        // "@name" and text "hi" give "@name\nhi", while an empty prefix gives just
                        // "hi".
                        if (r.isBlank().not()) {
                            r = "$r\n"
                        }

                        "$r${message?.content ?: ""}"
                    }
                    is ForwardedContent -> {
                        "${context.getString(R.string.forwarded)}:\n${message?.content ?: ""}"
                    }
                    is DeletedContent -> {
                        context.getString(R.string.deleted_msg)
                    }
                    is PayChargeContent -> {
                        context.getString(R.string.pay_charge)
                    }
                    is EmojiContent -> {
                        // Emoji flagged onlyTodus show the generic emoji-media string. Other emoji
                        // show the message text itself.
                        if ((attachments.first().content as EmojiContent).onlyTodus) {
                            context.getString(R.string.emoji_media)
                        } else {
                            message?.content ?: ""
                        }
                    }
                    else -> {
                        ""
                    }
                }
            } else {
                // Without attachments a change is worded as the chat words it, else the plain message text is used, or
                // "" when there is none.
                message?.payload?.let { MessagePayload.toString(context, it, senderUser, nameRoom ?: "").toString() } ?: message?.content ?: ""
            },
            message?.createAt ?: Date().time,
            me,
            UserIdentity.isGroup(message?.roomId ?: "").not()
        )
    }
}
