/*
 * Lists blocked users and lets the user unblock one. The view model's blocked-rooms LiveData fills
 * the adapter and toggles the empty-state text. Loading starts only after that observer is
 * attached. Unblocking asks for confirmation, then calls the view model off the main thread. It
 * clears the local blocked flag on success and reports back on the main thread, with a loading
 * dialog shown meanwhile.
 */
package cu.todus.android.ui.settings.block

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import cu.todus.android.R
import cu.todus.android.db.pojo.RoomAndUser
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_block.*
import unnamed.AppContainer
import unnamed.BaseFragment
import unnamed.BlockViewModel
import unnamed.BlockedItemListener
import unnamed.BlockedUsersAdapter
import unnamed.DialogHelper
import unnamed.MapViewModelFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BlockFragment : BaseFragment(), BlockedItemListener {

    private lateinit var viewModel: BlockViewModel

    @Inject
    lateinit var viewModelFactory : MapViewModelFactory

    lateinit var adapter: BlockedUsersAdapter

    override val layoutId = R.layout.fragment_block

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = viewModelFactory.create(BlockViewModel::class.java)

        setupToolbar()

        setupList()

        // Each emission replaces the whole item list and redraws every row. The empty text shows
        // only for an empty list; otherwise it is made invisible, so it keeps its layout space.
        viewModel.getBlockedRooms().observe(viewLifecycleOwner, Observer<List<RoomAndUser>> { data ->
            adapter.setItems(data)
            emptyBlockText.visibility = if(data.isEmpty()){
                View.VISIBLE
            }else {
                View.INVISIBLE
            }
            adapter.notifyDataSetChanged()
        })

        viewModel.load()
    }

    /**
     * The unblock runs only after the user confirms the dialog named after the room.
     */
    override fun onUnblockClick(uid: String, roomName: String) {
        DialogHelper.factory.showLeaveRoomDialog(requireContext(), roomName) {
            unblockUser(uid)
        }
    }

    /**
     * viewModel.unblock is called blocking inside Single.create on the IO scheduler. A null
     * response counts as failure. The room DAO's blocked flag is cleared only when the response is
     * true. An error or a false result shows a toast. The loading indicator is turned off in every
     * case, through postValue so it can be set from any thread.
     */
    private fun unblockUser(uid: String) {
        val loading = DialogHelper.LoadingController(requireContext(), this)
        loading.loadingState.postValue(true)
        Single.create<Boolean> {
            val response = viewModel.unblock(uid)
            if (response == true) {
                AppContainer.getInstance().roomDao.setBlocked(uid, false)
            }
            it.onSuccess(response ?: false)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t, e ->
                if (e != null || !t) {
                    Toast.makeText(requireContext(),R.string.block_something_error,Toast.LENGTH_LONG).show()
                }
                loading.loadingState.postValue(false)
            }
    }

    private fun setupList() {
        // The fragment itself is passed as the BlockedItemListener, so unblock taps come back to
        // onUnblockClick.
        adapter = BlockedUsersAdapter(this)

        blockItemList.layoutManager = LinearLayoutManager(requireContext())
        blockItemList.adapter = adapter
    }

    private fun setupToolbar() {
        toolbar.setTitle(R.string.title_menu_blocked_users)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        toolbar.setNavigationContentDescription(toolbar.context.getString(R.string.action_back))
        toolbar.setNavigationOnClickListener {
            hideKeyboard(view)
            findNavController().popBackStack()
        }
        toolbarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_block_24))
    }


}
