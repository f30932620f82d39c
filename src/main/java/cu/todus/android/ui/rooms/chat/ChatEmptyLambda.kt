/*
 * A shared no-argument function object that does nothing and returns Unit when invoked.
 */
package cu.todus.android.ui.rooms.chat

import kotlin.jvm.internal.Lambda

class ChatEmptyLambda : Lambda<Unit>(0), Function0<Unit> {
    companion object {
        val instance = ChatEmptyLambda()
    }

    override fun invoke() {}
}
