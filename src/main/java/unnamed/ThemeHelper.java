/*
 * Turns a numeric theme position into a theme name, then applies it to an activity by setting a
 * style and the app-wide night mode through AppCompatDelegate. The first switch maps positions 0
 * to 11 to names, and anything else falls back to the default name. The second switch acts on that
 * name. Light, dark and default share the same base style and differ only in night mode.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import cu.todus.android.R;

public final class ThemeHelper {

  public static final ThemeHelper instance = new ThemeHelper();

  private ThemeHelper() { }

  public final void applyTheme(int position, Activity app) {
    /*
    0 = light
    1 = dark
    2 = Amber
    3 = Love
    4 = Green
    5 = Blue
    6 = Brown
    7 = Orange
    8 = Purple
    9 = Gray
    10 = Indigo
    11 = Lgbt
     */
    String theme = "";
    String defaultTheme = "default";
    String light = "light";
    String dark = "dark";
    String amber = "Theme.Amber";
    String love = "Theme.Love";
    String green = "Theme.Green";
    String blue = "Theme.Blue";
    String brown = "Theme.Brown";
    String orange = "Theme.Orange";
    String purple = "Theme.Purple";
    String gray = "Theme.Gray";
    String indigo = "Theme.Indigo";
    String trans = "Theme.Lgbt";
    switch (position) {
      case 0:
       theme = light;
       break;
      case 1:
        theme = dark;
        break;
      case 2:
        theme = amber;
        break;
      case 3:
        theme = love;
        break;
      case 4:
        theme = green;
        break;
      case 5:
        theme = blue;
        break;
      case 6:
        theme = brown;
        break;
      case 7:
        theme = orange;
        break;
      case 8:
        theme = purple;
        break;
      case 9:
        theme = gray;
        break;
      case 10:
        theme = indigo;
        break;
      case 11:
        theme = trans;
        break;
      // Out-of-range positions, such as 12 or -1, land here and then follow the system setting or
      // battery saver.
      default:
        theme = defaultTheme;
        break;
    }

    switch (theme) {
      case "light":
        app.setTheme(R.style.AppTheme);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        break;
      case "dark":
        app.setTheme(R.style.AppTheme);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        break;
      case "default":
        app.setTheme(R.style.AppTheme);
        // FOLLOW_SYSTEM is used from API 29 (Q) on; older releases get AUTO_BATTERY.
        int defaultMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            : AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;
        AppCompatDelegate.setDefaultNightMode(defaultMode);
        break;
      // Colored themes reach this branch, and night mode is always off for them. For example,
      // position 4 gives "Theme.Green", which is looked up as a style in the activity's own
      // package. A name with no matching style resource makes getIdentifier return 0.
      default:
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        String packageName = app.getPackageName();
        Resources resources = app.getResources();
        int styleId = resources.getIdentifier(theme, "style", packageName);
        app.setTheme(styleId);
    }
  }

}
