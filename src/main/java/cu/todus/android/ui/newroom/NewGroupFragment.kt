/*
 * Runs the member-picking step of creating a group. The selection lives in the view model's
 * userCache. Its selectionChanges stream drives the toolbar subtitle, the horizontal chip row and
 * whether the FAB shows. The friends list shows the results of viewModel.searchUsers(), and search
 * text reaches updateSearchQuery only after a 500 ms pause in typing, through a Timer.
 * onViewCreated has to assign viewModel and friendsAdapter before it calls setupFriendsList at its
 * end, because every later step uses them.
 */
package cu.todus.android.ui.newroom

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import cu.todus.android.R
import cu.todus.android.db.entity.User
import cu.todus.android.ui.common.WrapContentLinearLayoutManager
import cu.todus.android.view.MaterialSearchView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import timber.log.Timber
import unnamed.AppContainer
import unnamed.BaseFragment
import unnamed.ChipAdapter
import unnamed.ChipItem
import unnamed.ColorGenerator
import android.arch.convert.LifecycleConvert
import unnamed.FriendsAdapter
import unnamed.GroupCreateViewModel
import unnamed.MapViewModelFactory
import unnamed.MessageActions
import unnamed.ToDusAuth
import unnamed.UserIdentity

class NewGroupFragment : BaseFragment() {
    private val logger = Timber.tag(NewGroupFragment::class.java.simpleName)

    override val layoutId: Int = R.layout.fragment_new_group

    @Inject
    lateinit var toDusAuth: ToDusAuth

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    private lateinit var viewModel: GroupCreateViewModel
    private lateinit var friendsAdapter: FriendsAdapter
    private val selectedAdapter = ChipAdapter()
    /**
     * Holds the most recent Timer made by the query listener, so onDestroyView can cancel a search
     * that has not run yet.
     */
    private var queryTimer: Timer? = null

    /**
     * Clears the selection and the search query held by the view model before popping the back
     * stack; the toolbar's up button and the back callback both end up here.
     */
    private fun navigateBack() {
        viewModel.userCache.clear()
        viewModel.updateSearchQuery("")
        findNavController().popBackStack()
    }

    private fun navigateToNext() {
        findNavController().navigate(R.id.action_newGroupFragment_to_newRoomFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and starts enabled. The first back
        // press only closes an open search view, and a later one leaves the screen through
        // navigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            val searchView = requireView().findViewById<MaterialSearchView>(R.id.searchView)
            if (searchView.isSearchOpen()) {
                requireView().findViewById<MaterialSearchView>(R.id.searchView).closeSearch()
            } else {
                navigateBack()
            }
        }
    }

    private fun hideFab() {
        val fab = view?.findViewById<FloatingActionButton>(R.id.fabNewGroup)
        fab?.hide()
    }

    private fun setupFriendsList() {
        requireView().findViewById<RecyclerView>(R.id.friendsItemList).apply {
            layoutManager = WrapContentLinearLayoutManager(this@NewGroupFragment.context)
            animation = null
            adapter = friendsAdapter
        }
        friendsAdapter.setItemClickListener(object : MessageActions<User>() {
            override fun onItemClick(item: User, position: Int, view: View?) {

            }

            override fun onItemLongClick(item: User, position: Int) {

            }
        })
        // Search results are subscribed to through LifecycleConvert with viewLifecycleOwner,
        // handed to the adapter on the main thread, and any error is logged.
        LifecycleConvert.bindLifecycle(viewModel.searchUsers(), viewLifecycleOwner)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(friendsAdapter::submitList, logger::e)
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarNewRoom)
        toolbar.setTitle(R.string.group_title)
        toolbar.setSubtitle(R.string.group_items_count)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        toolbar.setNavigationContentDescription(toolbar.context.getString(R.string.abc_action_bar_up_description))
        toolbar.setNavigationOnClickListener { navigateBack() }
        toolbar.inflateMenu(R.menu.menu_new_room)
        // Returns true for every menu item, so each click counts as handled, but only the search
        // item has an action.
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_search_select -> {
                    requireView().findViewById<MaterialSearchView>(R.id.searchView).showSearch()
                }
            }
            true
        }
    }

    /**
     * With 0 selected, the default subtitle resource comes back; with 3 selected, it reads "3
     * <group_of> 50 <group_members>". The lookups use view?, so the call does nothing once the
     * view is gone.
     */
    private fun updateSubtitle(selectedCount: Int) {
        if (selectedCount == 0) {
            view?.findViewById<Toolbar>(R.id.toolbarNewRoom)?.apply {
                setSubtitle(R.string.group_items_count)
            }
        } else {
            view?.findViewById<Toolbar>(R.id.toolbarNewRoom)?.apply {
                subtitle = selectedCount.toString() + " " + resources.getString(R.string.group_of) + " 50 " + resources.getString(R.string.group_members)
            }
        }
    }

    private fun showFab() {
        requireView().findViewById<FloatingActionButton>(R.id.fabNewGroup).show()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // userCache is shared by the friends adapter, the chip clicks, the arg_uid preload and the
        // selection stream, so all of them see one selection.
        viewModel = viewModelFactory.create(GroupCreateViewModel::class.java)
        friendsAdapter = FriendsAdapter(viewModel.userCache)
        // "add to group" from a chat's unknown-contact banner: the new group starts with that chat's user chosen
        arguments?.getString("arg_uid")?.let { uid ->
            Single.fromCallable { AppContainer.getInstance().userRoomJoinDao.getUser(uid) ?: User(uid, UserIdentity.toUsername(uid)) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ viewModel.userCache.add(it) }, logger::e)
        }
        requireView().findViewById<RecyclerView>(R.id.friendSelected).apply {
            layoutManager = LinearLayoutManager(this@NewGroupFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = selectedAdapter
        }
        // Chip ids come from user.hashCode() (see below), and find is called with that id.
        // Toggling the user then sends a new selection that rebuilds the chips.
        selectedAdapter.setClickListener(object : MessageActions<ChipItem>() {
            override fun onItemClick(item: ChipItem, position: Int, view: View?) {
                (viewModel.userCache.find(item.id) as User?)?.let { user ->
                    viewModel.userCache.toggle(user)
                    selectedAdapter.notifyItemChanged(position)
                }
            }

            override fun onItemLongClick(item: ChipItem, position: Int) {

            }
        })

        requireView().findViewById<FloatingActionButton>(R.id.fabNewGroup).setOnClickListener {
            navigateToNext()
        }

        setupToolbar()
        requireView().findViewById<MaterialSearchView>(R.id.searchView).setSearchViewListener(object : MaterialSearchView.SearchViewListener {
            override fun onSearchViewClosed() {
                viewModel.updateSearchQuery("")
            }

            override fun onSearchViewShown() {
            }
        })
        requireView().findViewById<MaterialSearchView>(R.id.searchView).setOnQueryTextListener(object : MaterialSearchView.QueryTextListener {
            // Each replacement Timer is also stored in queryTimer, so the field always points at
            // the timer that may hold a pending task.
            var timer = Timer().also { queryTimer = it }
            val delay = 500L
            // Both callbacks return false, so MaterialSearchView keeps its own handling of submits
            // and changes.
            override fun onQueryTextSubmit(query: String) = false
            // Restarts the delay on every change so only the last query is sent
            override fun onQueryTextChange(newText: String) = false.also {
                    // A cancelled java.util.Timer cannot schedule again, so a fresh one is made.
                    // For example, typing "a" and then "ab" within 500 ms drops the "a" task, and
                    // only "ab" is sent 500 ms after the last key. The task runs on the Timer's
                    // thread, not the main thread.
                    timer.cancel()
                    timer = Timer().also { queryTimer = it }
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            viewModel.updateSearchQuery(newText)
                        }
                    }, delay)
                }
        })
        // Both callbacks are empty, and setupFriendsList at the end of this method sets another
        // listener on the adapter over this one.
        friendsAdapter.setItemClickListener(object : MessageActions<User>() {
            override fun onItemClick(
                item: User,
                position: Int,
                view: View?
            ) {

            }

            override fun onItemLongClick(
                item: User,
                position: Int
            ) {

            }
        })
        // Each selection emission updates, in order, the subtitle count, the chip list and the FAB
        // visibility.
        LifecycleConvert.bindLifecycle(viewModel.userCache.selectionChanges(), viewLifecycleOwner)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateSubtitle(it.size)
                // Each ChipItem's id is the user's hashCode(), and its colour comes from
                // ColorGenerator with the uid, so a given user gets the colour for their uid.
                selectedAdapter.updateItems(if (it.isEmpty()) emptyList() else it.asSequence().map { user ->
                    ChipItem(user.hashCode(), user.name, user.picture, ColorGenerator.getColor(user.uid))
                }.toList())
                // The FAB shows only while at least one user is selected, so this screen's FAB
                // cannot move on with an empty selection.
                if (it.isEmpty()) hideFab() else showFab()
            }, logger::e)

        setupFriendsList()
    }

    override fun onDestroyView() {
        // Cancels a pending debounced search so it does not call updateSearchQuery after the view
        // is gone.
        queryTimer?.cancel()
        super.onDestroyView()
    }
}
