/*
 * Listens on an XMPP connection for incoming message stanzas, leaving out call signalling, and
 * turns each one into local database state. Chat markers update the state of stored messages, and
 * chat-state notices go to a session tracker. Group affiliation, configuration and destroy notices
 * become payload messages. Any other stanza is rebuilt from its extension elements into a message
 * with attachments and message entities. Each of these payload and content messages goes through
 * persistMessage, which checks the current session, updates room, user and group records, saves in
 * one transaction, starts downloads, sends a received marker and refreshes notifications. The ids
 * of delayed and offline stanzas are emitted on messageSubject, and sendChatState is the one
 * outgoing path.
 */
package unnamed

import timber.log.Timber

import cu.todus.android.AttachmentStorage
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.ChatMarker
import cu.todus.android.db.entity.MarkerAction
import cu.todus.android.db.entity.Message as DbMessage
import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.User
import cu.todus.android.db.entity.UserRoomJoin
import cu.todus.android.db.pojo.content.AudioContent
import cu.todus.android.db.pojo.content.ContactContent
import cu.todus.android.db.pojo.content.DeletedContent
import cu.todus.android.db.pojo.content.EditedContent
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
import cu.todus.android.db.pojo.info.ConfigChangeInGroup
import cu.todus.android.db.pojo.info.DestroyGroup
import cu.todus.android.db.pojo.info.PrivilegesChangeInGroup
import cu.todus.android.db.pojo.messageentity.Link
import cu.todus.android.db.pojo.messageentity.MentionName
import cu.todus.android.db.pojo.messageentity.MessageEntity
import cu.todus.android.wallet.model.PayMethod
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
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.Date
import java.util.UUID
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.filter.AndFilter
import org.jivesoftware.smack.filter.MessageTypeFilter
import org.jivesoftware.smack.filter.NotFilter
import org.jivesoftware.smack.filter.OrFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import cu.todus.android.xmpp.extension.marker.ChatMarkersElements
import cu.todus.android.xmpp.extension.chatstate.ChatStateToDus
import cu.todus.android.xmpp.extension.chatstate.ChatStateExtensionToDus
import org.jivesoftware.smackx.delay.packet.DelayInformation
import org.jivesoftware.smackx.forward.packet.Forwarded
import org.jivesoftware.smackx.muclight.MUCLightAffiliation
import org.jxmpp.jid.impl.JidCreate

/**
 * Esta clase atrapará todos los mensajes y persistirá en el almacenamiento local.
 *
 */
class RosterService(
    var owner: String,
    private var connection: XMPPConnection,
    var todusXMPPSC: StreamStateStorage
) {

    /**
     * Tagged logger for errors caught while parsing payment charges or links, and while
     * persisting. The catch around the final message build logs through the untagged Timber
     * instead.
     */
    private val log = Timber.tag(RosterService::class.java.simpleName)

    /**
     * Subject que emite los ids de los mensajes diferidos u offline recibidos
     *
     */
    val messageSubject: PublishSubject<String> = PublishSubject.create()

    // Message types handled by the listener
    private val messageFilter: AndFilter = AndFilter(
        OrFilter(
            MessageTypeFilter.CHAT,
            MessageTypeFilter.NORMAL,
            MessageTypeFilter.GROUPCHAT,
            MessageTypeFilter.HEADLINE
        ),
        // a call's signalling is the SignalingClient's
        NotFilter(SignalingClient.CALLS)
    )

    /**
     * Este StanzaListener atrapará todos los mensajes y se encargará de persistirlos en la base de datos.
     * Tambien es un evento centralizado que se usa para objetos Stanza.
     *
     */

    private val stanzaListener: StanzaListener = StanzaListener { packet ->
        val stanza: Message = packet as Message

        /**Fin de los mensajes offline*/
        if (stanza.hasExtension("todus_end_offline", "jc") || stanza.hasExtension("todus_end_offline", "")){
            // The end-of-offline check comes before the session and ignored-sender test, so the
            // sync notification is always hidden and the session, if any, is told that offline
            // sync has finished. The stanza itself is never stored, and both the jc namespace and
            // an empty namespace are accepted.
            NotificationManager2.getInstance().hideSyncNotification()
            NotificationManager2.getInstance().updateNotifications()
            ToDusAuth.getInstance().currentSession()?.finishOfflineSync()
            return@StanzaListener
        }

        //Sin sesión activa, o si el emisor está entre los ignorados, no se procesa el mensaje
        val lastSSO = ToDusAuth.getInstance().currentSession()
        // Read for each stanza, so a new session applies to the next message without registering
        // the listener again. The key tested is the same sender id that is later stored on the
        // message.
        val ignoredSenders = lastSSO?.ignoredSenders()
        if (ignoredSenders == null || ignoredSenders.containsKey(getSenderJid(stanza)))
            return@StanzaListener

        // Defaults to the arrival time. The delayed and offline branches replace it with the
        // stanza's own stamp, or with now when that stamp is missing. It is used only as createAt
        // for a message that is not stored yet.
        var date = Date()

        // mensaje diferido
        if (stanza.hasExtension(DelayInformation.ELEMENT, DelayInformation.NAMESPACE)) {
            val delayInfo = DelayInformation.from(stanza)
            date = delayInfo?.stamp ?: Date()
            // Emitted before the stanza is classified, so observers get the id even when the
            // stanza turns out to be a marker, a chat state or a group notice that is never stored
            // as a message.
            messageSubject.onNext(stanza.stanzaId)
        } else if (stanza.hasExtension("todus_offline", "jc")) {
            val myOfflineTodusStanza = OfflineExtension.from(stanza)
            date = myOfflineTodusStanza?.stamp ?: Date()
            messageSubject.onNext(stanza.stanzaId)
        } else { //mensaje en vivo
            // Only live stanzas advance the stored last-received date and reset the sender's
            // last-seen value to 0. Delayed and offline stanzas leave both untouched.
            todusXMPPSC.saveLastReceivedDate(Date())
            DatabaseProvider.updateLastSeen(getSenderJid(stanza), 0)
        }

        // Filled only by the content loop in the final branch and handed to persistMessage
        // together with the built message.
        val attachments = mutableListOf<Attachment>()
        val updateMessageEntities = mutableListOf<MessageEntity>()
        // Branch order matters. A marker stanza, a chat state, affiliation or configuration
        // notices and a destroy notice each return before the content loop, so a stanza carrying
        // several of these is handled only by the first matching branch. When the first element
        // found in namespace x8 is a markable element, the stanza only asks for markers and falls
        // through to the content branch.
        if (stanza.hasExtension("x8")
            && stanza.getExtension("x8") !is ChatMarkersElements.MarkableExtension
        ) {

            // Received and displayed markers are collected and applied as state changes on the
            // messages they name. No new message is stored.
            sendChatMarkerUpdates(collectChatMarkers(stanza))

            return@StanzaListener
        } else if (stanza.hasExtension("uc1")) { //Chat State
            // The sender, the active flag and the room go to the tracker; nothing is persisted.
            SessionTracker.publishChatState(buildChatState(stanza))

            return@StanzaListener
        } else if (stanza.hasExtension("x", "x11") or stanza.hasExtension("x", "x10")) {
            // A stanza may carry both x11 and x10. Affiliations are handled before the
            // configuration change, and each is persisted as its own message.
            if (stanza.hasExtension("x", "x11")) {
                processAffiliations(stanza)
            }

            if (stanza.hasExtension("x", "x10")) {
                processConfigChange(stanza)
            }

            return@StanzaListener
        } else if (stanza.hasExtension("x", "x17")) {
            // Reached only when neither x11 nor x10 is present, because that branch returns first.
            processGroupDestroy(stanza)

            return@StanzaListener
        } else {
            // Each extension is matched by element name. Unknown names fall into the empty else
            // and are ignored, so a stanza with several recognised elements gets several
            // attachments or entities.
            val extensionList = stanza.extensions

            for (ext in extensionList) {
                when (ext.elementName) {
                    "audio" -> {
                        // Attachments built in this loop, apart from the forwarded one, take both
                        // their id and their message id from the element itself rather than from
                        // the stanza.
                        val fileExtension: ExtensionAudio = ext as ExtensionAudio

                        val content =
                            AudioContent(
                                fileExtension.name,
                                fileExtension.duration,
                                url = fileExtension.url,
                                size = fileExtension.size,
                                hash = fileExtension.hash
                            )
                        // Audio, file, gif, image and video attachments start in state 3, voice in
                        // state 4 and all others in state 5. persistMessage starts downloads only
                        // for state 4 and moves stickers it writes to disk to state 5.
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 3,
                                state = 3,
                                content = content
                            )
                        )
                    }
                    "contact" -> {
                        val contactExtension: ExtensionContact = ext as ExtensionContact

                        var number = contactExtension.number
                        var name = contactExtension.name

                        // Number and name are cut to at most 32 and 128 characters. A 40-character
                        // number keeps its first 32, and shorter values pass unchanged.
                        if (contactExtension.number.length > 32) {
                            number = contactExtension.number.substring(0, 32)
                        }

                        if (contactExtension.name.length > 128) {
                            name = contactExtension.name.substring(0, 128)
                        }

                        val content =
                            ContactContent(
                                phone = number,
                                fName = name
                            )

                        attachments.add(
                            Attachment(
                                id = contactExtension.id,
                                msg = contactExtension.messageId,
                                type = 6,
                                state = 5,
                                content = content
                            )
                        )
                    }
                    "emoji" -> {
                        val fileExtension: ExtensionEmoji = ext as ExtensionEmoji
                        val content =
                            EmojiContent(
                                onlyTodus = fileExtension.onlyTodus,
                                cant = fileExtension.cant,
                                size = fileExtension.size
                            )
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 11,
                                state = 5,
                                content = content
                            )
                        )
                    }
                    "edited" -> {
                        // An edited element carries no content of its own. Its type 15 makes
                        // persistMessage save through SaveMessagesRunnable, which applies the
                        // message as a change.
                        val fileExtension: ExtensionEdited = ext as ExtensionEdited
                        val content =
                            EditedContent()
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 15,
                                state = 5,
                                content = content
                            )
                        )
                    }
                    "deleted" -> {
                        // Type 16 also saves through SaveMessagesRunnable. Any type 16 attachment
                        // also stops persistMessage from sending a received marker for the
                        // message.
                        val fileExtension: ExtensionDeleted = ext as ExtensionDeleted
                        val content =
                            DeletedContent()
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 16,
                                state = 5,
                                content = content
                            )
                        )
                    }
                    "event" -> {
                        val fileExtension: ExtensionEvent = ext as ExtensionEvent
                        val content =
                            EventContent(
                                title = fileExtension.title,
                                ics = fileExtension.ics,
                                start = fileExtension.start,
                                end = fileExtension.end,
                                allDay = fileExtension.allDay
                            )
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 8,
                                state = 5,
                                content = content
                            )
                        )
                    }
                    "file" -> {
                        val fileExtension: ExtensionFile = ext as ExtensionFile
                        // FileContent repeats the attachment type 5 inside its own content.
                        val content = FileContent(
                            name = fileExtension.name,
                            url = fileExtension.url,
                            size = fileExtension.size,
                            hash = fileExtension.hash,
                            type = 5
                        )
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 5,
                                state = 3,
                                content = content
                            )
                        )
                    }
                    "resend" -> {
                        // The resend element records only the owner user. The Forwarded element
                        // handled further down is different: it carries a whole stanza.
                        val fileExtension: ExtensionForwarded = ext as ExtensionForwarded
                        val content = ForwardedContent(
                            ownerUser = fileExtension.ownerUser
                        )
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 14,
                                state = 5,
                                content = content
                            )
                        )
                    }
                    "gif" -> {
                        val fileExtension: ExtensionGif = ext as ExtensionGif
                        val content =
                            GifContent(
                                thumbnail = fileExtension.thumbnail,
                                width = fileExtension.width,
                                height = fileExtension.height,
                                name = fileExtension.name,
                                url = fileExtension.url,
                                size = fileExtension.size,
                                hash = fileExtension.hash
                            )
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 7,
                                state = 3,
                                content = content
                            )
                        )
                    }
                    "image" -> {
                        val fileExtension: ExtensionImage = ext as ExtensionImage
                        val content =
                            ImageContent(
                                thumbnail = fileExtension.thumbnail,
                                width = fileExtension.width,
                                height = fileExtension.height,
                                name = fileExtension.name,
                                url = fileExtension.url,
                                size = fileExtension.size,
                                hash = fileExtension.hash
                            )
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 1,
                                state = 3,
                                content = content
                            )
                        )
                    }
                    "location" -> {
                        val fileExtension: ExtensionLocation = ext as ExtensionLocation
                        val content = LocationContent(
                            lat = fileExtension.lat,
                            lon = fileExtension.lon,
                            zoom = fileExtension.zoom,
                            thumbnail = fileExtension.thumbnails
                        )
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 10,
                                state = 5,
                                content = content
                            )
                        )
                    }
                    "pcharge" -> {
                        // PayMethod is built from enum names with valueOf, which throws for an
                        // unknown name. The catch then drops only this attachment; the message and
                        // its other attachments are still stored.
                        val fileExtension: ExtensionPaymentCharge = ext as ExtensionPaymentCharge
                        try {
                            val payMethod = PayMethod(
                                PayMethod.Type.valueOf(
                                    fileExtension.payMethod
                                ),
                                PayMethod.Currency.valueOf(
                                    fileExtension.payCurrency
                                )
                            )
                            val content = PayChargeContent(
                                payMethod = payMethod,
                                title = fileExtension.title,
                                amount = fileExtension.amount,
                                card = fileExtension.card
                            )
                            attachments.add(
                                Attachment(
                                    id = fileExtension.id,
                                    msg = fileExtension.messageId,
                                    type = 17,
                                    state = 5,
                                    content = content
                                )
                            )
                        } catch (pe: Exception) {
                            log.e(pe)
                        }

                    }
                    "publication" -> {
                        val fileExtension: ExtensionPublication = ext as ExtensionPublication
                        val content =
                            PublicationContent(
                                content = fileExtension.content
                            )
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 12,
                                state = 5,
                                content = content
                            )
                        )
                    }
                    "sticker" -> {
                        // Sticker json is kept in the content for now. persistMessage may later
                        // write it to a file, clear it and record the file path.
                        val fileExtension: ExtensionSticker = ext as ExtensionSticker
                        val content = StickerContent(
                            name = fileExtension.name,
                            folder = fileExtension.folder,
                            url = fileExtension.url,
                            size = fileExtension.size,
                            hash = fileExtension.hash,
                            json = fileExtension.json
                        )
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 13,
                                state = 5,
                                content = content
                            )
                        )
                    }
                    "video" -> {
                        val fileExtension: ExtensionVideo = ext as ExtensionVideo
                        val content = VideoContent(
                            name = fileExtension.name,
                            thumbnail = fileExtension.thumbnail,
                            duration = fileExtension.duration,
                            width = fileExtension.width,
                            height = fileExtension.height,
                            url = fileExtension.url,
                            size = fileExtension.size,
                            hash = fileExtension.hash
                        )
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 2,
                                state = 3,
                                content = content
                            )
                        )
                    }
                    "voice" -> {
                        // Voice is the only element given state 4, so among attachments built here
                        // it is the only kind that persistMessage passes to the download manager
                        // after saving.
                        val fileExtension: ExtensionVoice = ext as ExtensionVoice
                        val content = VoiceContent(
                            url = fileExtension.url,
                            duration = fileExtension.duration,
                            size = fileExtension.size,
                            hash = fileExtension.hash,
                            waveSample = fileExtension.waveSample
                        )
                        attachments.add(
                            Attachment(
                                id = fileExtension.id,
                                msg = fileExtension.messageId,
                                type = 4,
                                state = 4,
                                content = content
                            )
                        )
                    }
                    // A forwarded element wraps a complete stanza. That stanza is replayed through
                    // this listener, and the outer message refers to it through a reply
                    // attachment.
                    Forwarded.ELEMENT -> {
                        val forwarded: Forwarded = ext as Forwarded

                        forwarded.forwardedStanza?.let { forwardedMessageStanza ->
                            //reemitir
                            if (forwardedMessageStanza is Message) {
                                // The inner stanza is replayed only when no message with its id is
                                // stored, so receiving the same forward twice does not process the
                                // inner message again.
                                if (AppContainer.getInstance().database.messageDao
                                        .findById(forwarded.forwardedStanza.stanzaId) == null
                                ) {
                                    // Collect the delay extension of the forward envelope
                                    forwardedMessageStanza.addExtension(forwarded.delayInformation);

                                    // A chat message whose 'to' equals its 'from' takes the sender of the envelope
                                    if (forwardedMessageStanza.getType() === Message.Type.chat && forwardedMessageStanza.to == forwardedMessageStanza.from) {
                                        forwardedMessageStanza.from = stanza.from
                                    }
                                    // processStanza runs synchronously here, so the inner stanza
                                    // has been fully handled before the outer message that refers
                                    // to it is built. Because the envelope's delay element was
                                    // added, the inner pass takes the delayed branch, uses the
                                    // envelope's stamp and emits the inner id on messageSubject.
                                    forwardToStanzaListener(forwardedMessageStanza)
                                }
                            }
                        }


                        // The reply content holds the inner stanza id and a flag that is true when
                        // the inner sender, computed as for any other stanza, equals the owner's
                        // jid. It is built even when the replay was skipped.
                        val content = ReplyMsgContent(
                            forwarded.forwardedStanza.stanzaId,
                            getSenderJid(forwarded.forwardedStanza as Message) == UserIdentity.toJid(
                                owner
                            )
                        )
                        // Unlike the other attachments, this one gets a random id and takes the
                        // outer stanza id as its message id.
                        attachments.add(
                            Attachment(
                                id = UUID.randomUUID().toString(),
                                msg = stanza.stanzaId,
                                type = 9,
                                state = 5,
                                content = content
                            )
                        )
                    }
                    "link" -> {
                        // Links and mentions are not attachments. They become message entities,
                        // each with an offset and a length into the body, and are stored on the
                        // message itself.
                        val extensionLinkInfo = ext as ExtensionLink
                        try {
                            val entity = Link(
                            ).apply {
                                offset = extensionLinkInfo.offset
                                length = extensionLinkInfo.length
                                url = extensionLinkInfo.url
                            }
                            updateMessageEntities.add(entity)
                        } catch (pe: Exception) {
                            log.e(pe)
                        }
                    }
                    "mention" -> {
                        // Mentions keep the mentioned user id alongside offset and length; unlike
                        // links, they are built outside a try.
                        val mentionsInfo = ext as ExtensionMention
                        val entity = MentionName(
                            userId = mentionsInfo.userId
                        ).apply {
                            offset = mentionsInfo.offset
                            length = mentionsInfo.length
                        }
                        updateMessageEntities.add(entity)
                    }
                    else -> {

                    }
                }
            }

            //persist message
            try {
                // A message already stored under this stanza id keeps its original createAt, so a
                // redelivered or replayed message keeps its place in time. Otherwise the delay
                // stamp or the arrival time is used. The room is the bare jid of from, which for a
                // group message is the room itself.
                val msgToPersist = DbMessage.Builder()
                    .id(stanza.stanzaId)
                    .content(stanza.body)
                    .state(2)
                    .userSender(getSenderJid(stanza))
                    .roomId(stanza.from.asBareJid().toString())
                    .createAt(
                        AppContainer.getInstance().messageDao
                            .findById(stanza.stanzaId)?.createAt ?: date.time
                    )
                    .messageEntities(updateMessageEntities)
                    .build()
                persistMessage(
                    Pair(
                        msgToPersist,
                        attachments
                    )
                )
            } catch (pe: Exception) {
                // A failure while building or persisting is logged and the stanza is dropped
                // without a retry.
                Timber.i(pe)
            }
        }
    }

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so the listener
        // and filter are already set when this runs. Moving this block above them would register
        // unset values. As an async listener, stanzas may be handled off the connection's reader
        // thread, and only chat, normal, groupchat and headline stanzas that are not call
        // signalling arrive.
        connection.addAsyncStanzaListener(stanzaListener, messageFilter)
    }

    /**
     * Each entry of the affiliation map, keyed by user jid, becomes its own payload message, with
     * that user as sender and the room's bare jid as room. No id is set on these builders. The
     * sequence is lazy, so each message is built just before it is persisted with no attachments.
     */
    private fun processAffiliations(stanza: Message) {
        val extensionGroupInfo = stanza.getExtension<GroupAffiliationMessageElement>(
            "x", "x11"
        )

        val messages = extensionGroupInfo.affiliations.asSequence().map {
            val privilege = PrivilegesChangeInGroup(
                userId = it.key.toString(),
                privileges = when (it.value) {
                    // Owner and member map to their privileges; any other affiliation, such as
                    // none, maps to NONE.
                    MUCLightAffiliation.member -> PrivilegesChangeInGroup.PRIVILEGES.MEMBER
                    MUCLightAffiliation.owner -> PrivilegesChangeInGroup.PRIVILEGES.OWNER
                    else -> PrivilegesChangeInGroup.PRIVILEGES.NONE
                }
            )


            val builder = DbMessage.Builder().roomId(stanza.from.asEntityBareJidIfPossible().toString())
                .state(2)
                .userSender(it.key.toString())
            val message = builder
                .messagePayload(privilege)
                .build()
            message

        }.iterator()


        while (messages.hasNext()) {
            persistMessage(
                Pair(
                    messages.next(), mutableListOf()
                )
            )
        }
    }

    /**
     * Received markers are added before displayed ones, and every marker is attributed to the
     * stanza's sender as getSenderJid computes it. The casts require every rd and dd element in
     * namespace x8 to be parsed as the matching marker class.
     */
    private fun collectChatMarkers(stanza: Message): MutableList<ChatMarker> {
        val chatMarkers = mutableListOf<ChatMarker>()

        chatMarkers.addAll(
            stanza.getExtensions(
                "rd",
                "x8"
            ).asSequence()
                .map { it as ChatMarkersElements.ReceivedExtension }
                .map {
                    ChatMarker(
                        msg = it.id,
                        user = getSenderJid(stanza),
                        type = ChatMarker.TYPE.RECEIVED
                    )
                }.toList()
        )

        chatMarkers.addAll(
            stanza.getExtensions(
                "dd",
                "x8"
            ).asSequence()
                .map { it as ChatMarkersElements.DisplayedExtension }
                .map {
                    ChatMarker(
                        msg = it.id,
                        user = getSenderJid(stanza),
                        type = ChatMarker.TYPE.DISPLAYED
                    )
                }.toList()
        )

        return chatMarkers
    }

    /**
     * Returns sender, active flag and room, in that order. active is true only for the csc state,
     * which is also what sendChatState sends for true; any other state reads as inactive.
     */
    private fun buildChatState(stanza: Message): Triple<String, Boolean, String> {

        val chatState = stanza.getExtension("uc1") as ChatStateExtensionToDus

        val active = chatState.chatState == ChatStateToDus.csc

        val session = getSenderJid(stanza)

        val room = stanza.from.asEntityBareJidIfPossible().toString()

        return Triple(session, active, room)
    }

    /**
     * In a group chat, a full jid yields its resource as the sender, so room@server/member gives
     * member. A bare group jid gives the room itself. Every other type gives the bare jid of from,
     * without its resource.
     */
    private fun getSenderJid(stanza: Message): String {
        return (if (stanza.type == Message.Type.groupchat) {
            (if (stanza.from.isEntityFullJid) {
                JidCreate.from(stanza.from.resourceOrEmpty)
            } else {
                stanza.from
            })
        } else
            stanza.from.asEntityBareJidIfPossible()).toString()
    }

    /**
     * Persiste el estado de los chat markers en la base de datos.
     *
     * @param m
     */
    private fun sendChatMarkerUpdates(m: List<ChatMarker>) {

        // Markers are applied in list order, so a message marked both received and displayed in
        // one stanza ends with the displayed state 3. Received maps to 2, displayed to 3 and any
        // other type to 1, and the owner's jid is passed with each update.
        m.forEach {
            val msg = it.msg
            val user = it.type
            var msgState = 2
            when (user) {
                ChatMarker.TYPE.RECEIVED -> {
                    msgState = 2
                }
                ChatMarker.TYPE.DISPLAYED -> {
                    msgState = 3
                }
                else -> {
                    msgState = 1
                }
            }
            AppContainer.getInstance().messageDao.updateState(
                msg,
                msgState,
                UserIdentity.toJid(owner)
            )

        }
    }

    /**
     * The message takes the stanza's own id, and a missing room name is stored as an empty string.
     * persistMessage changes the room only when the stored version differs, and stores this
     * message only when the payload is not empty.
     */
    private fun processConfigChange(stanza: Message) {
        val configChange: GroupConfigChangeMessageElement = stanza.getExtension<GroupConfigChangeMessageElement>(
            "x", "x10"
        )
        val message =
            DbMessage.Builder()
                .id(stanza.stanzaId)
                .roomId(stanza.from.asEntityBareJidIfPossible().toString())
                .state(2)
                .userSender(stanza.from.resourceOrEmpty.toString()) // who made the change ("" when the server names no one)
                .messagePayload(
                    ConfigChangeInGroup(
                        configChange.prevVersion,
                        configChange.version,
                        configChange.roomName ?: "",
                        configChange.subject,
                        configChange.customConfigs
                    )
                ).build()

        persistMessage(
            Pair(
                message, mutableListOf()
            )
        )

    }

    /**
     * No sender is set. persistMessage reacts to this payload by setting the owner's affiliation
     * to this room to none.
     */
    private fun processGroupDestroy(stanza: Message) {
        val message =
            DbMessage.Builder()
                .id(stanza.stanzaId)
                .roomId(stanza.from.asEntityBareJidIfPossible().toString())
                .state(2)
                .messagePayload(
                    DestroyGroup()
                ).build()

        persistMessage(
            Pair(
                message, mutableListOf()
            )
        )

    }

    /**
     * Loads the room's messages since the session's last-view time for that room, or since now
     * when there is no session or no stored view. Messages whose sender equals the owner's jid are
     * dropped, and the rest are shown; an empty list is still passed on.
     */
    private fun refreshNotifications(roomId: String) {
        //notify message
        val pojoMsgs = AppContainer.getInstance().messageDao
            .getMessagesSince(roomId, ToDusAuth.getInstance().currentSession()?.lastViewByRoomStorage()?.getLastViewByRoom(roomId) ?: Date().time)

        val notifications = pojoMsgs.toList()
            .asSequence()
            .filter { it.message?.userSender != UserIdentity.toJid(owner) } // received ones: the user's own (a reply) has no stored sender
            .map {
                it.toNotification(
                    AppContainer.getInstance().context,
                    UserIdentity.toJid(owner)
                )
            }.toList()
        NotificationManager2.getInstance()
            .showNotifications(notifications)
    }

    /**
     * Aquí se decide si almacenar el mensaje entrante o descartarlo en concordancia con la configuración existente
     *
     */
    private fun persistMessage(data: Pair<DbMessage, MutableList<Attachment>>) {
        // The whole method runs in one try, so an exception from the database, the file system or
        // the session is logged and stops processing at that point. Steps already done, such as
        // room or user inserts, are not undone.
        try {
            val m = data.first
            val attachs = data.second

            // This local owner shadows the constructor's owner string inside the method. Its
            // credential username gives the owner jid used below, and with no session owner
            // nothing at all is stored.
            val owner =
                ToDusAuth.getInstance().currentSession()?.owner()

            if (owner != null) {

                // The room is ensured before anything refers to it, including the payload handling
                // and the message insert.
                ToDusAuth.getInstance()
                    .currentSession()?.ensureRoom(
                        m.roomId,
                    )
                // Rooms whose id lacks the group domain string are treated as one-to-one chats.
                // For them the sender is inserted as a user, with a username derived from the jid.
                if (!m.roomId.contains("muclight.im.messenger.example")) {
                    //chat individual: se guarda el usuario remitente
                    AppContainer.getInstance().userRoomJoinDao.insertUser(
                        User(
                            uid = m.userSender,
                            username = UserIdentity.toUsername(m.userSender)
                        )
                    )
                }

                // Payload side effects run before the store decision below. A configuration change
                // therefore updates the room even when its payload is empty and the message is not
                // kept.
                m.payload?.also {
                    when (it) {
                        is DestroyGroup -> {
                            //se ha eliminado al usuario del grupo
                            AppContainer.getInstance().userRoomJoinDao
                                .replaceJoin(
                                    UserRoomJoin(
                                        userId = UserIdentity.toJid(owner.credential.username),
                                        roomId = m.roomId,
                                        affiliation = "none"
                                    )
                                )
                        }
                        is PrivilegesChangeInGroup -> {
                            ToDusAuth
                                .getInstance().currentSession()?.applyPrivilegesInGroup(
                                    group = it,
                                    roomId = m.roomId
                                )
                        }
                        is ConfigChangeInGroup -> {
                            // Only a stored room whose version differs from the notice's version
                            // is changed, so repeating a notice at the same version changes
                            // nothing.
                            val room: Room? = AppContainer.getInstance().roomDao.getRoom(m.roomId)
                            if (room != null && room.version != it.version) {
                                // The name comes from roomName when that is not blank, then from
                                // the roomname custom config when that is not blank; otherwise the
                                // current name stays. With a blank roomName and roomname set to a
                                // value, that value becomes the name.
                                room.name = if (it.roomName.isNullOrBlank())
                                    if (it.customConfigs?.get("roomname").isNullOrBlank())
                                        room.name
                                    else
                                        it.customConfigs?.get("roomname") ?: ""
                                else
                                    it.roomName
                                // A blank or missing subject clears the stored subject to an empty
                                // string rather than keeping the old one.
                                room.subject = if (it.subject.isNullOrBlank())
                                    ""
                                else
                                    it.subject

                                // Custom configs are merged key by key, overwriting existing keys
                                // and storing a null value as an empty string. Keys absent from
                                // the notice keep their current values.
                                it.customConfigs?.keys?.forEach { key ->
                                    room.config[key] = it.customConfigs.get(key) ?: ""
                                }

                                // the stored version stays until the group sync has the whole configuration at the new one (a
                                // change message carries only what changed; the sync asks for what is newer than the stored version)
                                room.expired = true

                                AppContainer.getInstance().roomDao.update(room)

                            }
                        }
                    }
                }


                // Plain messages and the destroy and privilege payloads are stored, and
                // configuration changes only when isEmpty reports false. Any other payload type
                // stops here, after its side effects.
                if ( m.payload == null
                    || m.payload is DestroyGroup
                    || m.payload is PrivilegesChangeInGroup
                    || (m.payload is ConfigChangeInGroup && !(m.payload as ConfigChangeInGroup).isEmpty())
                ) {


                    // True unless an edited or deleted attachment (type 15 or 16) names a stored
                    // message whose sender differs from this message's sender. A missing target
                    // counts as a match. So an edit or delete by one user of another user's stored
                    // message stops the whole message from being saved.
                    val isVoiceMessage = !attachs
                        .asSequence()
                        .filter { it.type in listOf(16, 15) }
                        .map {
                            val msg = AppContainer.getInstance().messageDao.findById(
                                it.msg
                            )
                            if (msg != null)
                                msg.userSender == m.userSender
                            else
                                true
                        }.toList().any { !it }

                    if (isVoiceMessage) {

                        attachs.forEach {
                            if (it.type == 13) {
                                // Only stickers with an empty url and non-blank inline json are
                                // written to disk; all others are left as they are.
                                if ((it.content as StickerContent).url == "" &&
                                    !(it.content as StickerContent).json.isBlank()
                                ) {

                                    // The path is folder and name joined by the platform
                                    // separator, or just the name when folder is blank. Folder
                                    // pack and name a.json give pack/a.json.
                                    val stickerPath =
                                        if (!(it.content as StickerContent).folder.isBlank())
                                            "${(it.content as StickerContent).folder}${File.separator}${(it.content as StickerContent).name}"
                                        else
                                            (it.content as StickerContent).name
                                    // The path comes from the incoming message, so it has to
                                    // normalize to a relative path that stays inside the sticker
                                    // base before any file is created.
                                    if (staysInsideBase(stickerPath)) {
                                        val file = AttachmentStorage.getInstance().fileIn(
                                            stickerPath,
                                            AttachmentStorage.FileKind.STICKER
                                        )
                                        // Missing parent folders are created first. An existing
                                        // file is not overwritten, so two stickers with the same
                                        // folder and name share the first one's json.
                                        if (file.parentFile != null && !file.parentFile!!.exists()) {
                                            file.parentFile?.mkdirs()
                                        }
                                        if (!file.exists()) {
                                            file.writeText((it.content as StickerContent).json)
                                        }

                                        (it.content as StickerContent).json = ""

                                        (it.content as StickerContent).path = file.absolutePath
                                        // After the file is written, the json is cleared, the path
                                        // is recorded and the state becomes 5. A rejected path
                                        // leaves the json in the content and the state unchanged.
                                        it.state = 5
                                    } else {
                                        log.w("Sticker path rejected: %s", stickerPath)
                                    }
                                }
                            }
                        }

                        // Messages with an edited or deleted attachment are applied as a change to
                        // an existing message; all others go through saveIncomingMessage. Either
                        // way, the message and its attachments are written inside one database
                        // transaction.
                        if (attachs.any { it.type == 15 || it.type == 16 }) {
                            AppContainer.getInstance().database.runInTransaction(
                                SaveMessagesRunnable(
                                    m,
                                    attachs
                                )
                            )
                        } else {
                            AppContainer.getInstance().database.runInTransaction(
                                SaveIfAllowedRunnable(
                                    m,
                                    attachs
                                )
                            )
                        }


                        // Downloads are requested after the transaction for every state 4
                        // attachment, whatever SaveIfAllowedRunnable decided, and only when a
                        // session with a download manager exists.
                        val activeDownloadAttachs = attachs.filter {
                            it.state == 4
                        }.asSequence().toList()

                        activeDownloadAttachs.forEach {
                            ToDusAuth.getInstance()
                                .currentSession()?.downloadManager()?.download(it)
                        }


                        // A received marker is sent only for messages from others, only to rooms
                        // that accept markers and only when no attachment is a delete.
                        val hasNoDeleted = attachs.none { it.type == 16 }
                        //notify message
                        if (m.userSender != UserIdentity.toJid(owner.credential.username)) {
                            // For group room r and sender s the marker target is r/s; for a
                            // one-to-one chat it is the sender. Each marker action gets a fresh
                            // random uid and marker value 1.
                            val userIdMarker =
                                if (m.roomId.contains("muclight.im.messenger.example")) "${m.roomId}/${m.userSender}" else m.userSender
                            //in a group the marker user is the room jid with the sender as resource
                            if ((UserIdentity.acceptsMarkers(m.roomId)) && hasNoDeleted) {
                                ToDusAuth.getInstance()
                                    .currentSession()?.sendMarkers(
                                        listOf(
                                            MarkerAction(
                                                uid = UUID.randomUUID().toString(),
                                                msg = m.id,
                                                room = userIdMarker,
                                                marker = 1
                                            )
                                        )
                                    )
                            }
                        }

                        // Called for every message stored this way, the owner's own included;
                        // refreshNotifications filters out the owner's messages itself.
                        refreshNotifications(m.roomId)

                    }
                }


            }
        } catch (pe: Exception) {
            log.e(pe)
        }
    }

    /**
     * Applies the message as a change through the session and then inserts every attachment. With
     * no session, the change is skipped but the attachments are still inserted. persistMessage
     * runs it inside runInTransaction.
     */
    class SaveMessagesRunnable(
        private val m: DbMessage,
        private val attachments: List<Attachment>
    ) : Runnable {
        override fun run() {

            ToDusAuth.getInstance()
                .currentSession()?.applyMessageChange(m)

            AppContainer.getInstance().attachmentDao
                .insertAll(attachments)
        }

    }

    /**
     * Método auxiliar para la transacción en la BD
     */
    class SaveIfAllowedRunnable(
        private val m: DbMessage,
        private val attachments: List<Attachment>
    ) : Runnable {
        /**
         * Attachments are inserted only when saveIncomingMessage returns true. False, or null when
         * there is no session, leaves them out. Running in the caller's transaction keeps the
         * message and its attachments in step.
         */
        override fun run() {

            val allow = ToDusAuth.getInstance()
                .currentSession()?.saveIncomingMessage(m)

            if (allow == true) {
                AppContainer.getInstance().attachmentDao
                    .insertAll(attachments)
            }
        }

    }

    /**
     * Calls the listener directly rather than through the connection, so the replayed stanza skips
     * messageFilter and is processed on the current thread before this returns.
     */
    private fun forwardToStanzaListener(stanza: Stanza) {
        stanzaListener.processStanza(stanza)
    }

    /**
     * Accepts only relative paths that stay inside the base after normalization. pack/../a.json
     * becomes a.json and passes, while pack/../../a.json becomes ../a.json and is rejected, as are
     * absolute paths and paths that normalize to empty or to two dots. invariantSeparatorsPath
     * makes the check use forward slashes on every platform.
     */
    private fun staysInsideBase(relativePath: String): Boolean {
        val normalized = File(relativePath).normalize()
        if (normalized.isAbsolute) return false
        val p = normalized.invariantSeparatorsPath
        return p.isNotEmpty() && p != ".." && !p.startsWith("../")
    }

    /**
     * Send current status to user/room.
     *
     * @param state
     * @param uid
     */
    fun sendChatState(state: Boolean, uid: String) {

        // Builds a new stanza with a random id, from the connection's user to the bare jid of uid.
        // true sends the csc state and false sends csp, matching what buildChatState reads as
        // active on arrival. A malformed uid or a send failure is logged and nothing is sent.
        try {
            val chatStateMessage = Message()
            chatStateMessage.stanzaId = UUID.randomUUID().toString()
            chatStateMessage.to = JidCreate.bareFrom(uid).asBareJid()
            chatStateMessage.from =
                connection.user
            // A uid containing muclight is sent as groupchat to the room. Any other uid is sent as
            // chat, with the target narrowed to an entity bare jid where possible.
            if (uid.contains("muclight")) {
                chatStateMessage.type = Message.Type.groupchat
            } else {
                chatStateMessage.type = Message.Type.chat
                chatStateMessage.to = JidCreate.bareFrom(uid).asEntityBareJidIfPossible()

            }
            chatStateMessage.addExtension(
                ChatStateExtensionToDus(
                    if (state)
                        ChatStateToDus.csc
                    else
                        ChatStateToDus.csp
                )
            )
            // While the connection is not authenticated the state is dropped without an error or a
            // retry.
            if (connection.isAuthenticated) {
                connection.sendStanza(chatStateMessage)
            }
        } catch (pe: Exception) {
            log.e(pe)
        }
    }


}
