/*
 * Lets Glide load string models that start with "data:," by Base64-decoding the rest into a
 * ByteBuffer: the factory builds a Loader, the Loader accepts only such strings and keys each load
 * on the whole string, and its Fetcher decodes at once and reports the bytes as local data.
 */
package unnamed

import android.util.Base64
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.nio.ByteBuffer

/**
 * Loads the inline thumbnails that messages carry ("data:," followed by the Base64 of a small image, see
 * TimeFormatter.createThumbnail) as bytes for Glide's decoders.
 */
class ByteBufferLoaderFactory : ModelLoaderFactory<String, ByteBuffer> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, ByteBuffer> = Loader()

    override fun teardown() {}

    class Loader : ModelLoader<String, ByteBuffer> {
        override fun buildLoadData(model: String, width: Int, height: Int, options: Options): ModelLoader.LoadData<ByteBuffer> =
            ModelLoader.LoadData(ObjectKey(model), Fetcher(model.substring(PREFIX.length)))

        /**
         * A bare "data:," with nothing after it is not handled, so Glide does not use this loader
         * for it.
         */
        override fun handles(model: String): Boolean = model.startsWith(PREFIX) && model.length > PREFIX.length
    }

    class Fetcher(private val encoded: String) : DataFetcher<ByteBuffer> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in ByteBuffer>) {
            try {
                callback.onDataReady(ByteBuffer.wrap(Base64.decode(encoded, Base64.DEFAULT)))
            } catch (e: IllegalArgumentException) {
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {}

        override fun cancel() {}

        override fun getDataClass(): Class<ByteBuffer> = ByteBuffer::class.java

        override fun getDataSource(): DataSource = DataSource.LOCAL
    }

    companion object {
        const val PREFIX = "data:,"
    }
}
