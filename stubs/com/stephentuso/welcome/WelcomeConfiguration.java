// Stand-in for the welcome-screen library (com.stephentuso:welcome): what a welcome screen shows and how it ends.
package com.stephentuso.welcome;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WelcomeConfiguration {
    final List<WelcomePage> pages;
    final BackgroundColor background;
    final boolean swipeToDismiss;
    final boolean canSkip;
    final int exitAnimation;

    WelcomeConfiguration(Builder builder) {
        pages = Collections.unmodifiableList(new ArrayList<>(builder.pages));
        background = builder.background;
        swipeToDismiss = builder.swipeToDismiss;
        canSkip = builder.canSkip;
        exitAnimation = builder.exitAnimation;
    }

    public static class Builder {
        private final Context context;
        private final List<WelcomePage> pages = new ArrayList<>();
        private BackgroundColor background;
        private boolean swipeToDismiss = false;
        private boolean canSkip = true;
        private int exitAnimation = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder defaultBackgroundColor(BackgroundColor color) {
            background = color;
            return this;
        }

        public Builder page(WelcomePage page) {
            pages.add(page);
            return this;
        }

        /** Swiping past the last page finishes the screen as completed. */
        public Builder swipeToDismiss(boolean swipeToDismiss) {
            this.swipeToDismiss = swipeToDismiss;
            return this;
        }

        /** Shows a skip button that finishes the screen as completed from any page. */
        public Builder canSkip(boolean canSkip) {
            this.canSkip = canSkip;
            return this;
        }

        public Builder exitAnimation(int exitAnimation) {
            this.exitAnimation = exitAnimation;
            return this;
        }

        public WelcomeConfiguration build() {
            return new WelcomeConfiguration(this);
        }
    }
}
