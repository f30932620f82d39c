/*
 * Provides a Runnable singleton whose run method has no effect.
 */
package cu.todus.android.ui.rooms.call

object EmptyRunnable : Runnable {
    override fun run() {
        // do nothing
    }
}
