/*
 * Lets the user pick a room to forward the content carried in the fragment's arguments. Each
 * session event from the view model rebuilds the room adapter and re-subscribes to the rooms list.
 * Typing in the search view schedules a filter update half a second later and cancels any update
 * still pending. Tapping a room asks for confirmation, then calls createRoom and opens the chat
 * with the room's id, type and the toSend payload. searchTimer is shared with onDestroyView, which
 * cancels it so no filter task runs after the view is gone.
 */
package cu.todus.android.ui.sendto

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import cu.todus.android.R
import cu.todus.android.db.pojo.RoomItemView
import cu.todus.android.ui.common.WrapContentLinearLayoutManager
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.common.params.SendToParams
import cu.todus.android.ui.rooms.chat.ChatFragment
import cu.todus.android.view.MaterialSearchView
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_send_to.*
import unnamed.BaseFragment
import unnamed.DialogHelper
import unnamed.ItemDividerDecoration
import unnamed.MapViewModelFactory
import unnamed.MessageActions
import unnamed.RoomsAdapter
import unnamed.SendToViewModel
import unnamed.ClientSession
import unnamed.UserIdentity
import timber.log.Timber

class SendToFragment : BaseFragment() {

    companion object {

        private const val argSendTo = "arg_send_to"

        /**
         * getSendToParams reads the Bundle back under the same key and casts it. Arguments built
         * any other way make that cast throw.
         */
        fun createArguments(params: SendToParams): Bundle {
            return Bundle().apply {
                this.putParcelable(argSendTo, params)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory : MapViewModelFactory

    private lateinit var viewModel : SendToViewModel
    private lateinit var roomsAdapter : RoomsAdapter

    init {
        Timber.tag(SendToFragment::class.java.simpleName)
    }

    override val layoutId: Int
        get() = R.layout.fragment_send_to

    /**
     * Always points at the newest Timer made by the query listener, so that onDestroyView can
     * cancel it.
     */
    private var searchTimer: Timer? = null

    /**
     * Cancelling before super discards a pending filter task that would otherwise call setFilter
     * after the view is torn down.
     */
    override fun onDestroyView() {
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroyView()
    }

    override fun onShow() {
        super.onShow()
        hideKeyboard(view)
    }

    /**
     * Besides closing an open search box, this also pops the whole screen off the back stack. The
     * toolbar's back arrow relies on that.
     */
    private fun closeSearch(){
        if(searchView.isSearchOpen()){
            searchView.closeSearch()
        }
        hideKeyboard(view)
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = viewModelFactory.create(SendToViewModel::class.java)
        setupToolbar()
        // Null events are ignored. Every other event rebuilds the list through setupRoomList.
        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            if (event != null) {
                setupRoomList(event)
            }
        })
        // Starts the filter and its text from an empty query, so the list first appears
        // unfiltered.
        viewModel.setFilter("")
        viewModel.filterText.value = ""
        // Debounces filter updates while the user is typing
        searchView.setOnQueryTextListener(object : MaterialSearchView.QueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // The first Timer is created and stored in searchTimer as soon as the listener is
            // built. onDestroyView can therefore cancel it even if the user never types.
            private var timer = Timer().also { searchTimer = it }
            private val delay: Long = 500 // milliseconds

            // A cancelled Timer cannot be rescheduled, so each keystroke cancels the old one and
            // starts a new one. Only text left unchanged for 500 ms reaches setFilter: typing "a"
            // then "ab" quickly drops the task for "a". The task runs on the Timer's own thread.
            override fun onQueryTextChange(newText: String): Boolean {
                timer.cancel()
                timer = Timer().also { searchTimer = it }
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        viewModel.setFilter(newText)
                    }
                }, delay)
                return false
            }
        })
    }

    private fun getToolbar(): Toolbar? {
        return requireView().findViewById(R.id.toolbar)
    }

    private fun setupToolbar() {
        getToolbar()?.apply {
            setTitle(R.string.title_send_to)
            inflateMenu(R.menu.menu_send_to)
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener {
                closeSearch()
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_send_to_search -> {
                        searchView.showSearch()
                    }
                }
                true
            }
        }
    }

    fun getSendToParams(): SendToParams {
        return requireArguments().get(argSendTo) as SendToParams
    }

    /**
     * Runs on every session event, keying the adapter by the encoded username of the session's
     * account. The divider is added only when none exists, so repeated events don't stack
     * dividers. Old rooms observers are removed first, so each update reaches only the newest
     * adapter.
     */
    private fun setupRoomList(event: ClientSession) {
        roomsAdapter = RoomsAdapter(UserIdentity.encode(event.account.credential.username))

        roomsAdapter.setItemListener(itemClickListener)
        if (roomList.itemDecorationCount == 0) {
            roomList.addItemDecoration(ItemDividerDecoration(requireContext()))
        }
        roomList.layoutManager = WrapContentLinearLayoutManager(context)
        roomList.animation = null
        roomList.itemAnimator = null
        roomList.adapter = roomsAdapter

        viewModel.rooms.removeObservers(viewLifecycleOwner)
        viewModel.rooms.observe(viewLifecycleOwner, Observer { rooms ->
            roomsAdapter.submitList(rooms)
        })
    }

    /**
     * The content comes from this screen's arguments. The room must be non-null, or the !! throws.
     */
    private val roomClickCallback: (RoomItemView) -> Unit = { roomItemView ->
        findNavController().navigate(
            R.id.action_sendToFragment_to_chatFragment,
            ChatFragment.createArguments(
                ChatParams(
                    roomItemView.room!!.id,
                    roomItemView.room!!.type,
                    getSendToParams().toSend
                )
            )
        )
        hideKeyboard(view)
    }

    /**
     * The dialog is titled with the room's name. Only on confirmation is the room created through
     * the view model and the chat opened, in that order.
     */
    private fun onRoomSelected(roomItemView: RoomItemView) {
        DialogHelper.factory.showSendDialog(
            requireContext(),
            roomItemView.getName()
        ) {
            viewModel.createRoom(roomItemView)
            roomClickCallback(roomItemView)
        }
    }

    // RoomList Listener
    private val itemClickListener = object : MessageActions<RoomItemView>() {
        override fun onItemClick(item: RoomItemView, position: Int, view: View?) {
            onRoomSelected(item)
        }

        override fun onItemLongClick(item: RoomItemView, position: Int) {
        }
    }

}
