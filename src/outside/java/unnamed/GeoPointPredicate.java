/*
 * Declares two tests on an osmdroid GeoPoint: one for matching and one for excluding.
 */
package unnamed;

import org.osmdroid.util.GeoPoint;

public interface GeoPointPredicate {

    boolean matchesPoint(final GeoPoint geoPoint);

    boolean excludesPoint(final GeoPoint geoPoint);
}
