/*
 * A shared Boolean observer whose onChanged discards every value, including null.
 */
package cu.todus.android.ui.rooms.info.group.memberactions

import androidx.lifecycle.Observer

class MembersFlagObserver : Observer<Boolean> {

    companion object {
        val instance = MembersFlagObserver()
    }
    override fun onChanged(b1: Boolean?) {}

}
