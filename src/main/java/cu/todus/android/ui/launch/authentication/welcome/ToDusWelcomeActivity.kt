/*
 * Defines the onboarding carousel that WelcomeFragment launches through WelcomeHelper.
 */
package cu.todus.android.ui.launch.authentication.welcome

import com.stephentuso.welcome.WelcomeActivity
import com.stephentuso.welcome.WelcomeConfiguration
import cu.todus.android.R
import com.stephentuso.welcome.BackgroundColor
import com.stephentuso.welcome.BasicPage

class ToDusWelcomeActivity : WelcomeActivity() {

    /**
     * Builds four pages, each with an image, a title and a description, on a grey background. The
     * user can skip the carousel or swipe it away, and it fades out on exit.
     */
    override fun configuration(): WelcomeConfiguration {
        return WelcomeConfiguration.Builder(this)
            .defaultBackgroundColor(BackgroundColor(this.resources.getColor(R.color.md_grey_300)))
            .page(BasicPage(R.drawable.todus_cash, getString(R.string.wt1), getString(R.string.di1)))
            .page(BasicPage(R.drawable.todus_no_ads, getString(R.string.wt2), getString(R.string.di2)))
            .page(BasicPage(R.drawable.todus_foundation, getString(R.string.wt3), getString(R.string.di3)))
            .page(BasicPage(R.drawable.todus_logo, getString(R.string.wt4), getString(R.string.di4)))
            .swipeToDismiss(true)
            .canSkip(true)
            .exitAnimation(android.R.anim.fade_out)
            .build()
    }
}
