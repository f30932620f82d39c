/*
 * Keeps one config source for the whole process, starting with a default instance; volatile makes
 * a replacement visible across threads.
 */
package unnamed;

public final class ConfigHolder {

    public static final ConfigSource defaultInstance = new DefaultConfigSource(null);
    public static volatile ConfigSource instance = ConfigHolder.defaultInstance;

    public static ConfigSource getInstance() {
        return ConfigHolder.instance;
    }
}
