package cu.todus.android.logger

import unnamed.wy3

/**
 * Each log call is accepted and produces no output, whatever the priority.
 */
class CrashReportingTree : wy3.b() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    }
}
