// Stand-in for the welcome-screen library (com.stephentuso:welcome, served by no reachable registry): a page background colour.
package com.stephentuso.welcome;

public class BackgroundColor {
    private final int color;

    public BackgroundColor(int color) {
        this.color = color;
    }

    public int value() {
        return color;
    }
}
