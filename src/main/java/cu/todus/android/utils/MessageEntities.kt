package cu.todus.android.utils

import android.util.Patterns
import android.widget.EditText
import cu.todus.android.db.pojo.messageentity.Link
import cu.todus.android.db.pojo.messageentity.MentionName
import cu.todus.android.db.pojo.messageentity.MessageEntity
import cu.todus.android.view.input.MentionSpan

/** The links in a text, as message entities (where each starts, its length, its address). */
fun parseEntities(text: CharSequence): List<MessageEntity> {
    val entities = ArrayList<MessageEntity>()
    val matcher = Patterns.WEB_URL.matcher(text)
    while (matcher.find()) {
        entities.add(Link().apply {
            offset = matcher.start()
            length = matcher.end() - matcher.start()
            url = matcher.group()
        })
    }
    return entities
}

/** What the editor's text carries besides its words: the mentions the user picked (their spans) and the links. */
fun EditText.getMessageEntities(): List<MessageEntity> {
    val content = text ?: return emptyList()
    val mentions = content.getSpans(0, content.length, MentionSpan::class.java).map { span ->
        MentionName(span.uid()).apply {
            offset = content.getSpanStart(span)
            length = content.getSpanEnd(span) - offset
        }
    }
    return (mentions + parseEntities(content)).sortedBy { it.offset }
}
