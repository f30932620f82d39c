/*
 * Turns a shared map location into a self-closed Smack extension element in the location:n
 * namespace. The coordinates and zoom are Doubles converted to text, while thumbnails is written
 * unchanged as a string. The caller sets the fields before toXML runs.
 */
package cu.todus.android.xmpp.extension.location

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ExtensionLocation() : ExtensionElement {
    /**
     * XMPP ID of this location token
     */
    var id: String = ""

    /**
     * XMPP Message ID
     */
    var messageId: String = ""

    /**
     * Latitude
     */
    var lat: Double = -1.0

    /**
     * Longitude
     */
    var lon: Double = -1.0

    /**
     * Thumbnails
     */
    var thumbnails: String = ""


    /**
     * Zoom of map
     */
    var zoom: Double = 0.0

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String? {
        return NAMESPACE
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)

        with(xml) {
            attribute(TAG_ID, id)
            attribute(TAG_MESSAGE_ID, messageId)
            // Double.toString gives text such as "23.1136", or "-1.0" for the unset defaults of
            // lat and lon, and uses exponent form such as "1.0E-4" for very small magnitudes.
            attribute(TAG_LAT, lat.toString())
            attribute(TAG_LON, lon.toString())
            attribute(TAG_ZOOM, zoom.toString())
            attribute(TAG_THUMBNAILS, thumbnails)

            closeEmptyElement()
        }

        return xml
    }

    companion object {
        const val ELEMENT = "location"
        const val NAMESPACE = "location:n"

        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
        const val TAG_LAT = "lat"
        const val TAG_LON = "lon"
        const val TAG_THUMBNAILS = "t"
        const val TAG_ZOOM = "z"
    }
}
