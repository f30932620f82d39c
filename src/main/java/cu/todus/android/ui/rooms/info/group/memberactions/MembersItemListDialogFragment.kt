/*
 * Shows a bottom sheet of actions for one room member and forwards the chosen action to an
 * ActionListener. The member's data arrives as a MemberItemDialogParam parceled under the
 * "user_id" argument key, and it is re-read on every access. onViewCreated fills an ItemAdapter
 * with make-admin and remove entries, plus ban for owners. A tap goes through adapterListener to
 * onActionClicked, and then the sheet is dismissed. The listener is set by newInstance, or in
 * onAttach from the parent manager's primary navigation fragment when it is still unset.
 */
package cu.todus.android.ui.rooms.info.group.memberactions

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cu.todus.android.R
import cu.todus.android.ui.common.params.MemberItemDialogParam
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.ItemAdapter
import unnamed.DialogHelper
import unnamed.MapViewModelFactory
import unnamed.MembersItemViewModel
import unnamed.ObservableLiveData
import unnamed.UserIdentity

class MembersItemListDialogFragment : BottomSheetDialogFragment() {

    interface ActionListener {
        fun banMember(roomId: String, userId: String)
        fun makeAdmin(userId: String)
        fun removeMember(userId: String)
        fun mentionMember(displayName: String, userPermalink: String)
    }

    @Inject
    internal lateinit var viewModelFactory: MapViewModelFactory

    private lateinit var viewModel: MembersItemViewModel

    /**
     * Set either by newInstance or in onAttach. If neither supplies one, the guard in
     * onActionClicked skips the actions that need it.
     */
    lateinit var mActionListener: ActionListener

    /**
     * These are the ids that onActionClicked matches. The adapter returns the id of the tapped
     * Action, but only ids 2, 3 and, for owners, 0 are ever added to the list.
     */
    private var banActionId = 0
    private val viewProfileActionId = 1
    private val makeAdminActionId = 2
    private val removeActionId = 3
    private val mentionActionId = 4
    private val reportActionId = 5

    /**
     * The bundle is read on every access. The non-null assertion throws if the arguments lack a
     * MemberItemDialogParam under "user_id", for example when the fragment was built without
     * newInstance.
     */
    private val params : MemberItemDialogParam
        get() = requireArguments().getParcelable<MemberItemDialogParam>("user_id")!!

    private var adapterListener = object : ItemAdapter.ActionListener {
        // Whatever action was picked runs first, and the sheet closes afterwards.
        override fun onAction(action: ItemAdapter.Action) {
            onActionClicked(action)
            dismiss()
        }
    }

    private fun onActionClicked(action: ItemAdapter.Action) {
        // Reading an uninitialised lateinit would throw, so the four listener actions are dropped
        // silently when no listener is set. For example, id 3 with no listener returns here, while
        // id 1 still reaches showViewProfileDialog.
        if (!::mActionListener.isInitialized && action.id in arrayOf(banActionId, makeAdminActionId, removeActionId, mentionActionId)) return
        when (action.id) {
            banActionId -> {
                mActionListener.banMember(params.roomId, params.userId)
            }
            viewProfileActionId -> {
                showViewProfileDialog()
            }
            makeAdminActionId -> {
                mActionListener.makeAdmin(params.userId)
            }
            removeActionId -> {
                mActionListener.removeMember(params.userId)
            }
            mentionActionId ->{
                // The mention passes the display name together with a value that
                // UserIdentity.toUsername derives from the user id.
                val userPermalink = UserIdentity.toUsername(params.userId)
                mActionListener.mentionMember(params.displayName, userPermalink)
            }
            reportActionId -> {
                performReport()
            }
        }
    }


    /**
     * This lambda is handed to the confirm dialog as a callback. Each run creates fresh loading,
     * ready and error LiveData observed on this fragment's lifecycle, then asks the view model to
     * load the member into them.
     */
    private val dialogLoader: () -> Unit = {
        var loadingDialog: ProgressDialog? = null
        val mLoading = ObservableLiveData<Boolean>()
        mLoading.observe(this, Observer { isLoading ->
            if (isLoading == null) return@Observer
            // Any loading dialog still showing is dismissed before a new one opens, so repeated
            // true values never stack two dialogs.
            if (isLoading) {
                loadingDialog?.dismiss()
                loadingDialog = DialogHelper.factory.showLoadingDialog(context!!, "", "")
            } else {
                loadingDialog?.dismiss()
            }
        })

        val mIsReadyLiveData = ObservableLiveData<Boolean>()
        mIsReadyLiveData.observe(this, MembersFlagObserver.instance)

        val mErrorLiveData = ObservableLiveData<Exception>()
        mErrorLiveData.observe(this, Observer { error ->
            error ?: return@Observer
            // Each non-null exception is shown as an error toast; null values were already ignored
            // above.
            DialogHelper.factory.showErrorToast(context!!, error)
        })

        viewModel.loadMember(
            this,
            mLoading,
            mIsReadyLiveData,
            mErrorLiveData,
            params.userId,
            params.roomId
        )
    }

    fun showViewProfileDialog() {
        // Loading the member happens inside dialogLoader, which is handed to the dialog here
        // rather than run directly.
        DialogHelper.factory.showUserConfirmDialog(context!!, params.displayName, dialogLoader)
    }

    fun performReport(){
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // This fallback applies only when no listener was given, as after recreation, when the
        // field set by newInstance is not restored. If the primary navigation fragment does not
        // implement ActionListener, the property stays uninitialised.
        if (!::mActionListener.isInitialized) {
            (parentFragmentManager.primaryNavigationFragment as? ActionListener)?.let { mActionListener = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_simple_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned here, before any tap can reach dialogLoader, which depends on
        // it.
        viewModel = viewModelFactory.create(MembersItemViewModel::class.java)
        requireView().findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(context)
        // Make-admin and remove are always listed, in that order. Ban is appended last only when
        // params.iOwner is true.
        val adapter = ItemAdapter(arrayListOf(
                ItemAdapter.Action(makeAdminActionId, R.drawable.ic_security_black, getString(R.string.room_participants_action_make_admin, params.displayName)),
                ItemAdapter.Action(removeActionId, R.drawable.ic_trash_black, getString(R.string.room_participants_action_remove, params.displayName))
        ))
        adapter.setActionListener(adapterListener)

        if(params.iOwner){
                adapter.addItem(ItemAdapter.Action(banActionId, R.drawable.ic_block_black, getString(R.string.room_participants_action_ban, params.displayName)))
        }

        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(params: MemberItemDialogParam, actionListener : ActionListener): MembersItemListDialogFragment {
            // The params go into the arguments bundle, so they persist across recreation. The
            // listener is only a field and is not restored, which is why onAttach looks for a
            // replacement.
            return MembersItemListDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("user_id", params)
                }
                this.mActionListener = actionListener

            }
        }
    }
}
