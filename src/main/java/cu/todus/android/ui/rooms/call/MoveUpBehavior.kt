/*
 * Coordinator behavior that makes its view dodge bottom inset edges unless its layout params
 * already choose edges.
 */
package cu.todus.android.ui.rooms.call

import android.view.Gravity
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

class MoveUpBehavior : CoordinatorLayout.Behavior<View>() {
    override fun onAttachedToLayoutParams(params: CoordinatorLayout.LayoutParams) {
        // Zero means no dodge edges were set, so a value set elsewhere is kept.
        if (params.dodgeInsetEdges == 0) {
            params.dodgeInsetEdges = Gravity.BOTTOM
        }
    }
}
