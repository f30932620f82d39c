/*
 * Handles the result of an activity that ChatFragment started, branching on the request code.
 * Picked or captured media, contacts and files are sent through the fragment's viewModel to the
 * chat identified by chatParams.uid. Code 110 instead copies a stored attachment into a uri the
 * user picked. Because the class is a () -> Unit, the result is captured when it is constructed
 * and acted on only when invoke runs. Codes 1 and 9 share handleMimeType, and any code not listed
 * does nothing.
 */
package cu.todus.android.ui.rooms.chat

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.URLUtil
import android.widget.Toast
import cu.todus.android.R
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.utils.ContactReader
import cu.todus.android.utils.FileCopier
import cu.todus.android.utils.isAudio
import cu.todus.android.utils.isImage
import cu.todus.android.utils.isVideo
import cu.todus.android.view.input.InputPanel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import unnamed.TimeFormatter

class ActivityResultHandler(
    private val fragment: ChatFragment,
    private val requestCode: Int,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        when (requestCode) {

        1, 9 -> {
            handleMimeType()
        }
        110 -> {
            // the user was asked to select local file path
            if (intent.data != null) {
                // The copy runs on the IO dispatcher, and each toast is launched back on Main.
                // fragment.context is checked there because the fragment may have been detached by
                // the time the toast runs.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // The value held by getToastMessage is used as the key passed to
                        // getAttachments; when it is null, nothing is saved and nothing is
                        // cleared.
                        val attachments = fragment.viewModel.getToastMessage().value
                        if (attachments != null) {
                            val view = fragment.viewModel.getAttachments(attachments)
                            if (view != null) {
                                // use closes the output stream after the copy, even if the copy
                                // throws. Only the first attachment's file is copied.
                                fragment.requireContext().contentResolver.openOutputStream(intent.data!!, "w")
                                    .use { bos ->
                                        val attachment = view.attachments.firstOrNull()
                                        val path = (attachment?.content as FileContent).path
                                        FileCopier.copy(File(path), bos)
                                    }
                                GlobalScope.launch(Dispatchers.Main) {
                                    val context = fragment.context ?: return@launch
                                    Toast.makeText(context, context.getString(R.string.file_saved, intent.data?.path), Toast.LENGTH_LONG)
                                        .show()
                                }
                            }
                            // postValue is used because this runs off the main thread. The key is
                            // cleared whether or not a view was found, but not when the copy
                            // throws, because the catch block skips this line.
                            fragment.viewModel.getToastMessage().postValue(null)
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            val context = fragment.context ?: return@launch
                            Toast.makeText(context, context.getString(R.string.file_save_error), Toast.LENGTH_LONG)
                                .show()
                        }
                        fragment.getLogger().e(e)
                    }
                }
            }
        }
        6 -> {
            // The two extras are read independently, so a result carrying both an image and a
            // video sends both.
            val imageCapturePath = intent.getStringExtra("result_image")
            val videoCapturePath = intent.getStringExtra("result_video")
            if (imageCapturePath != null) {
                // The image is handed to the media scanner before it is sent.
                MediaScannerConnection.scanFile(fragment.requireContext(), arrayOf(imageCapturePath), null, null)
                fragment.viewModel.sendImage(fragment.chatParams.uid, File(imageCapturePath))
            }
            if (videoCapturePath != null) fragment.viewModel.sendVideo(fragment.chatParams.uid, File(videoCapturePath), TimeFormatter.getDuration(fragment.requireContext(), File(videoCapturePath)))
        }
        4 -> {
            val contact = ContactReader.read(fragment.requireContext(), intent.data!!)
            // The contact is sent together with whatever text is currently in the input panel.
            fragment.viewModel.sendContact(fragment.chatParams.uid, contact, fragment.requireView().findViewById<InputPanel>(R.id.inputPanel).currentMsg)
        }
        2 -> { // got the filepath
            fragment.run {
                val path = TimeFormatter.getPath(requireContext(), intent.data!!)
                val file = File(path!!)
                // Because run is inline, this return leaves invoke itself, so a path to a missing
                // file sends nothing.
                if (!file.exists()) return

                // The checks run in order, so a file that passes several type tests is sent as
                // video first, then audio, then image; anything else is sent as a plain file.
                when {
                    file.isVideo -> viewModel.sendVideo(chatParams.uid, file, TimeFormatter.getDuration(requireContext(), file))
                    file.isAudio -> viewModel.sendAudio(chatParams.uid, file, TimeFormatter.getDuration(requireContext(), file))
                    file.isImage -> viewModel.sendImage(chatParams.uid, File(TimeFormatter.getPath(requireContext(), Uri.fromFile(file))!!))
                    else -> viewModel.sendFile(chatParams.uid, file)
                }
            }
        }
        3 -> {
            fragment.run {
                val path = TimeFormatter.getPath(requireContext(), intent.data!!)
                val file = File(path!!)
                if (!file.exists()) return

                // Code 3 sends the file as audio with no type check.
                viewModel.sendAudio(chatParams.uid, file, TimeFormatter.getDuration(requireContext(), file))
            }
        }
    }
    }
    private fun handleMimeType() {
        val mimeType = TimeFormatter.getMimeType(fragment.requireContext(), intent.data!!)
        // The gif test comes first, so a mime type that passes both isGif and isImage is sent as a
        // gif. A mime type that passes neither sends nothing.
        when {
            TimeFormatter.isGif(mimeType) -> {
                // http and https uris are skipped, so only other uris are resolved to a path and
                // sent.
                if (!URLUtil.isHttpUrl(intent.data?.toString()) && !URLUtil.isHttpsUrl(intent.data?.toString())) {
                    fragment.viewModel.sendGif(fragment.chatParams.uid, File(TimeFormatter.getPath(fragment.requireContext(), intent.data!!)!!))
                }
            }
            TimeFormatter.isImage(mimeType) -> if (!URLUtil.isHttpUrl(intent.data?.toString()) && !URLUtil.isHttpsUrl(intent.data?.toString())) {
                fragment.viewModel.sendImage(
                    fragment.chatParams.uid,
                    File(
                        TimeFormatter.getPath(
                            fragment.requireContext(),
                            intent.data!!
                        )!!
                    )
                )
            }
        }
    }
}
