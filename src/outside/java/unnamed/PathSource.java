/*
 * Chooses a MediaSource for a path: TgsSource if it matches, then JsonSource, and ZipSource for
 * anything else.
 */
package unnamed;

public abstract class PathSource extends MediaSource {
    public PathSource(String path) {
        super(path);
    }

    public static MediaSource createSource(String path) {
        if (TgsSource.matches(path)) {
            return new TgsSource(path);
        }
        if (JsonSource.matches(path)) {
            return new JsonSource(path);
        }
        return new ZipSource(path);
    }
}
