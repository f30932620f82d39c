// Stand-in for the welcome-screen library (com.stephentuso:welcome): the activity that shows the pages.
package com.stephentuso.welcome;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows the configured pages in a pager with Skip, Next and Done; Done, Skip or a swipe past the last page (with
 * swipeToDismiss) completes the screen, which is then not shown again; Back returns a page or cancels.
 */
public abstract class WelcomeActivity extends AppCompatActivity {
    protected abstract WelcomeConfiguration configuration();

    private WelcomeConfiguration configuration;
    private ViewPager pager;
    private Button skip, next, done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = configuration();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (configuration.background != null) root.setBackgroundColor(configuration.background.value());
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new Pages());
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // The library shows a dot indicator of the current page between Skip and Next/Done, but
        // this stub leaves only an empty spacer there.
        LinearLayout buttons = new LinearLayout(this);
        skip = button(this, "Skip", v -> complete());
        next = button(this, "Next", v -> pager.setCurrentItem(pager.getCurrentItem() + 1));
        done = button(this, "Done", v -> complete());
        buttons.addView(skip);
        buttons.addView(new FrameLayout(this), new LinearLayout.LayoutParams(0, 1, 1));
        buttons.addView(next);
        buttons.addView(done);
        root.addView(buttons);
        setContentView(root);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position >= configuration.pages.size()) complete();
                else showButtons(position);
            }
        });
        showButtons(0);
    }

    private static Button button(Context context, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void showButtons(int position) {
        boolean last = position == configuration.pages.size() - 1;
        skip.setVisibility(configuration.canSkip && !last ? View.VISIBLE : View.INVISIBLE);
        next.setVisibility(last ? View.GONE : View.VISIBLE);
        done.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    private void complete() {
        if (isFinishing()) return;
        getSharedPreferences(WelcomeHelper.PREFERENCES, MODE_PRIVATE).edit().putBoolean(getClass().getName(), true).apply();
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(0, configuration.exitAnimation);
    }

    @Override
    public void onBackPressed() {
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return configuration.pages.size() + (configuration.swipeToDismiss ? 1 : 0);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = position < configuration.pages.size()
                    ? configuration.pages.get(position).createView(container.getContext())
                    : new FrameLayout(container.getContext());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
