/*
 * Shows a bottom sheet with two actions for one room: pin or unpin, and clear history. The room id
 * and pinned flag come from arguments set by newInstance; missing values fall back to an empty id
 * and not pinned. onAttach injects the factory, and onViewCreated uses it to create
 * RoomsViewModel. The selected action is sent to that view model. The sheet closes after any
 * action.
 */
package cu.todus.android.ui.rooms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cu.todus.android.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.DialogHelper
import unnamed.ItemAdapter
import unnamed.MapViewModelFactory
import unnamed.RoomsViewModel

class RoomItemDialogFragment : BottomSheetDialogFragment() {

    @Inject lateinit var viewModelFactory: MapViewModelFactory
    private lateinit var viewModel: RoomsViewModel

    /**
     * These ids are matched in actionListener's when, so the two values must stay distinct.
     */
    val clearActionId = 0
    val pinActionId = 1

    val roomId: String
        get() = arguments?.getString("room_id") ?: ""

    /**
     * Read only when the list is built; the label does not change after togglePin.
     */
    private val isRoomPinned: Boolean
        get() = arguments?.getBoolean("room_pinned") ?: false

    companion object {
        fun newInstance(uid: String, pinned: Boolean): RoomItemDialogFragment {
            val fragment = RoomItemDialogFragment()
            val b = Bundle()
            b.putString("room_id", uid)
            b.putBoolean("room_pinned", pinned)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * Returns a one-element array, which is spread into the adapter list after the pin action.
     */
    private fun buildClearHistoryActions(): Array<ItemAdapter.Action> {
        return arrayOf(
            ItemAdapter.Action(
                clearActionId,
                R.drawable.room_action_clear_history,
                getString(R.string.action_clear_history)
            )
        )
    }

    /**
     * Both branches share pinActionId and differ only in icon and label, so the click handler
     * treats pin and unpin alike and togglePin does the switching.
     */
    private fun buildPinAction(pinned: Boolean): ItemAdapter.Action {
        return if(pinned) {
            ItemAdapter.Action(
                pinActionId,
                R.drawable.room_action_unpin,
                getString(R.string.unpin_room)
            )
        } else {
            ItemAdapter.Action(
                pinActionId,
                R.drawable.room_action_pin,
                getString(R.string.pin_room)
            )
        }
    }

    private val actionListener = object : ItemAdapter.ActionListener {
        override fun onAction(action: ItemAdapter.Action) {
            val actionId = action.id
            when (actionId) {
                clearActionId -> {
                    // History is cleared only on the yes answer; the no callback does nothing.
                    DialogHelper.factory.showYesNoPromptDialog(requireContext(), {
                        viewModel.clearHistory(roomId)
                    }, { })
                }
                pinActionId -> {
                    viewModel.togglePin(roomId)
                }
            }
            // Runs for every action, including ids not matched above.
            dismiss()
        }

    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes viewModelFactory ready before onViewCreated
        // creates the view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_room_item_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the list is built, since actionListener uses it.
        viewModel = viewModelFactory.create(RoomsViewModel::class.java)

        requireView().findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(context)
        // The pin toggle is listed first, followed by clear history.
        requireView().findViewById<RecyclerView>(R.id.list).adapter =
            ItemAdapter(arrayListOf(buildPinAction(isRoomPinned), *buildClearHistoryActions()))
        (requireView().findViewById<RecyclerView>(R.id.list).adapter as ItemAdapter).setActionListener(this.actionListener)
    }


}
