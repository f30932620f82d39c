/*
 * Shows the signed-in owner's chat rooms as a paged RecyclerView, with a toolbar menu, a new-room
 * button and a search view. onViewCreated builds the view model first, because setupToolbar,
 * setupRoomList and observeRooms all read it. It then sets up the adapter before observeRooms and
 * the selectedPosition observer, which both use it. Taps go through itemListener to the chat
 * screen and long taps to a room dialog. Each new paged list refreshes the adapter and sends room
 * ids to the view model, and pressing back finishes the whole activity.
 */
package cu.todus.android.ui.rooms

import android.annotation.SuppressLint
import cu.todus.android.R
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import cu.todus.android.db.entity.Room
import cu.todus.android.db.pojo.RoomItemView
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.rooms.chat.ChatFragment
import cu.todus.android.view.MaterialSearchView
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import unnamed.AvatarLoader
import unnamed.BaseFragment
import unnamed.ColorGenerator
import unnamed.ItemDividerDecoration
import unnamed.MapViewModelFactory
import unnamed.MessageActions
import unnamed.RoomsAdapter
import unnamed.RoomsViewModel
import unnamed.ToDusAuth
import unnamed.ClientSession
import unnamed.UserIdentity
import timber.log.Timber

class RoomsFragment : BaseFragment() {

    /**
     * Sets this class's simple name as the Timber tag; Timber applies such a tag only to the next
     * log call on the same thread.
     */
    init {
        Timber.tag(RoomsFragment::class.java.simpleName)
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RoomsViewModel

    /**
     * Created once per fragment instance and kept when the view is rebuilt, so a recreated list
     * reuses the same adapter.
     */
    private lateinit var roomsAdapter: RoomsAdapter

    @Inject
    lateinit var toDusStorage: ToDusInstanceStateStorage

    @Inject
    lateinit var toDusAuth: ToDusAuth

    /**
     * Both callbacks need item.room to be non-null, and the click also needs a non-null view;
     * otherwise the !! operators throw NullPointerException.
     */
    private val itemListener: MessageActions<RoomItemView> = object : MessageActions<RoomItemView>() {

        override fun onItemClick(item: RoomItemView, position: Int, view: View?) {
            // The clicked row view becomes the shared element of the chat transition.
            navigateToChat(item.room!!, view!!)
        }

        override fun onItemLongClick(item: RoomItemView, position: Int) {
            // The dialog gets the room id and its current pinned flag.
            showLongItemDialog(item.room!!.id, item.room!!.pined)
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_rooms

    companion object {}

    /**
     * Runs each time the fragment is shown, so the keyboard is hidden and the status bar colour is
     * set again after returning from another screen.
     */
    override fun onShow() {
        super.onShow()
        hideKeyboard(view)
        applyStatusBarColor(requireContext())
    }

    /**
     * On Lollipop and later this first tries a shared-element transition that maps the clicked
     * view to the transition name room.id. If that navigation throws, it navigates again without
     * the extras. Older versions never pass extras, and all three paths pass animated = true.
     */
    private fun navigateToChat(room: Room, v: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                findNavController().navigate(
                    R.id.chatFragment,
                    ChatFragment.createArguments(
                        ChatParams(
                            uid = room.id,
                            type = room.type,
                            animated = true
                        )
                    ),
                    null,
                    FragmentNavigatorExtras(
                        v to room.id
                    )
                )
            } catch (ex: Exception) {
                findNavController().navigate(
                    R.id.chatFragment,
                    ChatFragment.createArguments(
                        ChatParams(
                            uid = room.id,
                            type = room.type,
                            animated = true
                        )
                    )
                )
            }
        } else {
            findNavController().navigate(
                R.id.chatFragment,
                ChatFragment.createArguments(
                    ChatParams(
                        uid = room.id,
                        type = room.type,
                        animated = true
                    )
                )
            )
        }
    }



    private fun navigateToSettings() {
        findNavController().navigate(R.id.action_roomsFragment_to_settingsFragment)
    }

    private fun navigateToNewRoom() {
        findNavController().navigate(R.id.action_roomsFragment_to_newRoomFragment)
    }

    private fun navigateToProfile() {
        findNavController().navigate(R.id.action_roomsFragment_to_profileFragment)
    }

    private fun navigateToAbout() {
        findNavController().navigate(R.id.action_roomsFragment_to_aboutFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and is enabled at once, so back closes
        // the activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            true
        ) {
            requireActivity().finish()
        }
    }

    /**
     * Kept so onDestroyView can reach the listener's current Timer.
     */
    private var searchQueryListener: SearchQueryListener? = null

    override fun onDestroyView() {
        // Cancels any pending debounce task so none runs after the view is gone.
        searchQueryListener?.timer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = viewModelFactory.create(RoomsViewModel::class.java)

        requireView().findViewById<FloatingActionButton>(R.id.fabNewRoom).setOnClickListener {
            navigateToNewRoom()
        }

        setupToolbar()

        // Needs a signed-in owner; a null owner throws here before the list is built.
        val owner = toDusAuth.getOwner()!!
        setupRoomList(owner)
        // Sets the view model's room id value before the room list is observed.
        viewModel.roomIdLiveData.value = ""
        requireView().findViewById<MaterialSearchView>(R.id.searchView)
            .setOnQueryTextListener(SearchQueryListener().also { searchQueryListener = it })

        // The view model reports a row position, and only that row is redrawn.
        viewModel.selectedPosition.observe(viewLifecycleOwner, Observer {
            roomsAdapter.notifyItemChanged(it)
        })
        observeRooms()
    }

    /**
     * Debounces typing. Each change cancels the current Timer and schedules on a new one, because
     * a cancelled Timer cannot accept tasks. For example, keystrokes at 0, 200 and 400 ms leave
     * only the last task, which fires at 900 ms. Both callbacks return false.
     */
    class SearchQueryListener : MaterialSearchView.QueryTextListener {

        /**
         * Replaced on every text change, so onDestroyView cancels only the latest one.
         */
        var timer: Timer = Timer()

        private val DELAY: Long = 500 // Milliseconds

        override fun onQueryTextSubmit(query: String) = false

        override fun onQueryTextChange(newText: String): Boolean {
            timer.cancel()
            timer = Timer()
            timer.schedule(DebounceTask(), DELAY)
            return false
        }

        class DebounceTask(

        ) : TimerTask() {

            override fun run() {
            }
        }
    }

    /**
     * MenuBuilder is a restricted support-library API, so the lint warning is suppressed.
     */
    @SuppressLint("RestrictedApi")
    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.topAppBar)

        if (toolbar != null) {
            toolbar.setTitle(R.string.app_name)
            toolbar.inflateMenu(R.menu.list_menu)

            if (toolbar.menu is MenuBuilder) {
                val m = toolbar.menu as MenuBuilder
                // Makes menu item icons show in the overflow menu.
                m.setOptionalIconsVisible(true)
            }

            val item = toolbar.menu?.findItem(R.id.action_account)
            if (item != null) {
                // The avatar is loaded only when the view model returns an owner. Its background
                // colour is derived from the owner's username, and the display name is passed as
                // the placeholder.
                viewModel.getOwner()?.let { owner ->
                    val displayName = owner.displayName
                    val color = ColorGenerator.getColor(UserIdentity.fromUsername(owner.credential.username))
                    AvatarLoader.loadMenuIcon(
                        requireContext(),
                        item,
                        owner.photoUrl,
                        placeholderOrError = displayName,
                        backgroundColor = color,
                        signature = owner.version
                    )
                }
            }

            // Returns true for every item, including ids that no branch handles.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_account -> navigateToProfile()
                    R.id.action_settings -> navigateToSettings()
                    R.id.action_search -> requireView().findViewById<MaterialSearchView>(R.id.searchView)
                        .showSearch()

                    R.id.action_app_info -> {
                        // Opens the page in whichever app handles ACTION_VIEW; startActivity
                        // throws ActivityNotFoundException if none does.
                        val browserIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://autopesquisa.sld.cu")
                        )
                        startActivity(browserIntent)
                    }
                    R.id.action_about -> navigateToAbout()
                }
                return@setOnMenuItemClickListener true
            }
        }
    }

    private fun showLongItemDialog(roomId: String, pined: Boolean) {
        val dialogFragment = RoomItemDialogFragment.newInstance(roomId, pined)
        // The tag identifies this dialog in the parent fragment manager.
        dialogFragment.show(parentFragmentManager, "long_item_room")
    }

    private fun observeRooms() {
        // If rooms is null, nothing is observed and the list stays empty.
        viewModel.rooms?.observe(viewLifecycleOwner, Observer<PagedList<RoomItemView>> { pagedList ->

            val layoutManager = requireView().findViewById<RecyclerView>(R.id.roomList)?.layoutManager
            // Checks whether the first row is visible before submitting the list. If it is, the
            // list scrolls back to position 0 afterwards, so rows inserted at the top stay in
            // view. The cast relies on setupRoomList having set a LinearLayoutManager.
            val atTop = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0

            roomsAdapter.submitList(pagedList)
            // Only the ids of rooms of type 0 are passed on
            viewModel.lastActivity((pagedList.snapshot()
                .filter { it?.room != null && it.room?.type == 0 }).toList()
                .map { it?.room?.id ?: "" }.toList())
            if (atTop) {
                requireView().findViewById<RecyclerView>(R.id.roomList)?.scrollToPosition(0)
            }
        })
    }

    private fun setupRoomList(owner: ClientSession) {
        // Creates the adapter only on the first view creation and builds it from the owner's
        // username.
        if(!this::roomsAdapter.isInitialized) {
            roomsAdapter = RoomsAdapter(UserIdentity.fromUsername(owner.owner().credential.username))
        }

        roomsAdapter.setItemListener(itemListener)

        // Runs once per created view, so each new RecyclerView gets one divider decoration, a
        // layout manager, an animator and the shared adapter.
        requireView().findViewById<RecyclerView>(R.id.roomList).addItemDecoration(
            ItemDividerDecoration(requireContext())
        )
        requireView().findViewById<RecyclerView>(R.id.roomList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.roomList).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.roomList).adapter = roomsAdapter
    }

}
