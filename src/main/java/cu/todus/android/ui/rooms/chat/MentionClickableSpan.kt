/*
 * A mention span whose click first runs MentionSpan's own handling. It then reports the span's uid
 * to the fragment's attachmentListener, reaching the fragment through the filter that created the
 * span.
 */
package cu.todus.android.ui.rooms.chat

import android.content.res.ColorStateList
import android.text.Editable
import android.view.View
import cu.todus.android.view.input.Mention
import cu.todus.android.view.input.MentionSpan

class MentionClickableSpan(
    link: ColorStateList?,
    linkMention: String,
    text: ColorStateList?,
    boo: Boolean,
    private val filter: MentionInputFilter,
    entity: Mention,
    editable: Editable?,
    start: Int,
    end: Int
) : MentionSpan(linkMention, text, boo) {
    override fun onClick(view: View) {
        super.onClick(view)
        filter.fragment.attachmentListener.onMentionClick(uid())
    }
}
