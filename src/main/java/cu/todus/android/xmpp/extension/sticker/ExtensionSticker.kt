/*
 * Holds a sticker's id, message id, name, folder, URL, size, hash and JSON text. toXML writes
 * these as attributes of a self-closing sticker element and returns the text as a String.
 * ExtensionStickerProvider reads them back using the same TAG constants, and it turns a size that
 * is missing or not numeric into 0.
 */
package cu.todus.android.xmpp.extension.sticker

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ExtensionSticker: ExtensionElement {
    override fun getNamespace(): String = NAMESPACE

    override fun getElementName(): String = ELEMENT

    var id: String = ""
    var messageId: String = ""
    var name: String = ""
    var folder: String = ""
    var url: String = ""
    /**
     * Size is stored as a Long but written as an Int.
     */
    var size: Long = 0
    var hash: String = ""
    var json: String = ""

    companion object {
        const val ELEMENT = "sticker"
        const val NAMESPACE = "sticker:n"

        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
        const val TAG_NAME = "n"
        const val TAG_FOLDER = "f"
        const val TAG_SIZE = "s"
        const val TAG_HASH = "h"
        const val TAG_JSON = "json"
        const val TAG_URL = "url"
        const val TAG_TYPE = "t"

    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        return XmlStringBuilder(this).apply {
            attribute(TAG_ID, id)
            attribute(TAG_MESSAGE_ID, messageId)
            attribute(TAG_NAME, name)
            attribute(TAG_FOLDER, folder)
            attribute(TAG_URL, url)
            // toInt() keeps only the low 32 bits of the Long. For example, 3000000000 is written
            // as -1294967296.
            attribute(TAG_SIZE, size.toInt())
            attribute(TAG_HASH, hash)
            attribute(TAG_JSON, json)
            // closeEmptyElement makes the sticker element self-closing, with no children.
            closeEmptyElement()
        }.toString()
    }
}
