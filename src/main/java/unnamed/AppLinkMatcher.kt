package unnamed

import android.net.Uri

/**
 * The app's own links (a group's or channel's share link: https://<APP_LINK_HOST>/<share id>), which the app opens
 * itself instead of a browser.
 */
object AppLinkMatcher {
    const val APP_LINK_HOST = "link.messenger.example"

    @JvmStatic
    fun isAppLink(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.host.equals(APP_LINK_HOST, ignoreCase = true) && uri.pathSegments.size == 1
    }
}
