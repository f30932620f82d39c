/*
 * Turns an incoming location element into an ExtensionLocation by reading its attributes by name.
 * The coordinates and zoom default to 0 when absent, and the thumbnail defaults to an empty
 * string.
 */
package cu.todus.android.xmpp.extension.location

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionLocationProvider : ExtensionElementProvider<ExtensionLocation>() {
    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionLocation {
        val extensionLocation = ExtensionLocation()
        extensionLocation.id = parser.getAttributeValue("", ExtensionLocation.TAG_ID)
        extensionLocation.messageId = parser.getAttributeValue("", ExtensionLocation.TAG_MESSAGE_ID)
        extensionLocation.lat = (parser.getAttributeValue("", "lat") ?: "0").toDouble()
        extensionLocation.lon = (parser.getAttributeValue("", "lon") ?: "0").toDouble()
        extensionLocation.zoom = (parser.getAttributeValue("", "z") ?: "0").toDouble()
        extensionLocation.thumbnails = parser.getAttributeValue("", "t") ?: ""
        return extensionLocation
    }
}
