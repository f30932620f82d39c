/*
 * Timber tree whose log override accepts every call and does nothing with it.
 */
package cu.todus.android.logger

import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    }
}
