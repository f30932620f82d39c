/*
 * Configures Glide for the app: a disk cache in internal cache storage with error-only logging,
 * network image fetching through an OkHttp client carrying a request interceptor, and extra
 * loaders and decoders for byte buffers and animated stickers. Glide calls applyOptions before
 * registerComponents when it first initializes.
 */
package cu.todus.android.glide

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.File
import okhttp3.OkHttpClient
import java.io.InputStream
import java.nio.ByteBuffer
import timber.log.Timber
import unnamed.AnimatedStickerDrawable
import unnamed.ByteBufferLoaderFactory
import unnamed.FileStickerDecoder
import unnamed.RequestInterceptor
import unnamed.StickerDecoder
import unnamed.StickerModelLoaderFactory

@com.bumptech.glide.annotation.GlideModule
class GlideModule: AppGlideModule() {

    private val LOG = Timber.tag(GlideModule::class.java.simpleName)
    private val mOptions: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The disk cache lives in the app's internal cache directory, with Glide's default size.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context))
                .setLogLevel(Log.ERROR)
        super.applyOptions(context, builder)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // Route Glide URL loads through an OkHttp client with an added interceptor
        val client = OkHttpClient().newBuilder()
                .addInterceptor(RequestInterceptor.Companion.create("Pictures", true))
        // replace drops Glide's default GlideUrl-to-stream loaders, so every URL fetch uses this
        // client and its interceptor instead of HttpURLConnection.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client.build()))
        // Each prepend is tried ahead of Glide's built-in entries for the same classes; a loader
        // or decoder that declines passes the request on to later entries.
        registry.prepend(String::class.java, ByteBuffer::class.java, ByteBufferLoaderFactory())
        registry.prepend(File::class.java, AnimatedStickerDrawable::class.java, FileStickerDecoder())
        registry.prepend(Any::class.java, AnimatedStickerDrawable::class.java, StickerDecoder())
        // Stickers and sticker packs (StickerContent, StickerPack) load through StickerModelLoader.
        registry.prepend(Any::class.java, AnimatedStickerDrawable::class.java, StickerModelLoaderFactory())
    }

}
