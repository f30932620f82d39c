package cu.todus.android.db.pojo.content

/**
 * Content type 7: an image content played as a GIF.
 */
class GifContent(
        thumbnail: String? = null,
        width: Long = 0,
        height: Long = 0,
        name: String = "",
        path: String = "",
        url: String? = "",
        size: Long = 0,
        hash: String = ""
) : ImageContent(thumbnail, width, height, name, path, url, size, hash, 7)
