/*
 * Turns a stored chat message and its attachment rows into a Smack XMPP message stanza, ready to
 * send. The base stanza takes its id, recipient and body from the message, is typed as group or
 * one-to-one chat, and is marked as markable. It then gets one extension per recognised
 * attachment, chosen by the attachment's integer content type, and one extension per mention or
 * link entity. A reply attachment loads the quoted message through `AppContainer`'s `messageDao`
 * and calls `toStanza` again on it, so the quoted message goes inside the stanza as a forwarded
 * copy. No state is shared between calls: each call builds and returns a new stanza and sends
 * nothing.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.AudioContent
import cu.todus.android.db.pojo.content.ContactContent
import cu.todus.android.db.pojo.content.EmojiContent
import cu.todus.android.db.pojo.content.EventContent
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.ForwardedContent
import cu.todus.android.db.pojo.content.GifContent
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.db.pojo.content.LocationContent
import cu.todus.android.db.pojo.content.PayChargeContent
import cu.todus.android.db.pojo.content.PublicationContent
import cu.todus.android.db.pojo.content.ReplyMsgContent
import cu.todus.android.db.pojo.content.StickerContent
import cu.todus.android.db.pojo.content.VideoContent
import cu.todus.android.db.pojo.content.VoiceContent
import cu.todus.android.db.pojo.messageentity.MentionName
import cu.todus.android.xmpp.extension.audio.ExtensionAudio
import cu.todus.android.xmpp.extension.contact.ExtensionContact
import cu.todus.android.xmpp.extension.deleted.ExtensionDeleted
import cu.todus.android.xmpp.extension.edited.ExtensionEdited
import cu.todus.android.xmpp.extension.emoji.ExtensionEmoji
import cu.todus.android.xmpp.extension.event.ExtensionEvent
import cu.todus.android.xmpp.extension.file.ExtensionFile
import cu.todus.android.xmpp.extension.forward.ExtensionForwarded
import cu.todus.android.xmpp.extension.gif.ExtensionGif
import cu.todus.android.xmpp.extension.image.ExtensionImage
import cu.todus.android.xmpp.extension.location.ExtensionLocation
import cu.todus.android.xmpp.extension.payment.ExtensionPaymentCharge
import cu.todus.android.xmpp.extension.publication.ExtensionPublication
import cu.todus.android.xmpp.extension.social.ExtensionLink
import cu.todus.android.xmpp.extension.social.ExtensionMention
import cu.todus.android.xmpp.extension.sticker.ExtensionSticker
import cu.todus.android.xmpp.extension.video.ExtensionVideo
import cu.todus.android.xmpp.extension.voice.ExtensionVoice
import cu.todus.android.xmpp.extension.marker.ChatMarkersElements
import org.jivesoftware.smackx.delay.packet.DelayInformation
import org.jivesoftware.smackx.forward.packet.Forwarded
import org.jxmpp.jid.impl.JidCreate
import java.util.Date

/**
 * Singleton with no fields, so concurrent calls share no state apart from the DAO reached in the
 * reply branch.
 */
object MessageStanzaBuilder {
    /**
     * `message.roomId` is the recipient and must parse as an entity bare JID, otherwise
     * `JidCreate` throws before anything is built. Attachments are turned into extensions in list
     * order; an empty list gives a stanza carrying only the body, marker and entity extensions.
     */
    fun toStanza(message: Message, attachment: List<Attachment>): org.jivesoftware.smack.packet.Message {
        val jid = JidCreate.entityBareFrom(message.roomId)
        val stanza = org.jivesoftware.smack.packet.Message().apply {
            stanzaId = message.id
            to = jid
            body = message.content
            // Both the chat type and the `from` address later built for quoted messages depend on
            // this choice: `groupchat` when `UserIdentity.isGroup` accepts the JID string,
            // otherwise `chat`.
            type =
                if (UserIdentity.isGroup(jid.toString())) org.jivesoftware.smack.packet.Message.Type.groupchat
                else org.jivesoftware.smack.packet.Message.Type.chat
            // Chat Markers (XEP-0333) markable element, so the receiving client may answer with
            // received or displayed markers for this stanza id.
            addExtension(ChatMarkersElements.MarkableExtension())
        }
        // Each branch casts `entity.content` to the content class that matches its type code.
        // Content of another class under that code throws `ClassCastException` and aborts the
        // whole build. Codes outside 1 to 17 fall through to `else` and add nothing.
        attachment.toList().forEach { entity ->

            when (entity.content.type) {
                //IMAGE
                1 -> {
                    // The image extension copies the id and owning message id, then url, name,
                    // thumbnail, size, hash and pixel dimensions. The video, audio, voice, file
                    // and sticker branches below follow the same pattern with their own fields.
                    val e = ExtensionImage()
                    e.id = entity.id
                    e.messageId = entity.msg
                    e.url = (entity.content as ImageContent).url
                    e.name = (entity.content as ImageContent).name
                    e.thumbnail = (entity.content as ImageContent).thumbnail
                    e.size = (entity.content as ImageContent).size
                    e.hash = (entity.content as ImageContent).hash
                    e.width = (entity.content as ImageContent).width
                    e.height = (entity.content as ImageContent).height
                    stanza.addExtension(e)
                }
                //VIDEO
                2 -> {
                    val e = ExtensionVideo()
                    e.id = entity.id
                    e.messageId = entity.msg
                    e.url = (entity.content as VideoContent).url
                    e.size = (entity.content as VideoContent).size
                    e.name = (entity.content as VideoContent).name
                    e.thumbnail = (entity.content as VideoContent).thumbnail
                    e.duration = (entity.content as VideoContent).duration
                    e.hash = (entity.content as VideoContent).hash
                    e.width = (entity.content as VideoContent).width
                    e.height = (entity.content as VideoContent).height
                    stanza.addExtension(e)
                }
                //AUDIO
                3 -> {
                    val e = ExtensionAudio()
                    e.id = entity.id
                    e.messageId = entity.msg
                    e.url = (entity.content as AudioContent).url
                    e.size = (entity.content as AudioContent).size
                    e.name = (entity.content as AudioContent).name
                    // Audio adds a duration; video has one too, while file lacks both duration and
                    // dimensions.
                    e.duration = (entity.content as AudioContent).duration
                    e.hash = (entity.content as AudioContent).hash
                    stanza.addExtension(e)
                }
                //VOICE
                4 -> {
                    val e = ExtensionVoice()
                    e.id =entity.id
                    e.messageId = entity.msg
                    e.url = (entity.content as VoiceContent).url
                    e.size = (entity.content as VoiceContent).size
                    e.duration = (entity.content as VoiceContent).duration
                    e.hash = (entity.content as VoiceContent).hash
                    // Only voice notes carry a wave sample, and they have no name field.
                    e.waveSample = (entity.content as VoiceContent).waveSample
                    stanza.addExtension(e)
                }
                //FILE
                5 -> {
                    val e = ExtensionFile()
                    e.id = entity.id
                    e.messageId = entity.msg
                    e.url = (entity.content as FileContent).url
                    e.size = (entity.content as FileContent).size
                    e.name = (entity.content as FileContent).name
                    e.hash = (entity.content as FileContent).hash
                    stanza.addExtension(e)
                }
                //CONTACT
                6 -> {
                    val e = ExtensionContact()
                    e.id = entity.id
                    e.messageId = entity.msg
                    // The contact's `fName` goes into the extension's `name` and its `phone` into
                    // `number`.
                    e.name = (entity.content as ContactContent).fName
                    e.number = (entity.content as ContactContent).phone
                    stanza.addExtension(e)
                }
                //GIF
                7 -> {
                    val e = ExtensionGif()
                    e.id = entity.id
                    e.messageId = entity.msg
                    e.url = (entity.content as GifContent).url
                    e.name = (entity.content as GifContent).name
                    // Only the GIF branch replaces a null thumbnail with an empty string, so this
                    // extension never receives null there.
                    e.thumbnail = (entity.content as GifContent).thumbnail ?: ""
                    e.size = (entity.content as GifContent).size
                    e.hash = (entity.content as GifContent).hash
                    e.width = (entity.content as GifContent).width
                    e.height = (entity.content as GifContent).height
                    stanza.addExtension(e)
                }
                //EVENT
                8 -> {
                    val e = ExtensionEvent()
                    e.id = entity.id
                    e.messageId = entity.msg
                    // The event is sent as a title plus ICS text, with start, end and an all-day
                    // flag copied as stored.
                    e.title = (entity.content as EventContent).title
                    e.ics = (entity.content as EventContent).ics
                    e.start = (entity.content as EventContent).start
                    e.end = (entity.content as EventContent).end
                    e.allDay = (entity.content as EventContent).allDay
                    stanza.addExtension(e)
                }
                //REPLY
                9 -> {
                    // A reply attachment carries only the quoted message's id. If the DAO finds no
                    // row or no message, the branch adds nothing, and the stanza goes out with no
                    // trace of the reply.
                    val msgId = (entity.content as ReplyMsgContent).msgId
                    val mda = AppContainer.getInstance().messageDao.getMessageAttachments(msgId)
                    if (mda?.message != null) {
                        // construir el fwe
                        val dla = DelayInformation(Date(mda.message!!.createAt))
                        // This recursive call builds the quoted message exactly like a top-level
                        // one, its own attachments and entities included. A quoted message that
                        // itself holds a reply nests one more `Forwarded` level for each link in
                        // the chain.
                        val msgtoFwd = toStanza(mda.message!!, mda.attachments)
                        msgtoFwd.from = if (msgtoFwd.type == org.jivesoftware.smack.packet.Message.Type.groupchat) {
                            JidCreate.fullFrom(
                                msgtoFwd.to.toString() + "/" + mda.message!!.userSender
                            )
                        } else {
                            JidCreate.entityBareFrom(mda.message!!.userSender)
                        }
                        // Forwarded (XEP-0297) pairs the delay stamp with the rebuilt message, so
                        // the receiver sees the quoted content inside this stanza.
                        val fwe = Forwarded(dla, msgtoFwd)
                        stanza.addExtension(fwe)
                    }
                }
                //LOCATION
                10 -> {
                    val e = ExtensionLocation()
                    e.id = entity.id
                    e.messageId = entity.msg
                    e.lat = (entity.content as LocationContent).lat
                    e.lon = (entity.content as LocationContent).lon
                    e.zoom = (entity.content as LocationContent).zoom
                    // The location's single `thumbnail` value goes into the extension's
                    // `thumbnails` field.
                    e.thumbnails = (entity.content as LocationContent).thumbnail
                    stanza.addExtension(e)
                }
                //EMOJI
                11 -> {
                    val e = ExtensionEmoji()
                    e.id = entity.id
                    e.messageId = entity.msg
                    // Emoji content is passed on as its `onlyTodus`, `cant` and `size` fields,
                    // copied unchanged.
                    e.onlyTodus = (entity.content as EmojiContent).onlyTodus
                    e.cant = (entity.content as EmojiContent).cant
                    e.size = (entity.content as EmojiContent).size
                    stanza.addExtension(e)
                }
                //PUBLICATION
                12 -> {
                    val e = ExtensionPublication()
                    e.id = entity.id
                    e.messageId = entity.msg
                    // The publication's `content` is copied as one value; the extension has no
                    // other payload fields.
                    e.content = (entity.content as PublicationContent).content
                    stanza.addExtension(e)
                }
                //STICKER
                13 -> {
                    val e = ExtensionSticker()
                    e.id = entity.id
                    e.messageId = entity.msg
                    e.url = (entity.content as StickerContent).url
                    e.size = (entity.content as StickerContent).size
                    e.name = (entity.content as StickerContent).name
                    e.folder = (entity.content as StickerContent).folder
                    e.hash = (entity.content as StickerContent).hash
                    // Beyond the usual file fields, stickers also send a folder and a json value.
                    e.json = (entity.content as StickerContent).json
                    stanza.addExtension(e)
                }
                //FORWARDED
                14 -> {
                    val e = ExtensionForwarded()
                    e.id = entity.id
                    e.messageId = entity.msg
                    // Besides the ids, only the owner user of the forwarded content goes out.
                    e.ownerUser = (entity.content as ForwardedContent).ownerUser
                    stanza.addExtension(e)
                }
                //EDITED
                15 -> {
                    // Edited and deleted markers carry only the attachment id and message id;
                    // whatever the receiver does with them rests on those two ids.
                    val e = ExtensionEdited()
                    e.id = entity.id
                    e.messageId = entity.msg
                    stanza.addExtension(e)
                }
                //DELETED
                16 -> {
                    val e = ExtensionDeleted()
                    e.id = entity.id
                    e.messageId = entity.msg
                    stanza.addExtension(e)
                }
                //PAY
                17 -> {
                    val e = ExtensionPaymentCharge()
                    e.id = entity.id
                    e.messageId = entity.msg
                    // Payment method type and currency are sent as the names of their enum
                    // constants. Renaming a constant therefore changes the text on the wire.
                    e.payMethod = (entity.content as PayChargeContent).payMethod.type.name
                    e.payCurrency = (entity.content as PayChargeContent).payMethod.currency.name
                    e.title = (entity.content as PayChargeContent).title
                    e.amount = (entity.content as PayChargeContent).amount
                    e.card =(entity.content as PayChargeContent).card
                    stanza.addExtension(e)
                }
                else -> {}
            }
        }
        // Entities become extensions after every attachment, so extension order is marker,
        // attachments, then entities. `offset` and `length` are copied unchanged and locate the
        // span within `body`.
        message.messageEntities.toList().forEach { entity ->
            when(entity.type) {
                // mention
                1 -> {
                    stanza.addExtension(
                        ExtensionMention().apply {
                            offset = entity.offset
                            length = entity.length
                            // A type-1 entity is cast to `MentionName` to reach `userId`; an
                            // entity of another class with type 1 throws.
                            userId = (entity as MentionName).userId
                        }
                    )
                }
                // link
                2 -> {
                    stanza.addExtension(
                        ExtensionLink().apply {
                            offset = entity.offset
                            length = entity.length
                            // A link entity with a null url is sent with an empty string.
                            url = entity.url ?: ""
                        }
                    )
                }

                else -> {}
            }
        }
        // The stanza is returned unsent; the caller sends it.
        return stanza
    }

}
