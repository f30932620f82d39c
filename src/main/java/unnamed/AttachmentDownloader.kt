/*
 * Downloads a message attachment to local storage and records where it was saved.
 * downloadAttachment picks a storage kind from the attachment's numeric type and a cleaned file
 * name from its content, and gets the target File from AttachmentStorage. It then calls
 * downloadFile, which asks the owner's XMPP connection for a signed URL. If a file of the recorded
 * size is already there, it is reused; otherwise the file is downloaded. Either way, the content
 * path is saved through the attachment DAO.
 */
package unnamed

import io.reactivex.Completable

import cu.todus.android.AttachmentStorage
import cu.todus.android.AttachmentStorage.FileKind
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.GifContent
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.db.pojo.content.StickerContent
import cu.todus.android.db.pojo.content.VideoContent
import cu.todus.android.db.pojo.content.VoiceContent
import java.io.File
import java.net.URL
import timber.log.Timber

class AttachmentDownloader {

    val logger = Timber.tag(AttachmentDownloader::class.java.simpleName)
    val downloader = FileDownloader()

    fun downloadAttachment(
        attachment: Attachment
    ): Completable {
        val storage = AttachmentStorage.getInstance()
        val content = attachment.content
        // Pairs the storage kind with the file name, then passes both to storage.fileIn as (name,
        // kind); for example, type 2 with VideoContent named "a/b.mp4" becomes ("b.mp4", VIDEO).
        val fileName = (when (attachment.type) {
            1 -> FileKind.IMAGE
            2 -> FileKind.VIDEO
            3 -> FileKind.AUDIO
            4 -> FileKind.VOICE
            7 -> FileKind.GIF
            13 -> FileKind.STICKER
            else -> FileKind.FILE
        } to when {
            // The specific content types extend FileContent, so each check also requires the matching type code
            content is FileContent && attachment.type == 5 -> baseName(content.name)
            content is VideoContent && attachment.type == 2 -> baseName(content.name)
            content is ImageContent && attachment.type == 1 -> baseName(content.name)
            content is GifContent && attachment.type == 7 -> baseName(content.name)
            content is VoiceContent && attachment.type == 4 -> baseName(content.name)
            // Both folder and name are cut to their last segment and joined with the platform
            // separator; a blank folder leaves just the name.
            content is StickerContent && attachment.type == 13 -> {
                val folder = baseName(content.folder)
                if (StringUtils.isBlank(folder))
                    baseName(content.name)
                else
                    String.format("%s%s%s", folder, File.separator, baseName(content.name))
            }
            else -> ""
        }).let {
            storage.fileIn(
                it.second,
                it.first
            )
        }
        return downloadFile(attachment, fileName)
    }

    /**
     * Keeps only the last path segment, so "../x/y.png" becomes "y.png"; a null name, ".", or ".."
     * all become "".
     */
    private fun baseName(name: String?): String {
        val base = File(name ?: "").name
        return if (base == "." || base == "..") "" else base
    }

    fun downloadFile(
        attachment: Attachment,
        file: File
    ): Completable {
        // If there is no owner, the result is null, and this falls through to the "Not url signed"
        // error; a blank signed URL gives the same error.
        val xmppUrl = ToDusAuth.getInstance().getOwner()?.let { owner ->
            owner.todusXmpp.fetchUrlContent(
                (attachment.content as FileContent).url
            )
        }
        return xmppUrl?.let {
            if (StringUtils.isBlank(it)) {
                Completable.error(Exception("Not url signed"))
            } else {
                lateinit var url: URL
                // A malformed URL is logged, and the returned Completable fails at once.
                try {
                    url = URL(it)
                } catch (e: Exception) {
                    logger.e(e)
                    return Completable.error(e)
                }
                (attachment.content as FileContent).path = file.path
                // An existing file whose length equals the recorded size counts as already
                // downloaded, and only the DAO update runs, on subscribe; any other existing file
                // is deleted first.
                if (file.exists()) {
                    if (file.length() == (attachment.content as FileContent).size) {
                        return Completable.create {
                            (attachment.content as FileContent).path = file.path
                            AppContainer.getInstance().attachmentDao.update(attachment)
                            it.onComplete()
                        }
                    } else {
                        file.delete()
                    }
                }
                // Download emissions are ignored, and the path is saved only once the download
                // completes.
                return downloader.download(url, file, attachment.msg).ignoreElements()
                    .doOnComplete {
                        (attachment.content as FileContent).path = file.path
                        AppContainer.getInstance().attachmentDao.update(attachment)
                    }
            }
        } ?: Completable.error(Exception("Not url signed"))
    }

}
