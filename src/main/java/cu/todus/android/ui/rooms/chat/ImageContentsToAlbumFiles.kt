/*
 * Converts a list of stored contents into album picker files, one per image with a non-blank path,
 * as an RxJava map function.
 */
package cu.todus.android.ui.rooms.chat

import com.yanzhenjie.album.AlbumFile

import cu.todus.android.db.pojo.content.Content
import cu.todus.android.db.pojo.content.ImageContent

import io.reactivex.functions.Function


object ImageContentsToAlbumFiles : Function<List<Content>, List<AlbumFile>> {
    override fun apply(contents: List<Content>): List<AlbumFile> {
        // Every element must be an ImageContent or the cast throws ClassCastException;
        // whitespace-only paths are dropped too.
        return contents.asSequence()
            .map { it as ImageContent }
            .filter { imageContent -> !imageContent.path.isBlank() }
            .map { imageContent ->
                AlbumFile().apply { path = imageContent.path }
            }
            .toList()
    }
}
