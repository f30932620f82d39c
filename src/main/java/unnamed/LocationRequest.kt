/*
 * An IQ of type set that writes the coordinates as lat and lon attributes on an empty query
 * element. The provider's create() gives an instance with both coordinates at 0.0.
 */
package unnamed

/**
 * Reports the user's position (set app:location: lat, lon); 200 when stored.
 */
class LocationRequest(val latitude: Double = 0.0, val longitude: Double = 0.0) : AppStatusIq(NAMESPACE) {
    init {
        type = Type.set
    }

    override fun writeQuery(xml: IQChildElementXmlStringBuilder) {
        xml.attribute("lat", latitude.toString())
        xml.attribute("lon", longitude.toString())
        xml.setEmptyElement()
    }

    companion object {
        const val NAMESPACE = "app:location"
        fun element() = "query"
        fun namespace() = NAMESPACE
    }
}

class LocationResponseProvider : AppStatusIqProvider<LocationRequest>() {
    override fun create() = LocationRequest()
}
