// Stand-in for the welcome-screen library (com.stephentuso:welcome): one page of the welcome screen.
package com.stephentuso.welcome;

import android.content.Context;
import android.view.View;

public abstract class WelcomePage {
    /** The page's view, made when the page is shown. */
    public abstract View createView(Context context);
}
