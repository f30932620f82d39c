/*
 * Lists the user's contacts so one can be picked to start a one-to-one chat. onViewCreated creates
 * the view model, wires the search view so typed text reaches updateSearch after a 500 ms
 * debounce, builds the toolbar, subscribes to the contact count for the subtitle, then setupList
 * subscribes to search results that fill the single contact section. Tapping a contact runs
 * addUser and, once that completes, navigates to the chat. All Rx subscriptions share one
 * CompositeDisposable, cleared when the view goes and disposed with the fragment; the toolbar's
 * reload item reruns sync and shows a spinner while it loads.
 */
package cu.todus.android.ui.newroom.newpertoper

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import cu.todus.android.R
import cu.todus.android.db.entity.User
import cu.todus.android.ui.common.WrapContentLinearLayoutManager
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.rooms.chat.ChatFragment
import cu.todus.android.view.MaterialSearchView
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_friends.*
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import unnamed.BaseFragment
import unnamed.DialogHelper
import unnamed.HeaderFooterAdapter
import timber.log.Timber
import unnamed.MessageActions
import unnamed.NewPerToPerViewModel
import unnamed.ObservableLiveData
import unnamed.UrlLauncher
import unnamed.UserSectionAdapter
import unnamed.MapViewModelFactory
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import android.arch.convert.bindLifecycle

class NewPerToPerFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_friends

    /**
     * Injected before onViewCreated, which uses it to create viewModel.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Set in onViewCreated; reloadAction, requestChat and the search callbacks all depend on it
     * being assigned first.
     */
    private lateinit var viewModel: NewPerToPerViewModel

    /**
     * The toolbar's reload item, found in setupToolbar; while it is null, showActionView and
     * hideActionView do nothing.
     */
    private var actionItem: MenuItem? = null

    companion object

    private val logger = Timber.tag(NewPerToPerFragment::class.java.simpleName)

    /**
     * Given to the contact section in setupList, so tapping a contact starts requestChat for that
     * user.
     */
    private var itemListener: MessageActions<User> = object : MessageActions<User>() {
        override fun onItemClick(element: User, position: Int, view: View?) {
            requestChat(element)
        }

        override fun onItemLongClick(element: User, position: Int) {
        }

    }

    private val disposables = CompositeDisposable()

    /**
     * Holds the latest debounce timer so onDestroyView can cancel a search update still pending
     * when the view goes.
     */
    private var searchTimer: Timer? = null

    private var secondarySection: UserSectionAdapter? = null
    /**
     * Key under which onCreate registers the contact section and setupList looks it up again.
     */
    private val contactSectionKey = "contact"
    private var contactSection: UserSectionAdapter? = null
    var sectionAdapter: SectionedRecyclerViewAdapter = SectionedRecyclerViewAdapter()
    /**
     * Wraps sectionAdapter so the empty-state header and footer set in setupList sit around the
     * sections.
     */
    private var adapter: HeaderFooterAdapter = HeaderFooterAdapter(sectionAdapter)

    /**
     * Each run makes fresh LiveData for loading and error, observed with the fragment as owner,
     * then hands them to sync: true shows the spinner on the reload item, false removes it, and a
     * non-null error becomes a toast.
     */
    private val reloadAction: () -> Unit = {
        val loading = ObservableLiveData<Boolean>()
        loading.observe(this, Observer {
            it?.let {
                if (it) {
                    showActionView()
                } else {
                    hideActionView()
                }
            }
        })
        ObservableLiveData<Boolean>().observe(this, ToggleObserver)
        val error = ObservableLiveData<Exception>()
        error.observe(this, Observer {
            it?.let {
                DialogHelper.factory.showErrorToast(requireContext(), it)
            }
        })
        viewModel.sync(loading, error)
    }

    private fun runReloadAction() {
        reloadAction()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title keeps the string resource but upper-cases its first character through
        // titlecase, so "abc" would become "Abc".
        contactSection = UserSectionAdapter(getString(R.string.text_contact).replaceFirstChar { it.titlecase() })
        // Added in onCreate, once per fragment instance, so recreating the view does not register
        // the section twice.
        sectionAdapter.addSection(contactSectionKey, contactSection!!)
        // Bound to the fragment's lifecycle: back first closes an open search, and only otherwise
        // pops the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            if (searchView.isSearchOpen())
                searchView.closeSearch()
            else
                findNavController().popBackStack()
        }

    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // cleared, not disposed: the screen subscribes again when its view is created again (its search, a contact's chat)
        disposables.clear()
        // Stops a pending debounce task so updateSearch is not run after the view is destroyed.
        searchTimer?.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * addUser runs on the io scheduler; only on completion, back on the main thread, does the chat
     * open, while an error is just logged and the screen stays.
     */
    private fun requestChat(element: User) {
        disposables += viewModel.addUser(element)
            .bindLifecycle(this)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeBy(onError = ChatErrorHandler(logger), onComplete = {
                openUserChat(element)
            })
    }

    private fun showPicker() {
        UrlLauncher.open(requireContext())
    }

    private fun openUserChat(user: User) {
        hideKeyboard(view)
        findNavController().navigate(
            R.id.action_new_individual_room_to_nav_chat,
            ChatFragment.createArguments(ChatParams(user.uid, 0))
        )
    }

    private fun onEmptyAction() {

    }

    private fun openAddFriend() {
        findNavController().navigate(R.id.action_friends_contacts)
    }

    private fun openInvite() {
        hideKeyboard(view)
        findNavController().navigate(R.id.action_friends_invite)
    }

    private fun openQrScanner() {
        findNavController().navigate(R.id.action_new_individual_room_to_nav_qr_scanner)
    }


    /**
     * Header and footer are shown only while the search view is open; the search listener in
     * onViewCreated switches them.
     */
    private fun hideEmptyViews() {
        adapter.headerView?.visibility = View.GONE
        adapter.footerView?.visibility = View.GONE
    }

    private fun showEmptyViews() {
        adapter.headerView?.visibility = View.VISIBLE
        adapter.footerView?.visibility = View.VISIBLE
    }


    private fun setupList() {
        // Header and footer are inflated against the list for its layout params but not attached,
        // since the wrapper adapter places them; they must exist before the lookups below, which
        // use !!.
        adapter.setHeader(
            LayoutInflater.from(requireContext())
                .inflate(R.layout.header_empty_friends, friendsItemList, false)
        )
        adapter.setFooter(
            LayoutInflater.from(requireContext())
                .inflate(R.layout.footer_empty_friends, friendsItemList, false)
        )

        friendsItemList.layoutManager = WrapContentLinearLayoutManager(context)
        friendsItemList.adapter = adapter
        friendsItemList.animation = null
        secondarySection?.listener = itemListener
        contactSection?.listener = itemListener

        // Each result emission, on the main thread, replaces the contact section's users or hides
        // the section when the list is empty, then redraws the whole adapter.
        disposables += viewModel.searchUsers()
            .bindLifecycle(this)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeBy(onError = ContactsErrorHandler(logger), onNext = {
                if (it.isNotEmpty()) {
                    sectionAdapter.getSection(contactSectionKey).isVisible = true
                    (sectionAdapter.getSection(contactSectionKey) as UserSectionAdapter).setUsers(
                        it
                    )
                } else {
                    sectionAdapter.getSection(contactSectionKey).isVisible = false
                }
                sectionAdapter.notifyDataSetChanged()

            })

        adapter.footerView!!.findViewById<View>(R.id.invite_someone).setOnClickListener {
            openInvite()
        }
        adapter.footerView!!.findViewById<View>(R.id.invite_myfriends).setOnClickListener {
            openAddFriend()
        }
        adapter.footerView!!.findViewById<View>(R.id.enter_id).setOnClickListener {
            onEmptyAction()
        }
        adapter.footerView!!.findViewById<View>(R.id.upload_id_picture).setOnClickListener {
            showPicker()
        }
        adapter.footerView!!.findViewById<View>(R.id.scan_qr).setOnClickListener {
            openQrScanner()
        }
        adapter.headerView!!.findViewById<View>(R.id.action_more_info).setOnClickListener {
            showBottomSheet()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before any listener or subscription below, since those call into it.
        viewModel =
            viewModelFactory.create(NewPerToPerViewModel::class.java)

        searchView.setSearchViewListener(object : MaterialSearchView.SearchViewListener {
            override fun onSearchViewShown() {
                showEmptyViews()
                // Opening the search resets the query to empty right away, bypassing the debounce.
                viewModel.updateSearch("")
            }

            override fun onSearchViewClosed() {
                hideEmptyViews()
            }

        })
        searchView.setOnQueryTextListener(object : MaterialSearchView.QueryTextListener {

            // A timer exists from the start and is stored in searchTimer, so onDestroyView always
            // has the current one to cancel.
            var timer = Timer().also { searchTimer = it }
            val delay = 500L // milliseconds

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Debounce: only the last change within the delay updates the search
                timer.cancel()
                timer = Timer()
                searchTimer = timer
                // Typing "a" then "ab" within 500 ms cancels the first task, so only "ab" reaches
                // updateSearch, 500 ms after the last change; run executes on the Timer's own
                // thread, not the main thread.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        viewModel.updateSearch(newText)
                    }
                }, delay)
                return false
            }
        })
        setupToolbar()
        // Count emissions arrive on the main thread and set the toolbar subtitle through
        // setCountFriends.
        disposables += viewModel.countUsers()
            .bindLifecycle(this)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeBy(onError = CountErrorHandler(logger), onNext = ::setCountFriends)
        setupList()

        // Initial sync with no loading or error LiveData, so unlike the reload item it shows no
        // spinner or toast.
        viewModel.sync()
    }

    private fun setupToolbar() {

        // If the layout has no such toolbar, the whole setup is skipped and actionItem stays null.
        requireView().findViewById<Toolbar>(R.id.default_toolbar)?.let {
            it.setTitle(R.string.new_chat)
            it.setNavigationIcon(R.drawable.ic_arrow_back)
            it.setNavigationOnClickListener {
                hideKeyboard(view)
                findNavController().popBackStack()
            }
            it.inflateMenu(R.menu.fragment_friends)
            // setOptionalIconsVisible exists only on MenuBuilder, so the cast is guarded; it makes
            // icons show for overflow items.
            if (it.menu is MenuBuilder) {
                (it.menu as MenuBuilder).setOptionalIconsVisible(true)
            }
            actionItem = it.menu.findItem(R.id.reload)
            it.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.show_help -> {
                        UrlLauncher.open(requireContext())
                    }
                    R.id.action_more_info -> showBottomSheet()
                    R.id.add -> openAddFriend()
                    R.id.itemCreateChannel -> findNavController().navigate(R.id.newPerToPerFragment_to_newChannelInfoFragment)
                    R.id.search -> {
                        searchView.showSearch()
                    }
                    R.id.reload -> runReloadAction()
                }
                // Every click is reported as handled, including ids not matched above.
                true
            }
        }
    }

    private fun showBottomSheet() {
        UrlLauncher.openInfo(requireContext())
    }

    private fun setCountFriends(count: Long) {
        // A count of 12 gives a subtitle of "12 " followed by the text_contact string.
        requireView().findViewById<Toolbar>(R.id.default_toolbar).subtitle =
            count.toString() + " " + resources.getString(R.string.text_contact)
    }

    /**
     * The lint warning for a null parent is suppressed; the progress layout is used as a
     * standalone action view.
     */
    @SuppressLint("InflateParams")
    private fun showActionView() {
        actionItem?.let {
            // ALWAYS puts the spinner on the toolbar itself; hideActionView sets NEVER, returning
            // the item to the overflow menu.
            it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            it.actionView = LayoutInflater.from(requireContext()).inflate(R.layout.progress, null)
        }
    }

    private fun hideActionView() {
        actionItem?.let {
            it.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            it.actionView = null
        }
    }
}
