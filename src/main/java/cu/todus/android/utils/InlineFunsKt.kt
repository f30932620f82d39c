/*
 * Kotlin extension helpers for the chat UI: a watcher that trims decimal input in an EditText,
 * extraction of mention offsets from text spans, MIME-based file type checks, building message
 * text with clickable mention and link spans plus an optional cut-off "read more" version, sizing
 * a view into a 250dp box, and Gson serialization. createMessageSpannable is the core:
 * parseMessageEntities passes it the view's current text and sets the result back. The MentionName
 * offset and length pairs it consumes have the same shape as those produced by messageEntities.
 */
package cu.todus.android.utils

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.TextView

import com.google.gson.Gson
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiTextView

import cu.todus.android.R
import cu.todus.android.db.pojo.messageentity.Link
import cu.todus.android.db.pojo.messageentity.MentionName
import cu.todus.android.db.pojo.messageentity.MessageEntity
import cu.todus.android.view.text.ClickPreventableTextView

import java.io.File

import unnamed.AppLinkMatcher
import unnamed.DensityUtils
import unnamed.Logger
import cu.todus.android.view.input.MentionSpan

/**
 * After each edit the text is rewritten only when decimalLimiter changes it, and the cursor then
 * moves to the end; setText re-enters this watcher, and that loop ends once decimalLimiter returns
 * the text unchanged.
 */
inline fun EditText.addDecimalLimiter(decimals: Int = 2){
	addTextChangedListener(object: TextWatcher {
		override fun afterTextChanged(editable: Editable?) {
			val string = text!!.toString()

			// Returning on empty text also keeps decimalLimiter from reading string[0] of an empty
			// string.
			if(string.isEmpty()) return

			val string1 = decimalLimiter(string, decimals)
			if(string1 != string){
				setText(string1)
				setSelection(text!!.length)
			}
		}

		override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

		override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

	})
}

/**
 * With decimals 2, ".456" becomes "0.45" (a leading point gets a "0" prefix, digits past two are
 * dropped), and "1.2.3" becomes "1.23", because the branch for more than one point removes only
 * the last point and returns before any trimming.
 */
fun EditText.decimalLimiter(string: String, decimals: Int): String {
	val rawText = run {
		val s = if(string[0] == '.') "0".plus(string) else string
		val len = s.length

		var pointCount = 0
		for(i in s.indices)
			if(".".contains(s[i]))
				pointCount++

		var outStr = ""
		var decCount = 0
		var decimalStarted = false

		if(pointCount > 1){
			outStr = s.removeRange(s.lastIndexOf('.'), s.lastIndexOf('.') + 1) // eliminates the extra point
			return@run outStr
		}


		for(i in 0 until len){
			val char = s[i]
			// Once the point is seen, every later char counts as a decimal; the point itself is
			// kept but not counted, and the break at the first char over the limit drops
			// everything after it.
			if(char == '.' || decimalStarted){
				if(char == '.'){
					decimalStarted = true
				} else if(++decCount > decimals){
					break
				}
			}

			outStr = outStr.plus(char)
		}

		outStr
	}

	return rawText
}

// Return a list of mentions, indicate where each entity start and end
inline val EmojiEditText.messageEntities: List<MessageEntity>
	get(){
		val entities = ArrayList<MessageEntity>()
		val spanWrapper = text as Spannable
		// Each MentionSpan becomes a MentionName with offset equal to the span start and length
		// equal to end minus start, so a span over chars 3 to 8 gives offset 3 and length 5.
		val spans = spanWrapper.getSpans(0, text?.length ?: 0, MentionSpan::class.java)
		spans.forEach {
			val mentionName = MentionName(it.userId)
			mentionName.offset = spanWrapper.getSpanStart(it)
			mentionName.length = spanWrapper.getSpanEnd(it) - mentionName.offset

			entities.add(mentionName)
		}
		return entities
	}

// Return a list of mentions, indicate where each entity start and end
inline val String.messageEntities: List<MessageEntity>
	get(){
		val entities = ArrayList<MessageEntity>()
		val spanWrapper = SpannableString(this)
		// Same offset and length mapping as the EmojiEditText version, read from a SpannableString
		// wrapped around this String.
		val spans = spanWrapper.getSpans(0, this.length, MentionSpan::class.java)
		spans.forEach {
			val mentionName = MentionName(it.userId)
			mentionName.offset = spanWrapper.getSpanStart(it)
			mentionName.length = spanWrapper.getSpanEnd(it) - mentionName.offset

			entities.add(mentionName)
		}
		return entities
	}

inline val File.isAudio: Boolean
get(){
	// The type comes from the file extension alone through MimeTypeMap; an unknown or missing
	// extension gives null and so false, and any MIME type containing the substring counts as a
	// match.
	return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.contains("audio") ?: false
}

inline val File.isImage: Boolean
	get(){
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.contains("image") ?: false
	}

inline val File.isVideo: Boolean
	get(){
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.contains("video") ?: false
	}

// Builds the text with mention and link spans; with read more enabled, a long text is cut
// and its last chars open the whole text when clicked
fun createMessageSpannable(
	text: CharSequence,
	list: List<MessageEntity>,
	colorStateList: ColorStateList,
	movementMethod: MovementMethod? = LinkMovementMethod.getInstance(),
	enableReadMore: Boolean = false,
	onMentionClick: (String) -> Unit = {},
	context: Context
): Spannable {
	val spannable = SpannableStringBuilder(text)
	// The full text always goes into spannable; a separate cut copy exists only when read more is
	// enabled and the text is longer than 400 chars.
	val readMore: SpannableStringBuilder? = if (enableReadMore && text.length > 400) {
		// The cut copy keeps chars 0 to 400 (401 chars) with any spans they carry, then appends
		// the read_more string, so a 1000-char text yields 401 chars plus the label.
		SpannableStringBuilder(spannable, 0, 401).append(context.getString(R.string.read_more))
	} else {
		null
	}

	for (entity in list) {
		if (entity is MentionName) {
			val mentionSpan = object : MentionSpan(entity.userId, colorStateList, false) {
				override fun onClick(widget: View) {
					super.onClick(widget)
					if (widget is ClickPreventableTextView) {
						widget.preventNextClick()
					}
					onMentionClick(userId)
				}
			}
			try {
				// The end is clamped to the full text's length, and the same span object is set on
				// both builders; if setSpan throws, the exception is logged and the loop moves on,
				// and a throw on the readMore line leaves the span already set on the full text.
				spannable.setSpan(mentionSpan, entity.offset, Math.min(entity.offset + entity.length, spannable.length), 33)
				readMore?.setSpan(mentionSpan, entity.offset, Math.min(entity.offset + entity.length, spannable.length), 33)
			} catch (e: Exception) {
				Logger.logException(e)
			}
		} else if (entity is Link) {
			val entityUrl = entity.url
			val url = if (entityUrl != null && !entityUrl.startsWith("http://") && !entityUrl.startsWith("https://")) {
				"http://" + entityUrl
			} else {
				entity.url ?: ""
			}
			val urlSpan = object : URLSpan(url) {
				override fun onClick(widget: View) {
					if (widget is ClickPreventableTextView) {
						widget.preventNextClick()
					}
					// App links start MainActivity by class name with ACTION_VIEW and the url as
					// data; other urls fall back to URLSpan's default click handling.
					if (AppLinkMatcher.isAppLink(url)) {
						val intent = Intent().setClassName(widget.context, "cu.todus.android.ui.MainActivity")
						intent.action = Intent.ACTION_VIEW
						intent.data = Uri.parse(url)
						widget.context.startActivity(intent)
					} else {
						super.onClick(widget)
					}
				}
			}
			try {
				spannable.setSpan(urlSpan, entity.offset, Math.min(entity.offset + entity.length, spannable.length), 33)
				readMore?.setSpan(urlSpan, entity.offset, Math.min(entity.offset + entity.length, spannable.length), 33)
			} catch (e: Exception) {
				Logger.logError(e)
				Logger.logInfo(entity.toString())
			}
		}
	}

	if (readMore != null) {
		// The click span covers only the last 8 chars of readMore, that is, the final eight chars
		// of the appended label.
		readMore.setSpan(object : ClickableSpan() {
			var clickEnabled = true

			fun updateState(state: Boolean) {}

			override fun onClick(widget: View) {
				if (widget is ClickPreventableTextView) {
					widget.preventNextClick()
				}
				// Only the first click does anything: it swaps the view's text for the full
				// spannable and sets clickEnabled to false, so later clicks on this span are
				// ignored.
				val enabled = clickEnabled
				if (enabled) {
					clickEnabled = !enabled
					if (widget is TextView) {
						widget.text = spannable
						widget.requestFocusFromTouch()
					}
					Handler().postDelayed({ updateState(false) }, 200L)
				}
			}

			override fun updateDrawState(ds: TextPaint) {
				super.updateDrawState(ds)
				ds.isUnderlineText = false
			}
		}, readMore.length - 8, readMore.length, 33)
		// The caller gets the cut copy when it exists, otherwise the full spannable.
		return readMore
	}
	return spannable
}

inline fun EmojiTextView.parseMessageEntities(
	list: List<MessageEntity>,
	colorStateList: ColorStateList,
	movementMethod: MovementMethod? = LinkMovementMethod.getInstance(),
	enableReadMore: Boolean = false,
	noinline onMentionClick: (String) -> Unit = {}
) {
	// The movement method is set only when it is non-null, and the view's current text is the
	// base, so entity offsets must index into that text.
	movementMethod?.let { setMovementMethod(it) }
	setText(createMessageSpannable(text, list, colorStateList, movementMethod, enableReadMore, onMentionClick, context))
}

inline fun View.resize(width: Int, height: Int) {
	// A height of 0 makes the ratio infinite, which takes the first branch and gives a height of
	// 0.
	val aspectRatio = width.toFloat() / height.toFloat() // ratio of the given dimensions

	// fits the view into a 250dp square, keeping the aspect ratio
	val maxSize = View.MeasureSpec.getSize(DensityUtils.dpToPx(context, 250f)).toFloat()
	// The right side is the size divided by itself, that is 1, so square or landscape inputs fill
	// the width: with a 500px box, 400×200 gives ratio 2 and a 500×250 view, while 200×400 gives
	// 250×500.
	if (aspectRatio >= maxSize / View.MeasureSpec.getSize(DensityUtils.dpToPx(context, 250f))) {
		val size = View.MeasureSpec.getSize(DensityUtils.dpToPx(context, 250f))
		layoutParams.width = size
		layoutParams.height = (size / aspectRatio).toInt()
	} else {
		val size = View.MeasureSpec.getSize(DensityUtils.dpToPx(context, 250f))
		layoutParams.width = (size * aspectRatio).toInt()
		layoutParams.height = size
	}
}

/**
 * Serializes the receiver with a new Gson instance on each call.
 */
inline fun Any.toJson(): String {
	return Gson().toJson(this)
}
