package cu.todus.android;

/**
 * What the Android build generates for the app: the product flavor this build is (the production flavor, as the
 * generated Dagger modules' names say: $app_productionRelease).
 */
public final class BuildConfig {
  public static final String FLAVOR = "production";
  /** The version the about screen shows (InfoAppFragment). */
  public static final String VERSION_NAME = "1.3.30";

  private BuildConfig() {
  }
}
