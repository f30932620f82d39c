/*
 * Uploads an attachment's local file and records where it can be fetched. uploadAttachment
 * confirms the file exists, then picks an upload method by the content's runtime type. Each upload
 * requests a slot from the XMPP client, sends the file to the slot's put URL, and emits the slot's
 * get URL once the transfer completes. That URL is then stored in the attachment's content and
 * written through the attachment DAO. Images, GIFs and videos first get a thumbnail if they lack
 * one, and large images are compressed; these steps change the same Attachment that is later sent.
 */
package unnamed

import io.reactivex.schedulers.Schedulers

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.AudioContent
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.GifContent
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.db.pojo.content.VideoContent
import cu.todus.android.db.pojo.content.VoiceContent
import cu.todus.android.rest.model.response.FileResponse
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

class AttachmentUploader(val xmppClient: XmppClient) {

    val uploader = FileUploader()

    /**
     * Asks the XMPP client for a slot of the given type code and byte size; the result's put URL
     * receives the bytes and its get URL is what callers store. Callers pass 0 for plain files, 1
     * for voice, 2 for audio, 3 for video and 4 for both images and GIFs.
     */
    fun requestUpload(
        type: Int,
        size: Long,
        persistent: Boolean
    ): Single<FileResponse.FileResult> =
        xmppClient.uploadFile(
            fileType = type,
            fileSize = size
        )

    /**
     * A missing file fails the Completable with FileNotFoundException before any slot is
     * requested. Content that matches none of the listed types falls to uploadFile as a plain
     * FileContent. Any later failure also ends the Completable with an error and leaves the stored
     * URL untouched.
     */
    fun uploadAttachment(attachment: Attachment): Completable {
        return Single.just(attachment)
            .flatMap(FileExistenceCheck)
            .flatMapCompletable { f ->
                when (f.content) {
                    is ImageContent -> uploadImage(f)
                    is GifContent -> uploadGif(f)
                    is VoiceContent -> uploadVoice(f)
                    is AudioContent -> uploadAudio(f)
                    is VideoContent -> uploadVideo(f)
                    else -> uploadFile(f)
                }
            }
    }

    /**
     * The transfer's own emissions are discarded; toSingleDefault emits response.get only once the
     * upload completes. AudioUrlSaver then stores it and updates the DAO synchronously on the
     * emitting thread.
     */
    fun uploadAudio(attachment: Attachment): Completable {
        return Single.just(attachment)
            .flatMap { f ->
                requestUpload(
                    2,
                    (f.content as FileContent).size,
                    f.persistent
                )
                    .flatMap { response ->
                        uploader.upload(
                            putUri = URL(response.put),
                            file = File((f.content as AudioContent).path),
                            message = f.msg
                        )
                            .map(AudioUrlMapper(response))
                            .ignoreElements()
                            .toSingleDefault(response.get)
                    }
            }
            .map(AudioUrlSaver(attachment))
            .ignoreElement()
    }

    /**
     * Same flow as uploadAudio with type code 0, except the URL is saved in doOnSuccess, a side
     * effect that leaves the emitted URL unchanged for ignoreElement to drop.
     */
    fun uploadFile(attachment: Attachment): Completable {
        return Single.just(attachment)
            .flatMap { f ->
                requestUpload(
                    0,
                    (f.content as FileContent).size,
                    f.persistent
                )
                    .flatMap { response ->
                        uploader.upload(
                            putUri = URL(response.put),
                            file = File((f.content as FileContent).path),
                            message = f.msg
                        )
                            .map(FileUrlMapper(response))
                            .ignoreElements()
                            .toSingleDefault(response.get)
                    }
            }
            .doOnSuccess(FileUrlSaver(attachment))
            .ignoreElement()
    }

    /**
     * The thumbnail and width/height steps run on every call, before the URL check, so once a URL
     * is present only the transfer is skipped.
     */
    fun uploadGif(f: Attachment): Completable {
        return Single.just(f)
            .flatMap(GifThumbnailUpdater(f))
            .doOnSuccess(GifSizeSetter(f))
            .flatMap {
                // A non-empty URL counts as a finished upload: the attachment passes through and
                // no slot is requested.
                if ((it.content as FileContent).url.isEmpty()) {
                    requestUpload(
                        4,
                        (it.content as FileContent).size,
                        it.persistent
                    )
                        .subscribeOn(Schedulers.io())
                        .flatMap { response ->
                            uploader.upload(
                                putUri = URL(response.put),
                                file = File((it.content as GifContent).path),
                                message = it.msg
                            )
                                .ignoreElements()
                                .toSingleDefault(response.get)
                        }
                        .map { url ->
                            (f.content as GifContent).url = url
                            // The DAO update runs on a new plain thread, so the Completable may
                            // complete before the row is written, and a failure there never
                            // reaches the subscriber. The Thread this map yields is dropped by
                            // ignoreElement.
                            thread {
                                AppContainer.getInstance().attachmentDao
                                    .update(f)
                            }
                        }
                } else {
                    Single.just(it)
                }
            }
            .ignoreElement()
    }

    /**
     * Compression runs first, so the thumbnail, the measured width and height and the requested
     * slot size all come from the file that is finally sent.
     */
    fun uploadImage(f: Attachment): Completable {
        return Single.just(f)
            .flatMap(ImageCompressor(f))
            .flatMap(ImageThumbnailUpdater(f))
            .doOnSuccess(ImageSizeSetter(f))
            // Check if image upload is already finished
            .flatMap {
                if ((it.content as FileContent).url.isEmpty()) {
                    requestUpload(
                        4,
                        (it.content as FileContent).size,
                        it.persistent
                    )
                        .subscribeOn(Schedulers.io())
                        .flatMap { response ->
                            uploader.upload(
                                putUri = URL(response.put),
                                file = File((it.content as ImageContent).path),
                                message = it.msg
                            )
                                .ignoreElements()
                                .toSingleDefault(response.get)
                        }
                        .map { url ->
                            (f.content as ImageContent).url = url
                            // As in uploadGif, this write is not awaited by the Completable.
                            thread {
                                AppContainer.getInstance().attachmentDao
                                    .update(f)
                            }
                        }
                } else {
                    Single.just(it)
                }
            }
            .ignoreElement()
    }

    /**
     * Videos have no existing-URL check, so each call requests a new slot and uploads again; only
     * the thumbnail step is skipped when one is present. VideoUrlSaver persists synchronously, and
     * CompletableMapper turns its Unit into completion.
     */
    fun uploadVideo(attachment: Attachment): Completable =
        Single.just(attachment)
            .flatMap(VideoThumbnailUpdater(attachment))
            .flatMap { f ->
                requestUpload(
                    3,
                    (f.content as FileContent).size,
                    f.persistent
                )
                    .flatMap { response ->
                        uploader.upload(
                            putUri = URL(response.put),
                            file = File((f.content as VideoContent).path),
                            message = f.msg
                        )
                            .map(VideoUrlMapper(response))
                            .ignoreElements()
                            .toSingleDefault(response.get)
                    }
            }
            .map(VideoUrlSaver(attachment))
            .flatMapCompletable(CompletableMapper)

    /**
     * Follows uploadAudio exactly, with type code 1 and VoiceUrlSaver storing the URL.
     */
    fun uploadVoice(attachment: Attachment): Completable {
        return Single.just(attachment)
            .flatMap { f ->
                requestUpload(
                    1,
                    (f.content as FileContent).size,
                    f.persistent
                )
                    .flatMap { response ->
                        uploader.upload(
                            putUri = URL(response.put),
                            file = File((f.content as VoiceContent).path),
                            message = f.msg
                        )
                            .map(VoiceUrlMapper(response))
                            .ignoreElements()
                            .toSingleDefault(response.get)
                    }
            }
            .map(VoiceUrlSaver(attachment))
            .ignoreElement()
    }
}
