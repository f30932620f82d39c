package cu.todus.android.db.pojo.content

/**
 * Content type 10: a map point with its zoom level and a thumbnail of the map.
 */
class LocationContent(
        var lat: Double = 0.0,
        var lon: Double = 0.0,
        var zoom: Double = 0.0,
        var thumbnail: String = ""
) : Content(10) {
    override fun equals(other: Any?): Boolean = other is LocationContent && lat == other.lat && lon == other.lon &&
            zoom == other.zoom && thumbnail == other.thumbnail

    override fun hashCode(): Int = 31 * (31 * lat.hashCode() + lon.hashCode()) + thumbnail.hashCode()
}
