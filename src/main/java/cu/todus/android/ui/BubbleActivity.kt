/*
 * Hosts a navigation graph in a bubble window. When a later intent with a non-launcher action
 * arrives and no auth token is stored, it returns the user to the start destination. Dependencies
 * are injected through inject(). Intents delivered to onNewIntent first go to the navigation
 * controller as deep links, then to processExtras, which relies on checkCurrent.
 */
package cu.todus.android.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.findNavController
import cu.todus.android.R
import cu.todus.android.ui.common.AbstractActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import unnamed.ToDusAuth

class BubbleActivity : AbstractActivity() {

    @Inject
    lateinit var toDusAuth: ToDusAuth

    override fun layout(): Int = R.layout.activity_bubble

    override fun inject() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Deep link handling runs before the session check, so processExtras can still replace the
        // deep-linked screen with the start destination.
        findNavController(R.id.navHostFragment).handleDeepLink(intent)
        intent?.let { processExtras(it) }
    }

    override fun onResume() {
        super.onResume()
        val notificationManager = NotificationManagerCompat.from(this)
        // Clears any posted notification with id 1 each time the window returns to the foreground.
        notificationManager.cancel(1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> return true
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    /**
     * Reports whether a token exists; when it is null, a long toast is shown before false is
     * returned.
     */
    private fun checkCurrent(): Boolean =
        if (toDusAuth.getToken() == null) {
            Toast.makeText(applicationContext, getString(R.string.logged_out), Toast.LENGTH_LONG)
                .show()
            false
        } else {
            true
        }

    private fun processExtras(intent: Intent) {
        // The launch intent seen in onCreate is never checked here; only intents delivered through
        // onNewIntent reach this method.
        if (intent.action != Intent.ACTION_MAIN && !checkCurrent()) {
            val nav = findNavController(R.id.navHostFragment)
            nav.navigate(nav.graph.startDestination)
        }
    }

    companion object {
        const val ACTION_SSL_TIME_ERROR = "ACTION_SSL_TIME_ERROR"
    }

}
