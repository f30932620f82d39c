/*
 * Builds and shows the app's Android dialogs, progress spinners and error toasts, and ties a
 * loading, complete and error flow to them. The static factory is the main entry point: each of
 * its methods takes a Context and Kotlin function objects, builds an AppCompat AlertDialog, a
 * framework ProgressDialog or a DialogPlus bottom grid, wires each button to one callback and
 * shows it. LoadingController holds three observable values, and its observers are registered on a
 * LifecycleOwner when it is constructed. Those observers open and close a loading dialog through
 * the factory, turn errors into a toast via showErrorToast, and forward each event to the caller's
 * callbacks. Setting values on those observables after construction is what drives the controller.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import cu.todus.android.R;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;

import io.noties.markwon.Markwon;
import org.commonmark.node.Node;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import cu.todus.android.exceptions.HttpException;
import cu.todus.android.rest.exceptions.PhoneAuthException;

/**
 * Holds no state of its own beyond the shared factory; its one static method reaches the UI
 * through that factory.
 */
public final class DialogHelper
{
    /**
     * Single shared factory with no fields; the null marker selects the public constructor, which
     * only delegates to the private one, so any number of callers can share this instance.
     */
    public static final DialogFactory factory = new DialogFactory(null);

    /** Asks yes or no; yes runs the action (the publication editor's clear-all). */
    public static void show(Context context, Function0<Unit> action) {
        // Passes a no-op as the cancel action, so pressing no only runs the no-op and cancels the
        // dialog; the message shown is the one showYesNoDialog sets.
        factory.showYesNoDialog(context, action, () -> Unit.INSTANCE);
    }

    // Classes

    public static final class DialogFactory
    {
        /**
         * Private, so outside code can only create a factory through the marker overload below.
         */
        private DialogFactory()
        {
        }

        /**
         * The marker is never read; it only gives this constructor a signature distinct from the
         * private one. The shared field above passes null.
         */
        public DialogFactory(DefaultConstructorMarker marker)
        {
            this();
        }

        // Applies the default title and message for the arguments whose bit is set in mask
        public static ProgressDialog showLoadingDialog$default(DialogFactory dialogFactory, Context context, String title, String message, int mask, Object marker)
        {
            // Bit 2 replaces the title and bit 4 the message with an empty string; other bits are
            // not tested and marker is unused. Example: mask 6 empties both, and showLoadingDialog
            // then swaps the empty message for the default loading text, so the spinner shows no
            // title and the standard message.
            return dialogFactory.showLoadingDialog(context, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : message);
        }

        /**
         * Cancellable dialog: the negative button cancels the dialog and runs notAction, the
         * positive button runs yesAction and closes through the button's normal dismissal. Closing
         * it by back press or an outside touch runs neither callback, since no cancel listener is
         * set.
         */
        public AlertDialog showAppNameDialog(Context context, Function0<Unit> yesAction, Function0<Unit> notAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            Intrinsics.checkNotNullParameter(notAction, "notAction");
            return (new AlertDialog.Builder(context, R.style.AlertDialogCustom)).setTitle(R.string.app_name).setMessage(context.getString(R.string.near_location_question)).setNegativeButton(17039360, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  // Cancels before notAction runs, so the dialog is already closing when the
                  // callback starts any follow-up UI.
                  dialog.cancel();
                  notAction.invoke();
                }
            }).setPositiveButton(17039370, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
              }).show();
        }

        /** Asks whether to share the device's position with the users near by: yes runs yesAction, no notAction. */
        public AlertDialog showYesNotDialog(Context context, final Function0<Unit> yesAction, final Function0<Unit> notAction)
        {
            // setCancelable(false) leaves the two buttons as the only way for the user to close
            // it, so each user-driven close runs exactly one of the two callbacks. Unlike most
            // siblings it uses the context's default dialog theme rather than the custom style.
            return (new AlertDialog.Builder(context)).setTitle(R.string.near).setMessage(R.string.near_share_question).setCancelable(false)
                    .setNegativeButton(android.R.string.no, (dialog, which) -> notAction.invoke())
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> yesAction.invoke()).show();
        }

        /**
         * The negative button only cancels; the positive button runs yesAction. The dialog is
         * checked non-null and returned so the caller can dismiss it later.
         */
        public final AlertDialog showConfirmDialog(Context context, final Function0<Unit> yesAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setMessage(context.getString(R.string.confirm_message)).setNegativeButton(17039360, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  dialog.cancel();
                }
            }).setPositiveButton(R.string.confirm_accept, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).show();
            // The string is only the message of the exception thrown if show() returned null; it
            // has no effect otherwise. The same pattern recurs after each builder below.
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026}\n                .show()");
            return alertDialog;
        }

        /**
         * Same wiring as showConfirmDialog; only the message resource differs.
         */
        public final AlertDialog showAlternateConfirmDialog(Context context, final Function0<Unit> yesAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setMessage(context.getString(R.string.version_app)).setNegativeButton(17039360, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  dialog.cancel();
                }
            }).setPositiveButton(R.string.confirm_accept, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026}\n                .show()");
            return alertDialog;
        }

        /**
         * Shows a blocking spinner that the caller must keep and dismiss itself. A null title or
         * message fails the checks below, so callers that want to omit them go through the mask
         * overload, which turns omitted ones into empty strings.
         */
        public ProgressDialog showLoadingDialog(Context context, String title, String message)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            String str = message;
            // An empty message falls back to the default loading text, while an empty title is
            // passed through and shows no title.
            if (TextUtils.isEmpty(message))
            {
                str = context.getString(R.string.message_dialog_loading);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.message_dialog_loading)");
            }
            // The last two arguments make the spinner indeterminate and not cancellable, so back
            // press leaves it on screen until dismiss() is called.
            ProgressDialog dialog = ProgressDialog.show(context, title, str, true, false);
            Intrinsics.checkNotNullExpressionValue(dialog, "android.app.ProgressDial\u2026og_loading), true, false)");
            return dialog;
        }

        /**
         * The positive button carries the affirmative label and runs yesAction; the negative one
         * only cancels, so yesAction is the sole side effect.
         */
        public final AlertDialog showLeaveDialog(Context context, final Function0<Unit> yesAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setMessage(context.getString(R.string.edit_profile_title)).setNegativeButton(17039360, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  dialog.cancel();
                }
            }).setPositiveButton(R.string.action_yes, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026}\n                .show()");
            return alertDialog;
        }

        public final AlertDialog showLeaveRoomDialog(Context context, String roomName, final Function0<Unit> yesAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(roomName, "roomName");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            // roomName fills the format argument of the message resource, so the room's name
            // appears inside the question.
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setMessage(context.getString(R.string.room_confirm, roomName)).setNegativeButton(17039360, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  dialog.cancel();
                }
            }).setPositiveButton(R.string.action_yes, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026}\n                .show()");
            return alertDialog;
        }

        /**
         * One-item checklist whose single box starts ticked; the positive button hands the box's
         * current state to yesAction, and the negative button runs cancelAction and cancels.
         * Dismissing without a button runs neither.
         */
        public final AlertDialog showMultiChoiceDialog(Context context, Function1<? super Boolean, Unit> yesAction, Function0<Unit> cancelAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
            // Built as an array because setMultiChoiceItems takes parallel item and checked
            // arrays; index 0 is the only entry.
            String[] items = new String[1];
            String str = context.getString(R.string.report_message_block);
            Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.stri\u2026t_message_dialog_content)");
            items[0] = str;
            // Shared with the list: the click listener writes into it and the positive button
            // reads it back, so it tracks the box's live state.
            boolean[] checked = { true };

            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setMultiChoiceItems(items, checked, new DialogInterface.OnMultiChoiceClickListener()
            {
                public final void onClick(DialogInterface dialog, int which, boolean isChecked)
                {
                  // which is the tapped item's index, which can only be 0 with a single item.
                  checked[which] = isChecked;
                }
            }).setTitle(context.getString(R.string.report_message_title)).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  // Example: the user unticks the box and presses yes, so checked[0] is false and
                  // yesAction receives false; leaving the box untouched passes true.
                  yesAction.invoke(Boolean.valueOf(checked[0] ));
                }
            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  // cancelAction runs before the dialog is cancelled, the reverse of the order in
                  // showAppNameDialog's negative handler.
                  cancelAction.invoke();
                  dialog.cancel();
                }
            }).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026}\n                .show()");
            return alertDialog;
        }

        /**
         * name fills the message's format argument. The positive button runs yesAction; the
         * negative button runs cancelAction, then cancels; closing by back press runs neither.
         */
        public final AlertDialog showNamedActionDialog(Context context, String name, final Function0<Unit> yesAction, final Function0<Unit> cancelAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
            // The Object array is taken by getString's varargs as the format arguments, so name is
            // substituted into the resource.
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setMessage(context.getString(R.string.settings_terms, new Object[] { name })).setPositiveButton(R.string.wrong_date_text, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  cancelAction.invoke();
                  dialog.cancel();
                }
              }).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026}\n                .show()");
            return alertDialog;
        }

        /**
         * Wired exactly like showNamedActionDialog; only the message resource differs.
         */
        public final AlertDialog showNamedConfirmDialog(Context context, String name, final Function0<Unit> yesAction, final Function0<Unit> cancelAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setMessage(context.getString(R.string.settings_invite, new Object[] { name })).setPositiveButton(R.string.wrong_date_text, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  cancelAction.invoke();
                  dialog.cancel();
                }
              }).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026}\n                .show()");
            return alertDialog;
        }

        /**
         * Wired exactly like showNamedActionDialog; only the message resource differs.
         */
        public final AlertDialog showNameConfirmDialog(Context context, String name, final Function0<Unit> yesAction, final Function0<Unit> cancelAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setMessage(context.getString(R.string.settings, new Object[] { name })).setPositiveButton(R.string.wrong_date_text, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  cancelAction.invoke();
                  dialog.cancel();
                }
              }).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026}\n                .show()");
            return alertDialog;
        }

        /**
         * Uses the platform yes and no labels instead of the custom positive label of the three
         * methods above; name again fills the message's format argument.
         */
        public final AlertDialog showNameYesNoDialog(Context context, String name, final Function0<Unit> yesAction, final Function0<Unit> cancelAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setMessage(context.getString(R.string.camera_cancel, new Object[] { name })).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  cancelAction.invoke();
                  dialog.cancel();
                }
              }).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026}\n                .show()");
            return alertDialog;
        }

        /**
         * Returns nothing, so a caller can't dismiss this dialog itself; it closes only through
         * its buttons, back press or an outside touch.
         */
        public final void showInfoDialog(Context context, final Function0<Unit> yesAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle(R.string.confirm_title).setMessage(context.getString(R.string.settings_about)).setNegativeButton(17039360, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  dialog.cancel();
                }
            }).setPositiveButton(R.string.wrong_date_text, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).show();
        }

        public final AlertDialog showNonCancelableDialog(Context context, final Function0<Unit> yesAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            // setCancelable(false) keeps back press and outside touches from closing it. The
            // negative button has no listener but still closes the dialog, since AlertDialog
            // buttons dismiss after running their listener even when it is null; so negative
            // closes silently and only positive runs yesAction.
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setCancelable(false).setTitle(R.string.the_channel_name_has_been_renamed).setMessage(R.string.the_channel_description_has_been_updated).setPositiveButton(R.string.s_transfers_his_group_privileges, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).setNegativeButton(17039360, null).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026)\n                .show()");
            return alertDialog;
        }

        /**
         * Non-cancellable counterpart of showAppNameDialog: the two buttons are the user's only
         * way out; negative cancels and runs notAction, positive runs yesAction.
         */
        public final AlertDialog showNotDialog(Context context, Function0<Unit> yesAction, final Function0<Unit> notAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            Intrinsics.checkNotNullParameter(notAction, "notAction");
            return (new AlertDialog.Builder(context, R.style.AlertDialogCustom)).setTitle(R.string.confirm_title).setMessage(context.getString(R.string.confirm_continue)).setCancelable(false).setNegativeButton(17039360, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  dialog.cancel();
                  notAction.invoke();
                }
            }).setPositiveButton(17039370, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
              }).show();
        }

        /**
         * Bottom sheet laid out as a three-column grid of the adapter's items; a tap passes the
         * tapped position to function and closes the sheet. setCancelable(true) lets back press or
         * an outside touch close it without calling function.
         */
        public final DialogPlus showOptionsDialog(Context context, final Function1<? super Integer, Unit> function)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(function, "function");
            DialogPlus optionsDialog = DialogPlus.newDialog(context).setCancelable(true).setHeader(R.layout.dialog_image_source_header).setAdapter(new ContextHolder(context)).setContentHolder(new GridHolder(3)).setPadding(0, 0, 0, 24).setGravity(80).setOnItemClickListener(new OnItemClickListener()
            {
                public final void onItemClick(DialogPlus clickedDialog, Object item, View view, int position)
                {
                  // The callback runs before dismiss() here, unlike showImageSourceDialog, which
                  // defers its actions to the dismiss listener.
                  function.invoke(Integer.valueOf(position));
                  clickedDialog.dismiss();
                }
            }).setExpanded(false).create();
            Intrinsics.checkNotNullExpressionValue(optionsDialog, "DialogPlus.newDialog(con\u2026source)\n                }");
            // The header view exists only after create(), so the title is set here rather than on
            // the builder; the header layout must contain that id or setText is called on null.
            TextView titleView = (TextView)optionsDialog.getHeaderView().findViewById(R.id.title);
            titleView.setText(R.string.filter_no_filter);
            return optionsDialog;
        }

        /**
         * Asks the user to confirm a phone number: the positive button runs yesAction, and the
         * neutral edit button only closes the dialog so the user can change the number.
         */
        public final AlertDialog showPhoneConfirmDialog(Context context, String phone, final Function0<Unit> yesAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            // The title is the verify text, a space, then the code resource and phone joined with
            // no space between them; for phone 5551234 it ends with the code text immediately
            // followed by 5551234.
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle(context.getResources().getString(R.string.verify_phone_title) + " " + context.getString(R.string.cu_phone_code) + phone).setMessage(R.string.verify_phone_message).setPositiveButton(context.getResources().getString(17039370), new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).setNeutralButton(context.getResources().getString(R.string.verify_phone_edit), new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  dialog.dismiss();
                }
            }).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026}\n                .show()");
            return alertDialog;
        }

        public final AlertDialog showSendDialog(Context context, String toSend, final Function0<Unit> yesAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(toSend, "toSend");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            // toSend fills the message's format argument and the title is the app name. Negative
            // cancels, positive runs yesAction; the dialog is returned without the non-null check
            // its siblings do.
            return new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle(R.string.app_name).setMessage(context.getString(R.string.send_to_confirm, new Object[] { toSend })).setNegativeButton(17039360, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  dialog.cancel();
                }
            }).setPositiveButton(17039370, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
              }).show();
        }

        public final void showSimpleConfirmDialog(Context context, final Function0<Unit> yesAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            // Returns nothing; as with showInfoDialog, only the user can close this dialog.
            new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle(R.string.confirm_title).setMessage(context.getString(R.string.simple_confirm_message)).setNegativeButton(17039360, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  dialog.cancel();
                }
            }).setPositiveButton(17039370, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
              }).show();
        }

        public final ProgressDialog showProgressDialog(Context context)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            // Non-cancellable indeterminate spinner with an empty title; the caller must dismiss
            // the returned dialog when the work ends.
            ProgressDialog dialog = ProgressDialog.show(context, "", context.getString(R.string.send_join_group_access_code), true, false);
            Intrinsics.checkNotNullExpressionValue(dialog, "android.app.ProgressDial\u2026l_progress), true, false)");
            return dialog;
        }

        public final ProgressDialog showAlternateProgressDialog(Context context)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            // Same as showProgressDialog apart from the message resource.
            ProgressDialog dialog = ProgressDialog.show(context, "", context.getString(R.string.send_join_group_access_code_by_telegram), true, false);
            Intrinsics.checkNotNullExpressionValue(dialog, "android.app.ProgressDial\u2026p_progress), true, false)");
            return dialog;
        }

        public final void showThemePickerDialog(Context context, int selectedIndex, final Function1<? super Integer, Unit> onThemeSelect)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(onThemeSelect, "onThemeSelect");
            // selectedIndex marks the preselected row, with -1 marking none. A tap reports the row
            // and closes the dialog at once, so there is no OK step; back press closes it without
            // calling onThemeSelect.
            new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle(R.string.theme_title).setSingleChoiceItems(context.getResources().getStringArray(R.array.themes), selectedIndex, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  // which is the zero-based row index; e.g. a tap on the second theme passes 1.
                  onThemeSelect.invoke(Integer.valueOf(which));
                  dialog.dismiss();
                }
            }).show();
        }

        public final AlertDialog showUserConfirmDialog(Context context, String user, final Function0<Unit> yesAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            // user fills the message's format argument; negative only cancels, positive runs
            // yesAction.
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setMessage(context.getString(R.string.block_something_error, user)).setNegativeButton(17039360, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  dialog.cancel();
                }
            }).setPositiveButton(17039370, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
              }).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026}\n                .show()");
            return alertDialog;
        }

        public final AlertDialog showYesCancelDialog(Context context, final Function0<Unit> yesAction, final Function0<Unit> cancelAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
            // Positive runs yesAction with the custom label; negative runs cancelAction, then
            // cancels.
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setMessage(context.getString(R.string.settings_notifications)).setPositiveButton(R.string.wrong_date_text, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  cancelAction.invoke();
                  dialog.cancel();
                }
              }).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026}\n                .show()");
            return alertDialog;
        }

        /**
         * Shows the chat's pinned message in full.
         */
        public final AlertDialog showPinnedMessage(Context context, CharSequence text)
        {
            // Information only: the OK button has no listener and just closes the dialog. text is
            // passed as a CharSequence, so any spans it carries are shown as they are.
            return new AlertDialog.Builder(context).setTitle(cu.todus.android.R.string.chat_pinned).setMessage(text)
                    .setPositiveButton(android.R.string.ok, null).show();
        }

        /**
         * The chat is blocked: offers to unblock it; yesAction unblocks and goes on with what was asked.
         */
        public final AlertDialog showBlockedDialog(Context context, final Function0<Unit> yesAction)
        {
            // Only the positive button runs yesAction; cancel has no listener and only closes, so
            // declining triggers nothing.
            return new AlertDialog.Builder(context).setMessage(cu.todus.android.R.string.chat_unblock_to_send)
                    .setPositiveButton(cu.todus.android.R.string.chat_unblock, (dialog, which) -> yesAction.invoke())
                    .setNegativeButton(android.R.string.cancel, null).show();
        }

        /**
         * This is the dialog behind the static show() at the top of the helper, where cancelAction
         * is a no-op.
         */
        public final AlertDialog showYesNoDialog(Context context, final Function0<Unit> yesAction, final Function0<Unit> cancelAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setMessage(context.getString(R.string.cancel_send_confirm)).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  cancelAction.invoke();
                  dialog.cancel();
                }
              }).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026}\n                .show()");
            return alertDialog;
        }

        public final AlertDialog showYesNoPromptDialog(Context context, final Function0<Unit> yesAction, final Function0<Unit> cancelAction)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
            // Same wiring as showYesNoDialog with a different message resource.
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setMessage(R.string.prompt_are_you_sure).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  cancelAction.invoke();
                  dialog.cancel();
                }
            }).show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "AlertDialog.Builder(cont\u2026\n                }.show()");
            return alertDialog;
        }

        /**
         * Deletion prompt for count messages: positive runs yesAction, the optional neutral button
         * runs yesActionToAll, and negative runs cancelAction, then cancels.
         */
        public final AlertDialog showYesToAllDialog(Context context, int count, final Function0<Unit> yesAction, final Function0<Unit> yesActionToAll, final Function0<Unit> cancelAction, boolean showYesToAll)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(yesAction, "yesAction");
            Intrinsics.checkNotNullParameter(yesActionToAll, "yesActionToAll");
            Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
            // count is turned into a string before formatting; e.g. count 3 puts the text 3 into
            // the message.
            AlertDialog.Builder builder = (new AlertDialog.Builder(context, R.style.AlertDialogCustom)).setMessage(context.getString(R.string.delete_messages_count, new Object[] { String.valueOf(count) })).setPositiveButton(R.string.delete_for_me, new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  yesAction.invoke();
                }
            });
            // Without the flag the dialog has only two buttons, so yesActionToAll can never run.
            if (showYesToAll) {
                builder.setNeutralButton(R.string.delete_for_everyone, new DialogInterface.OnClickListener()

                {
                    public final void onClick(DialogInterface dialog, int which)
                    {
                      yesActionToAll.invoke();
                    }
                });
            }
            // Added after the optional neutral button; AlertDialog places buttons by their role,
            // not by call order.
            builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()

            {
                public final void onClick(DialogInterface dialog, int which)
                {
                  cancelAction.invoke();
                  dialog.cancel();
                }
            });
            // show() on the builder creates and shows the dialog in one step; its result is
            // returned for later dismissal.
            AlertDialog alertDialog = builder.show();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "dialog.show()");
            return alertDialog;
        }

        /**
         * Picks one message and shows it as a toast: phone auth errors go through
         * PhoneAuthErrorMapper, HTTP errors get a specific text only for a 404 on download or a
         * 413 on upload, and every other exception gets the generic network text.
         */
        public final void showErrorToast(Context context, Exception exception)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(exception, "exception");
            String message;
            if (exception instanceof PhoneAuthException)
            {
                message = PhoneAuthErrorMapper.INSTANCE.map(context, (PhoneAuthException)exception);
            }
            else if (exception instanceof HttpException)
            {
                HttpException httpException = (HttpException)exception;
                // Both the operation and the status must match; e.g. a 404 on an upload fails this
                // test and the 413 test below and ends at the generic text.
                if (httpException.getOperation() == HttpException.ErrorCategory.ErrorOperation.DOWNLOAD && httpException.getStatusCode() == 404)
                {
                    message = context.getString(R.string.NETWORK_ERROR_404);
                    Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.NETWORK_ERROR_404)");
                }
                else
                {
                    if (httpException.getOperation() == HttpException.ErrorCategory.ErrorOperation.UPLOAD && httpException.getStatusCode() == 413)
                    {
                        message = context.getString(R.string.SERVER_ERROR_413);
                        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.SERVER_ERROR_413)");
                    }
                    else
                    {
                        message = context.getString(R.string.NETWORK_ERROR);
                        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.NETWORK_ERROR)");
                    }
                }
            }
            else
            {
                message = context.getString(R.string.NETWORK_ERROR);
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.NETWORK_ERROR)");
            }
            Toast.makeText(context, message, 1).show();
        }

        /**
         * Shows message in a titled dialog, then restyles the shown text in place as Markdown with
         * the Markwon instance held by the app container.
         */
        public final void showMarkdownMessageDialog(Context context, CharSequence message)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(message, "message");
            AlertDialog dialog = (new AlertDialog.Builder(context, R.style.AlertDialogCustom)).setTitle(R.string.action_clear_history).setMessage(message).setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener)null).create();
            // The dialog's views exist only once it is shown, so the message view is looked up
            // after show(); if it is absent the text stays as plain text.
            dialog.show();
            TextView messageView = (TextView)dialog.findViewById(16908299);
            if (messageView != null)
            {
                // Re-render the shown message text as Markdown
                AppInstanceHolder appHolder = AppContainer.Companion;
                Markwon markwon = ((AppContainer) appHolder.getInstance()).getMarkwon();
                // Parses the view's current text, which is message as set above, so Markdown
                // syntax in it becomes formatting when setParsedMarkdown writes the rendered spans
                // back to the same view.
                Node node = markwon.parse(messageView.getText().toString());
                Intrinsics.checkNotNullExpressionValue(node, "ToDusApp.getInstance().m\u2026rse(this.text.toString())");
                Spanned spanned = ((AppContainer) appHolder.getInstance()).getMarkwon().render(node);
                Intrinsics.checkNotNullExpressionValue(spanned, "ToDusApp.getInstance().markwon.render(node)");
                ((AppContainer) appHolder.getInstance()).getMarkwon().setParsedMarkdown(messageView, spanned);
            }
        }

        /**
         * Bottom sheet whose tapped position is stored and acted on only after the sheet has
         * closed: 0 runs pickImageFromCamera, 1 pickImageFromGallery, 2 removeImage. title
         * replaces the header's title text.
         */
        public final DialogPlus showImageSourceDialog(Context context, final String title, final Function0<Unit> pickImageFromCamera, final Function0<Unit> pickImageFromGallery, final Function0<Unit> removeImage) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(pickImageFromCamera, "pickImageFromCamera");
            Intrinsics.checkNotNullParameter(pickImageFromGallery, "pickImageFromGallery");
            Intrinsics.checkNotNullParameter(removeImage, "removeImage");

            // Position of the clicked item, handled once the dialog is dismissed
            final Counter counter = new Counter();
            // -1 means no choice: a sheet closed by back press or an outside touch keeps it, so no
            // action runs.
            counter.value = -1;
            DialogPlus imageSourceDialog = DialogPlus.newDialog(context).setHeader(R.layout.dialog_image_source_header).setAdapter(new ContextHolder(context)).setContentHolder(new GridHolder(3)).setPadding(0, 0, 0, 24).setGravity(80).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                    // Only records the choice; the action itself runs from the dismiss listener,
                    // after the sheet has gone.
                    counter.value = position;
                    if (dialog != null)
                        dialog.dismiss();

                }
            }).setExpanded(false).setOnDismissListener(new OnDismissListener()
            {
                @Override
                public final void onDismiss(DialogPlus dialog)
                    {
                        // Each handled case resets the value to -1 before calling out, so a later
                        // dismiss of the same sheet can't replay the action. Positions above 2
                        // reach default and do nothing.
                        switch (counter.value) {
                            case 0:
                                counter.value = -1;
                                pickImageFromCamera.invoke();
                                 break;
                            case 1:
                                counter.value = -1;
                                pickImageFromGallery.invoke();
                                break;
                            case 2:
                                counter.value = -1;
                                removeImage.invoke();
                                break;
                            default:
                                return;
                        }
                    }
            }).create();
            Intrinsics.checkNotNullExpressionValue(imageSourceDialog, "DialogPlus.newDialog(con\u2026= title\n                }");
            // The header exists only once create() has run, and the checks require the layout to
            // contain the title id before the title is set.
            View titleView = imageSourceDialog.getHeaderView().findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(titleView, "this.headerView.findViewById<TextView>(R.id.title)");
            ((TextView)titleView).setText((CharSequence)title);
            return imageSourceDialog;
        }


    }

    /**
     * Turns three observable values into UI: a loading flag that opens and closes a progress
     * dialog, a completion signal, and an error that becomes a toast. Callers set values on the
     * objects returned by the getters, and the observers registered in the constructor do the
     * rest.
     */
    public static final class LoadingController
    {
        /**
         * No-op defaults that the mask constructor swaps in for omitted callbacks.
         */
        private static final Function0<Unit> DEFAULT_ON_COMPLETE = new Function0<Unit>()
        {
            public Unit invoke()
            {
                return Unit.INSTANCE;
            }
        };

        private static final Function1<? super Boolean, Unit> DEFAULT_ON_LOADING = new Function1<Boolean, Unit>()
        {
            public Unit invoke(Boolean loading)
            {
                return Unit.INSTANCE;
            }
        };

        /**
         * Still rejects a null argument, though the error observer only ever passes a non-null
         * exception.
         */
        private static final Function1<? super Exception, Unit> DEFAULT_ON_ERROR = new Function1<Exception, Unit>()
        {
            public Unit invoke(Exception it)
            {
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            }
        };

        /**
         * Current loading dialog, null until the first true loading value; read and replaced only
         * inside runnables posted to the main looper.
         */
        public ProgressDialog progressDialog;

        /**
         * All three observers are registered here against owner, so the owner's lifecycle governs
         * when they fire; each field must be assigned before observe() is called on it.
         */
        public LoadingController(Context context,
                                 final LifecycleOwner owner,
                                 final boolean showLoading,
                                 final String title,
                                 final String message,
                                 final Function0<Unit> onComplete,
                                 final Function1<? super Boolean,Unit> onLoading,
                                 final Function1<? super Exception,Unit> onError)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(owner, "lco");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(onComplete, "onComplete");
            Intrinsics.checkNotNullParameter(onLoading, "onLoading");
            Intrinsics.checkNotNullParameter(onError, "onError");

            // Kept because the posted runnables and the error observer use it after the
            // constructor has returned.
            this.context = context;
            this.loadingState = new ObservableLiveData<>();
            this.completeState = new ObservableLiveData<>();
            this.errorState = new ObservableLiveData<>();
            this.loadingState.observe(owner, (Observer<Boolean>)new Observer<Boolean>()
            {
                public final void onChanged(Boolean loading)
                {
                  // Null values are ignored entirely, neither touching the dialog nor calling
                  // onLoading.
                  if (loading != null)
                  {
                    final boolean bool = loading.booleanValue();
                    // With showLoading false, only onLoading runs and no dialog is ever created.
                    if (showLoading) {
                      // Dialog work is posted to the main looper, so it runs on the UI thread
                      // after this observer returns; onLoading below is therefore called before
                      // the dialog appears or closes.
                      new Handler(Looper.getMainLooper()).post(new Runnable()
                      {
                        public final void run()
                        {
                          // A true value first dismisses any dialog still open, so repeated true
                          // values replace the spinner instead of stacking them. Example: true,
                          // true, false shows one dialog, swaps it for a second, then dismisses
                          // that one, leaving none open.
                          if (bool)
                          {
                            ProgressDialog dialog = DialogHelper.LoadingController.this.getProgressDialog();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            Context context = DialogHelper.LoadingController.this.getContext();
                            // Goes through showLoadingDialog, so an empty message shows the
                            // default loading text.
                            ProgressDialog loadingDialog = DialogHelper.factory.showLoadingDialog(context, title, message);
                              DialogHelper.LoadingController.this.setProgressDialog(loadingDialog);
                          }
                            else
                            {
                                // The field still refers to the dismissed dialog afterwards, so a
                                // later true dismisses that same dialog again before showing a new
                                // one.
                                ProgressDialog dialog = DialogHelper.LoadingController.this.getProgressDialog();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                          }
                        }
                      });
                    }
                    // Receives the same boolean the dialog logic saw, whether or not showLoading
                    // is set.
                    onLoading.invoke(Boolean.valueOf(bool));
                  }
                }
            });
            this.completeState.observe(owner, (Observer<Boolean>)new Observer<Boolean>()
            {
                public final void onChanged(Boolean completed)
                {
                    // Runs for every value observed, including false or null; the value itself is
                    // never looked at.
                    onComplete.invoke();
                }
            });
            this.errorState.observe(owner, (Observer<Exception>)new Observer<Exception>()
            {
                public final void onChanged(Exception exception)
                {
                  // A null error is skipped; otherwise the toast from showErrorToast comes first,
                  // then onError.
                  if (exception != null)
                  {
                      Context context = DialogHelper.LoadingController.this.getContext();
                      DialogHelper.factory.showErrorToast(context, exception);
                    onError.invoke(exception);
                  }
                }
            });
        }

        /**
         * All defaults: the loading dialog is shown with the default message, no title, no callbacks.
         */
        public LoadingController(Context context, LifecycleOwner owner)
        {
            // Mask 0xFC is 0b11111100: bits 4 through 0x80 are set, so showLoading becomes true,
            // title and message become empty and all three callbacks become the no-ops. Bits 1 and
            // 2, for context and owner, stay clear, so those pass through; the nulls given here
            // are never used.
            this(context, owner, true, "", "", null, null, null, 0xFC, null);
        }

        // Applies the defaults for the arguments whose bit is set in mask
        public LoadingController(Context context,
                                 LifecycleOwner owner,
                                 boolean showLoading,
                                 String title,
                                 String message,
                                 Function0<Unit> onComplete,
                                 Function1<? super Boolean,Unit> onLoading,
                                 Function1<? super Exception,Unit> onError,
                                 int mask,
                                 DefaultConstructorMarker marker)
        {
            // Each bit stands for one argument in order: 1 context and 2 owner (neither tested), 4
            // showLoading, 8 title, 0x10 message, 0x20 onComplete, 0x40 onLoading, 0x80 onError.
            // Example: mask 0x20 keeps every argument except onComplete, which becomes the no-op.
            this(context, owner, (mask & 4) != 0 ? true : showLoading, (mask & 8) != 0 ? "" : title,
                    (mask & 0x10) != 0 ? "" : message, (mask & 0x20) != 0 ? DEFAULT_ON_COMPLETE : onComplete,
                    (mask & 0x40) != 0 ? DEFAULT_ON_LOADING : onLoading, (mask & 0x80) != 0 ? DEFAULT_ON_ERROR : onError);
        }

        /**
         * Values observed here call onComplete.
         */
        public final ObservableLiveData<Boolean> completeState;
        public final Context context;
        /**
         * A non-null value shows an error toast and then calls onError.
         */
        public final ObservableLiveData<Exception> errorState;
        /**
         * true shows the loading dialog and false dismisses it, when showLoading was set;
         * onLoading gets the value either way.
         */
        public final ObservableLiveData<Boolean> loadingState;

        public final ObservableLiveData<Boolean> getCompleteState()
        {
            return this.completeState;
        }

        public final Context getContext()
        {
            return this.context;
        }

        public final ObservableLiveData<Exception> getErrorState()
        {
            return this.errorState;
        }

        public final ObservableLiveData<Boolean> getLoadingState()
        {
            return this.loadingState;
        }

        public final ProgressDialog getProgressDialog()
        {
            return this.progressDialog;
        }

        public final void setProgressDialog(ProgressDialog dialog)
        {
            // Called only from the posted runnables; the cast is to the type the parameter already
            // has.
            this.progressDialog = (ProgressDialog)dialog;
        }

    }
}
