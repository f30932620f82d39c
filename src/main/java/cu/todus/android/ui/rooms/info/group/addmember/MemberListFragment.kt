/*
 * Shows a room's members as a paged list, with a toolbar, a search box and a per-member action
 * dialog. The arguments from createArgs supply the room id, name and member count. onViewCreated
 * builds the view model and adapter, sets up the toolbar and search listeners, then calls
 * setupMemberList, which feeds each paged list from the view model into the adapter. Tapping a
 * member loads an item through the view model and opens MembersItemListDialogFragment. That dialog
 * calls back into the four ActionListener overrides. Search text reaches the view model only after
 * 500 ms with no typing, through a Timer whose latest instance is kept in searchTimer.
 */
package cu.todus.android.ui.rooms.info.group.addmember

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.User
import cu.todus.android.db.pojo.UserInRoom
import cu.todus.android.ui.common.WrapContentLinearLayoutManager
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.rooms.info.group.memberactions.MembersItemListDialogFragment
import cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoFragment
import cu.todus.android.view.MaterialSearchView
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import android.arch.convert.bindLifecycle
import unnamed.BaseFragment
import io.reactivex.disposables.CompositeDisposable
import unnamed.DialogHelper
import io.reactivex.rxkotlin.addTo
import unnamed.MemberListViewModel
import unnamed.MessageActions
import unnamed.Navigator
import unnamed.RoomUserAdapter
import io.reactivex.rxkotlin.subscribeBy
import unnamed.IntentUtils
import unnamed.ToDusAuth
import unnamed.UrlLauncher
import unnamed.ViewIds
import unnamed.MapViewModelFactory

class MemberListFragment: BaseFragment(), MembersItemListDialogFragment.ActionListener {

    @Inject
    lateinit var toDusAuth: ToDusAuth

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private lateinit var listFriendsAdapter: RoomUserAdapter

    private lateinit var viewModel: MemberListViewModel

    private val disposables = CompositeDisposable()

    /**
     * Holds the most recent search Timer so onDestroyView can cancel it.
     */
    private var searchTimer: Timer? = null

    /**
     * A long press does nothing; a tap opens the member action dialog.
     */
    private val memberClickListener = object: MessageActions<User>(){
        override fun onItemLongClick(item: User, position: Int) {

        }

        override fun onItemClick(item: User, position: Int, view: View?) {
            showMemberActions(item)
        }

    }

    init {
        Timber.tag(MemberListFragment::class.java.simpleName)
    }

    override val layoutId = R.layout.fragment_member_list

    companion object {

        /**
         * The keys must match the ones the getters below read, e.g. createArgs("r1", "Team", 5)
         * gives a subtitle built from 5.
         */
        fun createArgs(roomId: String,roomName: String,roomMembers: Int) : Bundle {
            val bundle = Bundle()
            bundle.putString("ROOM_ID",roomId)
            bundle.putString("ROOM_NAME",roomName)
            bundle.putInt("ROOM_MEMBERS",roomMembers)
            return bundle
        }

    }

    /**
     * If the search box is open, back closes it; otherwise the fragment is popped off the
     * navigation stack.
     */
    fun handleBackPress(){

        val searchView: MaterialSearchView = requireView().findViewById(ViewIds.searchView)

        if(searchView.isSearchOpen()) {
            requireView().findViewById<MaterialSearchView>(ViewIds.searchView).closeSearch()
        } else{
            findNavController().popBackStack()
        }

    }


    fun getRoomId2() = arguments?.getString("ROOM_ID") ?: ""

    /**
     * The 1 applies only when there are no arguments at all; Bundle.getInt returns 0 for a missing
     * key.
     */
    fun getRoomMemberCount() = arguments?.getInt("ROOM_MEMBERS") ?: 1

    fun getRoomName() = arguments?.getString("ROOM_NAME") ?: ""

    fun getToolbar() = requireView().findViewById<Toolbar>(R.id.default_toolbar)

    fun setupMemberList(){
        requireView().findViewById<RecyclerView>(ViewIds.friendsItemList).layoutManager = WrapContentLinearLayoutManager(context)
        (requireView().findViewById<RecyclerView>(ViewIds.friendsItemList)).onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                requireView().findViewById<RecyclerView>(ViewIds.friendsItemList).dispatchNestedFling(velocityX.toFloat(), velocityY.toFloat(), false)
                return false
            }
        }

        requireView().findViewById<ViewGroup>(ViewIds.friendsItemList).animation = null
        requireView().findViewById<RecyclerView>(ViewIds.friendsItemList).adapter = listFriendsAdapter
        // The observer is bound to the fragment's lifecycle; each new PagedList replaces the
        // adapter's list.
        viewModel.getMembersPagedList(getRoomId2()).observe(this,
            Observer<PagedList<UserInRoom>> {

                listFriendsAdapter.submitList(it)
            })

    }

    fun setupToolbar(){
        val toolbar=getToolbar()
        toolbar.title=getRoomName()
        // The subtitle is the members_count string formatted with the count from the arguments.
        toolbar.subtitle=toolbar.resources.getString(R.string.members_count,getRoomMemberCount())
        toolbar.setNavigationIcon(R.drawable.ic_members_back)

        toolbar.setNavigationOnClickListener(
            {
                handleBackPress()
            }
        )
        // Returns true for every menu item, so all clicks count as handled, but only the search
        // item does anything.
        toolbar.setOnMenuItemClickListener {
            if(it.itemId==R.id.search) {
                requireView().findViewById<MaterialSearchView>(ViewIds.searchView).showSearch()
            }
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * The removal runs only from the info dialog's callback, passing a one-element user list and a
     * loading controller.
     */
    override fun banMember(roomId: String, userId: String) {

        DialogHelper.factory.showInfoDialog(requireContext()){
            viewModel.removeMembers(roomId, arrayListOf(userId),this,
                DialogHelper.LoadingController(requireContext(),this)
            )
        }

    }

    /**
     * Results are observed on the main thread so the dialog is shown from the UI thread. Errors
     * are only logged, and the subscription is added to disposables.
     */
    private fun showMemberActions(user: User){
        val loadItem = viewModel.loadMemberItem(user, getRoomId2())
        val boundItem = loadItem.bindLifecycle(this)
        val observedItem = boundItem.observeOn(AndroidSchedulers.mainThread())
        val rxSubscribe= observedItem.subscribeBy(
            onError = {
                Timber.e(it)
            },
            onSuccess = {
                MembersItemListDialogFragment.newInstance(it, this)
                    .show(requireFragmentManager(),MembersItemListDialogFragment::class.java.name)
            }
        )
        rxSubscribe.addTo(disposables)
    }

    /**
     * Cancelling the timer stops a pending search task from reaching the view model after the view
     * is gone.
     */
    override fun onDestroyView() {

        searchTimer?.cancel()
        searchTimer = null
        super.onDestroyView()

    }

    /**
     * Opens the person-to-person info screen for the given user id.
     */
    override fun makeAdmin(userId: String) {
        Navigator.openPerToPerInfo(this, PerToPerInfoFragment.PerToPerInfoParams(userId))
    }

    /**
     * Hands the name and number to IntentUtils.addContact.
     */
    override fun mentionMember(displayName: String, number: String) {
        IntentUtils.addContact(requireContext(),displayName,number)
    }

    /**
     * Opens the chat for the given room id.
     */
    override fun removeMember(roomId: String) {
        Navigator.openChat(this, ChatParams(roomId,0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and adapter must exist before the listeners and setupMemberList, which
        // all use them.
        viewModel = viewModelFactory.create(MemberListViewModel::class.java)
        // The !! throws if there is no current session; the owner's username is handed to the
        // adapter.
        val owner = toDusAuth.currentSession()!!.owner().credential.username
        listFriendsAdapter = RoomUserAdapter(owner,memberClickListener)
        setupToolbar()
        requireView().findViewById<MaterialSearchView>(ViewIds.searchView).setSearchViewListener(object: MaterialSearchView.SearchViewListener{
            override fun onSearchViewShown() {}
            // Closing the search box clears the filter by sending empty text.
            override fun onSearchViewClosed() {
                viewModel.setSearchText("")
            }
        })

        requireView().findViewById<MaterialSearchView>(ViewIds.searchView).setOnQueryTextListener(object : MaterialSearchView.QueryTextListener {
            private val delay: Long = 500 // milliseconds after user stops typing

            // The first Timer is created with the listener and registered in searchTimer.
            private var timer = Timer().also { searchTimer = it }
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Each change cancels the previous timer and schedules a new one. Typing "a" then "ab"
            // within 500 ms cancels the "a" task, so only "ab" is sent. The task runs on the
            // Timer's own background thread, not the main thread.
            override fun onQueryTextChange(newText: String): Boolean {
                timer.cancel()
                timer = Timer().also { searchTimer = it }
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            viewModel.setSearchText(newText)
                        }
                    },
                    delay
                )
                return false
            }
        })

        // Called last, because it needs both the adapter and the view model.
        setupMemberList()
    }

}
