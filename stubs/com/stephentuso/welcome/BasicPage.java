// Stand-in for the welcome-screen library (com.stephentuso:welcome): a page with a picture, a title and a text.
package com.stephentuso.welcome;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BasicPage extends WelcomePage {
    private final int drawableResId;
    private final String title;
    private final String description;

    public BasicPage(int drawableResId, String title, String description) {
        this.drawableResId = drawableResId;
        this.title = title;
        this.description = description;
    }

    /**
     * The layout is fixed here: 24 dp padding, a 144 dp square image and a 22 sp title; the
     * library's BasicPage also takes a per-page background, parallax and typefaces, which this
     * stub lacks.
     */
    @Override
    public View createView(Context context) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        page.setPadding(pad, pad, pad, pad);
        ImageView image = new ImageView(context);
        image.setImageResource(drawableResId);
        page.addView(image, new LinearLayout.LayoutParams(pad * 6, pad * 6));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(22);
        titleView.setGravity(Gravity.CENTER);
        page.addView(titleView);
        TextView descriptionView = new TextView(context);
        descriptionView.setText(description);
        descriptionView.setGravity(Gravity.CENTER);
        page.addView(descriptionView);
        return page;
    }
}
