package cu.todus.android.ui.launch.authentication.welcome

import com.stephentuso.welcome.WelcomeActivity
import com.stephentuso.welcome.WelcomeConfiguration
import cu.todus.android.R
import unnamed.BackgroundColor
import unnamed.Page

/**
 * The activity that WelcomeFragment opens through WelcomeScreen.
 */
class ToDusWelcomeActivity : WelcomeActivity() {

    /**
     * Four pages, each built from two string resources and a drawable, over a grey background.
     */
    override fun z(): WelcomeConfiguration {
        return WelcomeConfiguration.Builder(this)
            .r(BackgroundColor(this.resources.getColor(R.color.md_grey_300)))
            .u(Page(R.string.wt1, R.string.di1, R.drawable.todus_cash))
            .u(Page(R.string.wt2, R.string.di2, R.drawable.todus_no_ads))
            .u(Page(R.string.wt3, R.string.di3, R.drawable.todus_foundation))
            .u(Page(R.string.wt4, R.string.di4, R.drawable.todus_logo))
            .v(true)
            .q(true)
            .s(android.R.anim.fade_out)
            .build()
    }
}
