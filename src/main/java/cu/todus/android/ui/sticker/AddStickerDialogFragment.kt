/*
 * Shows a bottom sheet listing sticker packs that the user can add or remove, backed by a view
 * model built through the injected factory. The paged pack list and a numeric status value feed
 * the adapter and a progress dialog, while add and remove taps from the adapter go straight to the
 * view model. Search text is debounced through a java.util.Timer before it becomes the view
 * model's query. The current timer is kept in a field so that view teardown can cancel it.
 */
package cu.todus.android.ui.sticker

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cu.todus.android.R
import cu.todus.android.rest.model.response.pojo.StickerPack
import cu.todus.android.view.MaterialSearchView
import dagger.android.support.AndroidSupportInjection
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import unnamed.AddStickerViewModel
import unnamed.DialogHelper
import unnamed.MapViewModelFactory
import unnamed.StickerPackAdapter
import unnamed.ViewIds

class AddStickerDialogFragment : BottomSheetDialogFragment(), StickerPackAdapter.StickerPackActionListener {

    /**
     * Filled by the injection in onAttach; onViewCreated reads it, so injection has to happen
     * before the view is created.
     */
    @Inject lateinit var viewModelFactory: MapViewModelFactory
    private lateinit var viewModel: AddStickerViewModel
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the timer most recently created by the query listener, shared with onDestroyView so
     * that a pending search can be cancelled once the view is gone.
     */
    private var searchTimer: Timer? = null

    override fun onRemove(pack: StickerPack) {
        viewModel.removePack(pack)
    }

    override fun onAdd(pack: StickerPack) {
        viewModel.addPack(pack)
    }

    override fun onDestroyView() {
        // Cancelling drops any query still waiting out the delay, so setQuery is not called from a
        // timer after the view is destroyed.
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set when later
        // lifecycle steps read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.add_sticker_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = viewModelFactory.create(AddStickerViewModel::class.java)
        val adapter = StickerPackAdapter(this)
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.list)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // The first delivered list hides the loading spinner, and every delivered list replaces
        // the adapter contents.
        viewModel.packs.observe(viewLifecycleOwner, Observer<PagedList<StickerPack>> { list ->
            requireView().findViewById<ProgressBar>(ViewIds.loadingView).visibility = View.GONE
            adapter.submitList(list)
        })
        viewModel.status.observe(viewLifecycleOwner, Observer {
            // Status 1 shows a downloading dialog and status 2 a deleting dialog, each first
            // dismissing any dialog already shown; every other value only dismisses it. In all
            // cases the adapter is then redrawn so the pack rows reflect the new state.
            if(it == 1) {
                progressDialog?.dismiss()
                progressDialog = DialogHelper.factory.showLoadingDialog(requireContext(), "", getString(R.string.downloading))
                progressDialog?.show()
            }else if(it == 2) {
                progressDialog?.dismiss()
                progressDialog = DialogHelper.factory.showLoadingDialog(requireContext(), "", getString(R.string.deleting))
                progressDialog?.show()
            }else {
                progressDialog?.dismiss()
            }
            adapter.notifyDataSetChanged()
        })
        val searchView = requireView().findViewById<MaterialSearchView>(ViewIds.searchView)
        searchView.setSearchViewListener(object : MaterialSearchView.SearchViewListener {
            override fun onSearchViewShown() {}

            override fun onSearchViewClosed() {
                // Closing the search resets the query to empty at once, without the debounce
                // delay.
                viewModel.setQuery("")
            }
        })

        searchView.setOnQueryTextListener(object : MaterialSearchView.QueryTextListener {

            // Created when the listener is built and published to searchTimer, so onDestroyView
            // can cancel it even if no text was ever typed.
            var timer = Timer().also { searchTimer = it }
            val delay = 500L

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Debounce: only the last change within the delay reaches the view model
                timer.cancel()
                timer = Timer().also { searchTimer = it }
                // The task runs on the timer's own background thread, so setQuery is called off
                // the main thread. Typing at 0 ms and again at 300 ms cancels the first task, and
                // only the second one fires, at about 800 ms.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        viewModel.setQuery(newText)
                    }
                }, delay)
                return false
            }
        })

        requireView().findViewById<AppCompatImageView>(ViewIds.searchIcon).setOnClickListener {
            searchView.showSearch()
        }
    }
}
