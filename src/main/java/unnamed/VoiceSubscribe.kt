/*
 * Sends a recorded voice file to roomId on subscription: a content-less message from the current
 * user gets a VoiceContent attachment with path, size, duration and a waveform sample.
 * VoiceRunnable sends, stores and registers it in one database transaction before the Completable
 * completes.
 */
package unnamed

import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableEmitter
import com.google.gson.Gson
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.VoiceContent
import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.UUID

class VoiceSubscribe(
        val clientSession: ClientSession,
        private val file: File,
        private val roomId: String,
        private val isVoice: Boolean,
        private val duration : Int,
        private val items : ArrayList<*>,
        val jid: String
) : CompletableOnSubscribe {

    override fun subscribe(it: CompletableEmitter) {

        // A missing path or a directory ends the stream with onError and returns before anything
        // is built or stored.
        if(!file.exists() || !file.isFile){
            it.onError(FileNotFoundException())
            return
        }

        val message = Message.Builder()
                .roomId(this.roomId)
                .state(0)
                .userSender(UserIdentity.fromUsername(clientSession.owner.credential.username))
                .build()

        // duration widens from Int to Long, and waveSample is items as Gson JSON, so a list of 1,
        // 5 and 3 becomes "[1,5,3]".
        val attachment = Attachment(UUID.randomUUID().toString(),message.id,
                VoiceContent(
                        file.path,
                        duration = duration.toLong(),
                        size = file.length(),
                        url = "",
                        waveSample = Gson().toJson(items),
                ),
                1,4,
                isVoice
        )

        AppContainer.instance.database.runInTransaction(
                VoiceRunnable(this,message,attachment)
        )

        it.onComplete()
    }
}
