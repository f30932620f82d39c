/*
 * Copies a chat message to the system clipboard, choosing what to copy from the message's stored
 * attachments. The attachments are loaded by message key from the message DAO. When there are
 * none, or all are of the skipped types, the message text is copied as plain text. Otherwise the
 * first attachment of another type decides: a file is copied as a FileProvider content URI, and a
 * contact is copied as its name and phone.
 */
package cu.todus.android.ui.rooms.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.FileProvider
import cu.todus.android.R
import cu.todus.android.db.pojo.content.ContactContent
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.StickerContent
import java.io.File
import unnamed.ClientSession
import unnamed.AppContainer

class CopyMessageToClipboardAction (
    private val client: ClientSession,
    private val viewModel: ChatViewModel,
    private val messageKey:String,
    private val context: Context
) {
    suspend operator fun invoke() {


        // A null result from the DAO ends the action and leaves the clipboard unchanged.
        val view = AppContainer.getInstance().messageDao.getMessageAttachments(messageKey) ?: return
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // When every attachment is of type 15, 14 or 9, the message text is copied instead
        if (view.attachments.isEmpty() || view.attachments.all {
                it.type == 15 ||
                        it.type == 14 || it.type == 9
            }) {

            val text = view.message?.content
            val clip = ClipData.newPlainText("", text)
            manager.setPrimaryClip(clip)
        } else {
            // first cannot throw here, because reaching this branch means at least one attachment
            // has another type.
            val content = view.attachments.first { it.type != 15 && it.type != 14 && it.type != 9 }.content
            if (content is FileContent) {

                // Stickers get their file from localFile(), while other file contents use their
                // stored path.
                val file = if (content is StickerContent) {
                    content.localFile()
                } else {
                    File(content.path)
                }
                // A missing path or a directory copies nothing and leaves the previous clip in
                // place.
                if (file.isFile) {
                    val uri = FileProvider.getUriForFile(
                        context,
                        context.getString(R.string.authority),
                        file
                    )
                    val clip = ClipData.newUri(context.contentResolver, "URI", uri)
                    manager.setPrimaryClip(clip)
                }
            } else if (content is ContactContent) {
                // Any other content type falls through, and the clipboard stays unchanged.
                manager.setPrimaryClip(ClipData.newPlainText("", "${content.fName} ${content.phone}"))
            }
        }


    }
}
