/*
 * Builds and shows the group info screen's confirmation dialogs as extensions on
 * DialogHelper.DialogFactory. Each one goes through confirm. confirm shows an AlertDialog with the
 * message, a positive button labelled with the action and a cancel button, runs the matching
 * callback on a tap and returns the dialog already shown. largePicture returns a Room's picture
 * unchanged.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import cu.todus.android.R
import cu.todus.android.db.entity.Room

/*
 * The group info screen's confirmations (GroupInfoFragment), on DialogHelper's factory: a message, a button that
 * does it and one that does not.
 */

private fun confirm(context: Context, message: String, action: Int, yes: () -> Unit, no: () -> Unit = {}): AlertDialog =
    AlertDialog.Builder(context).setMessage(message)
        .setPositiveButton(action) { _, _ -> yes() }
        .setNegativeButton(android.R.string.cancel) { _, _ -> no() }
        .show()

/**
 * The room alias fills the placeholder in the leave message, and the secondary callback runs on
 * cancel.
 */
fun DialogHelper.DialogFactory.showLeaveRoomConfirmation(
    context: Context, roomAlias: String, onPrimaryActionClicked: () -> Unit, onSecondaryActionClicked: () -> Unit
) = confirm(context, context.getString(R.string.group_leave_confirm, roomAlias), R.string.group_leave, onPrimaryActionClicked, onSecondaryActionClicked)

fun DialogHelper.DialogFactory.showDeleteRoomConfirmation(
    context: Context, roomAlias: String, onPrimaryActionClicked: () -> Unit, onSecondaryActionClicked: () -> Unit
) = confirm(context, context.getString(R.string.group_delete_confirm, roomAlias), R.string.group_delete, onPrimaryActionClicked, onSecondaryActionClicked)

/**
 * Takes no alias, so the clear-history message has no name in it.
 */
fun DialogHelper.DialogFactory.showClearHistoryConfirmation(
    context: Context, onPrimaryActionClicked: () -> Unit, onSecondaryActionClicked: () -> Unit
) = confirm(context, context.getString(R.string.group_clear_confirm), R.string.group_clear_history, onPrimaryActionClicked, onSecondaryActionClicked)

/**
 * Block and remove-member pass no cancel callback, so confirm's empty default runs and cancel only
 * closes the dialog.
 */
fun DialogHelper.DialogFactory.showBlockRoomConfirmation(context: Context, onPrimaryActionClicked: () -> Unit) =
    confirm(context, context.getString(R.string.group_block_confirm), R.string.action_block_user, onPrimaryActionClicked)

fun DialogHelper.DialogFactory.showRemoveMemberConfirmation(context: Context, onPrimaryActionClicked: () -> Unit) =
    confirm(context, context.getString(R.string.group_remove_member_confirm), R.string.group_remove_member, onPrimaryActionClicked)

/** A group's picture at full size: the one picture it has. */
val Room.largePicture: String
    get() = picture
