package unnamed

import org.xmlpull.v1.XmlPullParser

/**
 * Asks for an upload slot on the file store (get app:file:upload: type, size, room when given,
 * compressed); the answer gives the PUT URL (put) and the URL the receivers download from (get).
 */
class FileUploadRequest(
    val room: String = "",
    val fileType: Int = 0,
    val compressed: Boolean = false,
    val fileSize: Int = 0
) : AppStatusIq(NAMESPACE) {
    var put: String = ""
    var get: String = ""

    fun uploadUrl(): String = put
    fun downloadUrl(): String = get

    override fun writeQuery(xml: IQChildElementXmlStringBuilder) {
        xml.attribute("type", fileType)
        xml.attribute("size", fileSize)
        if (room.isNotEmpty()) xml.attribute("room", room)
        xml.attribute("compressed", compressed)
        xml.setEmptyElement()
    }

    companion object {
        const val NAMESPACE = "app:file:upload"
        fun element() = "query"
        fun namespace() = NAMESPACE
    }
}

class FileUploadResponseProvider : AppStatusIqProvider<FileUploadRequest>() {
    override fun create() = FileUploadRequest()
    override fun attributes(iq: FileUploadRequest, parser: XmlPullParser) {
        iq.put = parser.getAttributeValue("", "put") ?: ""
        iq.get = parser.getAttributeValue("", "get") ?: ""
    }
}
