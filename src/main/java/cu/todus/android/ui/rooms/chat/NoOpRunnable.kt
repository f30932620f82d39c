/*
 * A shared RxJava Action whose run does nothing, for callbacks with no work.
 */
package cu.todus.android.ui.rooms.chat


object NoOpRunnable : io.reactivex.functions.Action {
    override fun run() {}
}
