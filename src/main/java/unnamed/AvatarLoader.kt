/*
 * Builds Glide requests that show user or room pictures in image views, in menu items and as plain
 * bitmaps, plus a request for a static map preview of a shared location. Every picture loader
 * caches on disk with DiskCacheStrategy.ALL and keys the cache with an ObjectKey made from the
 * caller's signature, so a new signature fetches the picture again. When a name is given, the
 * loaders build a fallback picture with createInitialsBitmap, which draws getInitials, or the
 * first emoji, on a coloured circle or rectangle. That picture serves as both the placeholder and
 * the error image. loadBitmap blocks until it has its result, while the other loaders hand the
 * request to a view or target and return at once.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.amulyakhare.textdrawable.TextDrawable
import com.vanniktech.emoji.EmojiRange
import com.vanniktech.emoji.EmojiUtils
import cu.todus.android.glide.GlideApp
import cu.todus.android.db.pojo.content.LocationContent
import java.util.Locale
import kotlin.math.min

object AvatarLoader{

    /**
     * Returns a map image request sized 150 by 100 dp, with the location's longitude, latitude and
     * whole-number zoom in the path. It also carries the current token from ToDusAuth as a bearer
     * Authorization header.
     */
    fun buildMapUrl(
        imageView: View,
        locationContent: LocationContent,
    ): GlideUrl {
        // The pixel size goes into the URL, so screens of different density ask for different
        // image sizes; if dpToPx gives 300 and 200, the path ends in 300x200.png.
        val width = DensityUtils.dpToPx(imageView.context, 150f).toInt()
        val height = DensityUtils.dpToPx(imageView.context, 100f).toInt()
        // Zoom is cut to a whole number by toInt, so a zoom of 15.8 is sent as 15.
        val url =
            "https://map.messenger.example/styles/basic-preview/static/${locationContent.lon},${locationContent.lat},${locationContent.zoom.toInt()}/${width}x${height}.png"
        // The token is read once, when the headers are built here; a later load with this GlideUrl
        // sends the token as it was at that moment.
        val headers = LazyHeaders.Builder().addHeader(
            "Authorization",
            "Bearer ${ToDusAuth.getInstance().getToken()}"
        ).build()

        return GlideUrl(
            url,
            headers
        )
    }

    /**
     * A user's or room's picture, round, in an image view; while it loads or when it fails, the name's initials on
     * the given colour. The version is the picture's cache signature (a new version loads it anew).
     */
    fun loadAvatar(
        context: Context,
        imageView: ImageView,
        imageToLoad: Any?,
        placeholder: Int = -1,
        errorImage: Int = -1,
        name: String = "",
        color: Int = Color.parseColor("#9c9c9c"),
        version: Any? = 0
    ) = loadImage(context, imageView, imageToLoad ?: "", placeholder, errorImage, name, color, version)

    /**
     * Returns a TextDrawable with bold text from getInitials on avatarColor, round when circleCrop
     * is true and rectangular otherwise. Unlike createInitialsBitmap, it draws emoji-only names as
     * text, not as an emoji image.
     */
    fun createInitialsDrawable(
        username: String,
        circleCrop: Boolean,
        avatarColor: Int
    ): Drawable {
        val textDrawable =  TextDrawable.builder().beginConfig().bold().endConfig()
        val drawable= if (circleCrop) {
            textDrawable.buildRound(getInitials(username), avatarColor)
        }else
            textDrawable.buildRect(getInitials(username), avatarColor)
        return drawable
    }

    /**
     * Loads the image synchronously and returns it as a bitmap, circle-cropped by default. A width
     * or height of zero or less means the notification large-icon size for that side.
     */
    fun loadBitmap(
        context: Context,
        imageToLoad: Any,
        width: Int = -1,
        height: Int = -1,
        placeholderOrError: String = "",
        backgroundColor: Int = Color.parseColor("#9c9c9c"),
        circleCrop: Boolean = true,
        signature: Any? = 0
    ): Bitmap {
        // The size is read from the notification large-icon width and used for any side not given,
        // so without a width and height the result is square.
        var size = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
        val w = if (width > 0) width else size
        val h = if (height > 0) height else size
        try {
            // The signature becomes part of the cache key; a null signature is replaced so that
            // ObjectKey is never given null.
            val builder = GlideApp.with(context).asBitmap().signature(ObjectKey(signature ?: ""))
                .load(imageToLoad)
            // The builder is changed in place, so the result of circleCrop does not need to be
            // kept.
            if(circleCrop)
                builder.circleCrop()
            val future=
            builder.diskCacheStrategy(DiskCacheStrategy.ALL).submit(w,h)
            return future.get()!!
        } catch (e: Exception) {
            // falls through to the generated initials bitmap
        }
        // Reached after any exception from the load, the wait or the non-null assertion. The
        // fallback has the same size and shape as the request, and height comes before width to
        // match createInitialsBitmap's parameter order.
        return createInitialsBitmap(
            context,
            placeholderOrError,
            backgroundColor,
            h,
            w,
            circleCrop
        )
    }

    /**
     * Lint's ignored-result check is suppressed because the builder calls below are made only for
     * their effect on the builder. Centre crop and circle crop are always applied, and the
     * resource placeholder and error are used only for positive ids; the default of -1 means none.
     */
    @SuppressLint("CheckResult")
    fun loadImage(
        context: Context,
        imageView: ImageView,
        imageToLoad: Any,
        placeholder: Int = -1,
        errorImage: Int = -1,
        placeholderOrError: String = "",
        backgroundColor: Int = Color.parseColor("#9c9c9c"),
        signature: Any? = 0
    ) {

        val builder = GlideApp.with(context).load(imageToLoad).diskCacheStrategy(DiskCacheStrategy.ALL).signature(ObjectKey(signature ?: ""))
            .centerCrop().circleCrop()
        if (placeholder > 0)
            builder.placeholder(placeholder)
        if (errorImage > 0)
            builder.error(errorImage)
        // When a name is given, one square initials bitmap at the notification large-icon height
        // serves as both placeholder and error. Because it is set after the resource ids, it takes
        // their place.
        if (placeholderOrError.isNotEmpty()) {
            val size = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)
            val bitmap = createInitialsBitmap(
                context,
                placeholderOrError,
                backgroundColor,
                size,
                size
            )

            val drawable = BitmapDrawable(context.resources, bitmap)
            builder.placeholder(drawable)
                .error(drawable)
        }
        builder.into(imageView)
    }

    /**
     * Glide target that sets the loaded drawable as a menu item's icon, since a menu item is not a
     * view that a request can be put into directly.
     */
    class MenuItemIconTarget(private val menuItem: MenuItem) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            menuItem.icon = resource
        }

        /**
         * When Glide clears the request, the icon becomes the placeholder, or null when there is
         * none, so the item stops showing a drawable that Glide may reuse.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            menuItem.icon = placeholder
        }
    }

    /**
     * Builds the same request as loadImage, but as a drawable resized to 24 by 24 dp before
     * cropping, and delivers it through MenuItemIconTarget.
     */
    @SuppressLint("CheckResult")
    fun loadMenuIcon(
        context: Context,
        menuItem: MenuItem,
        imageToLoad: Any,
        placeholder: Int = -1,
        errorImage: Int = -1,
        placeholderOrError: String = "",
        backgroundColor: Int = Color.parseColor("#9c9c9c"),
        signature: Any? = 0
    ) {
        val builder = GlideApp.with(context)
            .asDrawable()
            .load(imageToLoad)
            .apply(
                RequestOptions().override(
                    DensityUtils.dpToPx(context, 24f),
                    DensityUtils.dpToPx(context, 24f)
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(ObjectKey(signature ?: ""))
            .centerCrop()
            .circleCrop()

        if (placeholder > 0) builder.placeholder(placeholder)
        if (errorImage > 0) builder.error(errorImage)
        // The initials bitmap is still made at the notification icon size, not at 24 dp.
        if (placeholderOrError.isNotEmpty()) {
            val size =
                context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)
            val bitmap = createInitialsBitmap(
                context,
                placeholderOrError,
                backgroundColor,
                size,
                size
            )

            val drawable = BitmapDrawable(context.resources, bitmap)
            builder.placeholder(drawable)
                .error(drawable)
        }
        // A new target is created on each call and not kept, so nothing here cancels an earlier
        // load for the same item.
        builder.into(MenuItemIconTarget(menuItem))
    }

    /**
     * Works like loadImage, but cropping is optional: with circleCrop the image gets a centre crop
     * and a circle, otherwise fitCenter fits it inside the view. Disk caching is set last, just
     * before into starts the request.
     */
    @SuppressLint("CheckResult")
    fun loadImageWithPlaceholders(
        context: Context,
        imageView: ImageView,
        imageToLoad: Any,
        placeholder: Int = -1,
        errorImage: Int = -1,
        placeholderOrError: String = "",
        backgroundColor: Int = Color.parseColor("#9c9c9c"),
        circleCrop: Boolean = false,
        signature: Any? = 0
    ) {

        val builder = GlideApp.with(context).load(imageToLoad).signature(ObjectKey(signature ?: ""))
        if (placeholder > 0)
            builder.placeholder(placeholder)
        if (errorImage > 0)
            builder.error(errorImage)
        // Two separate initials bitmaps are built, one for the placeholder and one for the error.
        // Both are drawn as rectangles whatever circleCrop is.
        if (placeholderOrError.isNotEmpty()) {
            val size = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
            builder.placeholder(
                BitmapDrawable(
                    context.resources,
                    createInitialsBitmap(
                        context,
                        placeholderOrError,
                        backgroundColor,
                        size,
                        size,
                        false
                    )
                )
            )
                .error(
                    BitmapDrawable(
                        context.resources,
                        createInitialsBitmap(
                            context,
                            placeholderOrError,
                            backgroundColor,
                            size,
                            size,
                            false
                        )
                    )
                )
        }
        if (circleCrop) {
            builder.centerCrop().circleCrop()
        } else
            builder.fitCenter()
        builder.diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    /**
     * Takes the same parameters as loadImageWithPlaceholders and builds the same request step by
     * step.
     */
    @SuppressLint("CheckResult")
    fun loadImageWithPlaceholdersCopy(
        context: Context,
        imageView: ImageView,
        imageToLoad: Any,
        placeholder: Int = -1,
        errorImage: Int = -1,
        placeholderOrError: String = "",
        backgroundColor: Int = Color.parseColor("#9c9c9c"),
        circleCrop: Boolean = false,
        signature: Any? = 0
    ) {

        val builder = GlideApp.with(context).load(imageToLoad).signature(ObjectKey(signature ?: ""))
        if (placeholder > 0)
            builder.placeholder(placeholder)
        if (errorImage > 0)
            builder.error(errorImage)
        if (placeholderOrError.isNotEmpty()) {
            val size = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
            builder.placeholder(
                BitmapDrawable(
                    context.resources,
                    createInitialsBitmap(
                        context,
                        placeholderOrError,
                        backgroundColor,
                        size,
                        size,
                        false
                    )
                )
            )
                .error(
                    BitmapDrawable(
                        context.resources,
                        createInitialsBitmap(
                            context,
                            placeholderOrError,
                            backgroundColor,
                            size,
                            size,
                            false
                        )
                    )
                )
        }
        if (circleCrop) {
            builder.centerCrop().circleCrop()
        } else
            builder.fitCenter()
        builder.diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    /**
     * Draws the initials in white, centred on a w by h ARGB bitmap, over a circle or rectangle of
     * backgroundColor; text made only of emoji shows its first emoji instead.
     */
    fun createInitialsBitmap(
        context: Context,
        text: String,
        backgroundColor: Int,
        h: Int,
        w: Int,
        circleCrop: Boolean = true
    ): Bitmap {
        try {
            val initials = getInitials(text)
            // The text size is half the shorter side, found by integer division; a 96 by 64 bitmap
            // gets 32 px text.
            val textSize = min(w, h) / 2

            val textPaint = Paint()
            textPaint.color = Color.WHITE
            textPaint.isAntiAlias = true
            textPaint.isFakeBoldText = false
            textPaint.style = Paint.Style.FILL
            textPaint.textSize = textSize.toFloat()
            textPaint.textAlign = Paint.Align.CENTER
            val bmOverlay = Bitmap.createBitmap(
                w,
                h, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bmOverlay)
            // The circle is centred with radius w / 2, so on a square bitmap it touches all four
            // edges.
            if (circleCrop) {
                canvas.drawCircle(
                    (w / 2).toFloat(),
                    (h / 2).toFloat(),
                    (w / 2).toFloat(),
                    Paint().apply { color = backgroundColor })
            } else {
                canvas.drawRect(
                    0f,
                    0f,
                    w.toFloat(),
                    h.toFloat(),
                    Paint().apply { color = backgroundColor })
            }
            // For emoji-only text, the first emoji's drawable is drawn at its own pixel size and
            // centred by the offsets below.
            if (EmojiUtils.isOnlyEmojis(text)) {
                // draw the first emoji instead of the initials
                val emojis: List<EmojiRange> = EmojiUtils.emojis(text)
                val firstEmoji = emojis.first()
                val emojiBitmap = firstEmoji.emoji.getDrawable(context).toBitmap()
                if (emojiBitmap != null) {
                    canvas.drawBitmap(
                        emojiBitmap,
                        ((w - emojiBitmap.width) / 2).toFloat(),
                        ((h - emojiBitmap.height) / 2).toFloat(),
                        textPaint
                    )
                }
            } else {
                // Subtracting half of descent plus ascent, where ascent is negative, moves the
                // baseline so the glyphs are centred on h / 2. With ascent -40, descent 10 and h
                // 96, the baseline is 48 + 15 = 63.
                canvas.drawText(
                    initials,
                    (w / 2).toFloat(),
                    (h / 2) - (textPaint.descent() + textPaint.ascent()) / 2,
                    textPaint
                )
            }
            return bmOverlay
        } catch (e: Exception) {
            // Any failure, such as a zero size or an empty emoji list, is logged here, and a blank
            // 15 by 15 bitmap is returned so that callers still get a bitmap.
            Logger.logError(e)
        }
        return Bitmap.createBitmap(
            15,
            15, Bitmap.Config.ARGB_8888
        )
    }

    // Up to two upper-case initials; emoji text is returned trimmed, empty text gives "?"
    fun getInitials(text: String): String {
        if (text.isEmpty()) return "?"
        if (EmojiUtils.isOnlyEmojis(text)) {
            return text.trim()
        }
        // Everything except ASCII letters, digits and spaces is removed, so "Dr. Who" becomes "Dr
        // Who"; a name made only of other characters leaves an empty result.
        var ret = text.replace("[^A-Za-z0-9 ]".toRegex(), "")
        val s = ret.split(" ")
        // With more than one word, the first character of each non-empty word is joined, so "ana
        // maria lopez" gives "aml" and then "AM" below. A single word keeps all its letters, so
        // "Roberto" gives "RO".
        if (s.size > 1) {
            ret = ""
            for (initial in s.asSequence().filterNot { it.isEmpty() }
                .map { a -> a[0].toString() }) {
                ret += initial
            }
        }
        // Only the first two characters are kept, and they are then upper-cased with the default
        // locale.
        if (ret.length > 2) ret = ret.substring(0, 2)
        return ret.uppercase(Locale.getDefault())
    }
}
