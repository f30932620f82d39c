/*
 * Shows a bottom sheet listing the actions available for one chat message and runs the one the
 * user taps. newInstance packs the message's attributes into the arguments Bundle, and the private
 * getters read them back on every access instead of caching them. onViewCreated gets ChatViewModel
 * from the injected factory, fills the RecyclerView with the entries from buildOptions and
 * attaches actionListener. A tap is routed by Action id to a helper that posts to the view model,
 * navigates, or opens a confirmation dialog whose callbacks do the work later. Injection in
 * onAttach has to happen before onViewCreated, because viewModelFactory is lateinit.
 */
package cu.todus.android.ui.rooms.chat

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cu.todus.android.R
import cu.todus.android.ui.common.handlers.Send
import cu.todus.android.ui.common.params.SendToParams
import cu.todus.android.ui.sendto.SendToFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_item_list_dialog_list_dialog.*
import unnamed.ItemAdapter
import unnamed.ContactDialog
import unnamed.DialogHelper
import unnamed.MapViewModelFactory
import unnamed.ObservableLiveData
import unnamed.StickerManager

class MessageItemListDialogFragment : BottomSheetDialogFragment() {
  /**
   * These ids link the entries built in buildOptions to the branches in actionListener. Each value
   * must stay distinct, since the when in onAction runs only the first branch whose id matches.
   */
  private val cancelSendId = 2
  private val deleteId = 3
  private val copyId = 1
  private var forwardId = 0
  private val reportId = 4
  private val pinId = 5
  private val shareLinkId = 6
  private val shareInviteId = 7
  private val replyId = 8
  private val addStickerId = 9
  private val editId = 10
  private val saveExternalId = 11
  private val payId = 12

  lateinit var viewModel: ChatViewModel

  private lateinit var appContext: Context

  /**
   * Runs the branch whose id matches the tapped Action and then dismisses the sheet in every case,
   * including when a branch only opened a dialog or no id matched.
   */
  private var actionListener: ItemAdapter.ActionListener = object : ItemAdapter.ActionListener {
    override fun onAction(action: ItemAdapter.Action) {
      when (action.id) {
        cancelSendId -> confirmCancelSend(arrayListOf(messageId))
        deleteId -> confirmDelete(arrayListOf(messageId))
        copyId -> copyText(messageId)
        forwardId -> openSendTo(messageId)
        reportId -> confirmBlock(messageId)
        // Each id runs the helper named here, whatever the id's name suggests. For example, pinId
        // calls replyToMessage and shareLinkId calls saveLinkExternally.
        pinId -> replyToMessage()
        shareLinkId -> saveLinkExternally()
        shareInviteId -> shareLink()
        replyId -> publishMessageId()
        addStickerId -> viewModel.addStickerPack(stickerPack)
        // The edit and save-external entries post the message id into view-model LiveData, where
        // observers outside this sheet react to it.
        editId -> viewModel.getDraftText().postValue(messageId)
        saveExternalId -> viewModel.getToastMessage().postValue(messageId)
        payId -> openPay(paymentCharge)
      }
      dismiss()
    }
  }

  /**
   * The charge travels under the key "ARG_PAYMENT_CHARGE", so payChargeFragment must read that
   * same key.
   */
  private fun openPay(paymentCharge: String) {
    findNavController().navigate(R.id.payChargeFragment, bundleOf("ARG_PAY_CHARGE" to paymentCharge))
  }

  private fun replyToMessage() {
    viewModel.sendReply(message, messageText)

  }

  private fun publishMessageId() {
    viewModel.getMessageKey().postValue(messageId)
  }

  /**
   * The dialog's boolean choice becomes the second argument of blockToggleCallback. The other
   * callback is empty, so backing out does nothing.
   */
  private fun confirmBlock(messageId: String) {
    DialogHelper.factory.showMultiChoiceDialog(requireContext(), { notifyAll -> this.blockToggleCallback(messageId, notifyAll) }, {})
  }

  /**
   * These two ObservableLiveData objects are observed with this fragment as lifecycle owner, so
   * their observers stop when the fragment is destroyed. A non-null exception is shown as an error
   * toast. The trailing Unit makes the lambda's type (List<String>) -> Unit.
   */
  private val sendCallback = { elements: List<String> ->
      val snapshotObserver: Observer<Any> = Observer { }
      val errorObserver: Observer<Exception> = Observer {
        it?.let { e ->
          DialogHelper.factory.showErrorToast(requireContext(), e)
        }
      }
      val observableSnapshot = ObservableLiveData<Any>()
      val observableError = ObservableLiveData<Exception>()
      observableSnapshot.observe(this, snapshotObserver)
      observableError.observe(this, errorObserver)
      // the second parameter keeps its default value
      viewModel.sendText(messageText, roomUID = message, preview = true, messageList = elements)
      Unit
    }

  /**
   * This callback uses observeForever and appContext rather than the fragment. It usually runs
   * from a dialog after the sheet has been dismissed, and requireContext would throw once the
   * fragment is detached.
   */
  private val forwardCallback = { elements: List<String> ->
      val snapshotObserver: Observer<Any> = Observer { }
      val errorObserver: Observer<Exception> = Observer {
        it?.let { e ->
          DialogHelper.factory.showErrorToast(appContext, e)
        }
      }
      val observableSnapshot = ObservableLiveData<Boolean>()
      val observableError = ObservableLiveData<Exception>()
      observableSnapshot.observeForever(snapshotObserver)
      observableError.observeForever(errorObserver)
      viewModel.forwardMessages(observableSnapshot, observableError, elements)
      Unit
    }

  /**
   * Reports the message first. When the flag is true, it also posts ACTION_BLOCK followed by
   * ACTION_CLEAR_HISTORY as a single list.
   */
  private val blockToggleCallback = { messageId: String, allEveryone: Boolean ->
      viewModel.reportMessages(this, messageId)
      if (allEveryone) {
        viewModel.getActions().postValue(listOf(ChatViewModel.ChatAction.ACTION_BLOCK, ChatViewModel.ChatAction.ACTION_CLEAR_HISTORY))
      }
    }

  /**
   * All three conditions must hold, and && short-circuits. For example, a blank pack yields false
   * before StickerManager is consulted, while add_sticker true with pack "abc" not yet known to
   * StickerManager yields true.
   */
  private val canAddSticker: Boolean
    get() = requireArguments().getBoolean(ARG_ADD_STICKER)
      && !stickerPack.isBlank()
      && !StickerManager.containsPack(stickerPack)

  private val isReadyForForward: Boolean
    get() = requireArguments().getBoolean(ARG_MESSAGE_READY_FOR_FORWARD)

  @Inject
  lateinit var viewModelFactory: MapViewModelFactory

  private fun copyText(id: String) {
    viewModel.sendMessage(id, requireContext())
  }

  /**
   * Passes the id count and isMine to the dialog. The first callback runs forwardCallback, the
   * second runs sendCallback and the third does nothing.
   */
  private fun confirmDelete(elements: List<String>) {
    DialogHelper.factory.showYesToAllDialog(requireContext(),
      elements.size,
      { forwardCallback(elements) },
      { sendCallback(elements) },
      {
      },
      isMine)
  }

  /**
   * Only the yes callback acts, running forwardCallback with the ids; the no callback is empty.
   */
  private fun confirmCancelSend(elements: List<String>) {
    DialogHelper.factory.showYesNoDialog(requireContext(),
      { forwardCallback(elements) },
      {
      })
  }

  override fun onAttach(context: Context) {
    // Injection comes before super.onAttach so viewModelFactory is set before any lifecycle code
    // can use it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
    // The application context is kept here because forwardCallback still needs a Context after
    // this fragment has been detached.
    appContext = context.applicationContext
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_item_list_dialog_list_dialog, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // viewModel is assigned only here, so every actionListener branch and callback that uses it
    // depends on the view having been created first.
    viewModel = viewModelFactory.create(ChatViewModel::class.java)
    list.layoutManager = LinearLayoutManager(context)
    list.adapter = ItemAdapter(ArrayList(buildOptions()))
    (list.adapter as ItemAdapter).setActionListener(actionListener)
  }

  /**
   * Builds the entries top to bottom in display order. A message with a link gets only the two
   * share entries, which have no icon (0). An unsent message gets only cancel-send. For example, a
   * received message from someone else, with the admin, forward, payment, sticker and
   * save-external flags all off, yields reply, copy, report and delete.
   */
  private fun buildOptions(): List<ItemAdapter.Action> {
    val options = mutableListOf<ItemAdapter.Action>()
    if (hasLink) {
      options.add(
        ItemAdapter.Action(shareInviteId, 0, title = getString(R.string.share_in_todus_invitation)))
      options.add(
        ItemAdapter.Action(shareLinkId, 0, title = getString(R.string.share_link_invitation_extern)))
    } else {
      if (isReceivedForServer) {
        if (!isMine && hasPaymentCharge) {
          options.add(ItemAdapter.Action(payId, R.drawable.outline_paid_24, getString(R.string.pay)))
        }
        if (isMine && isEditMessage) {
          options.add(ItemAdapter.Action(editId, R.drawable.ic_baseline_create_24, getString(R.string.edit)))
        }
        if (!isMine && canAddSticker) {
          options.add(ItemAdapter.Action(addStickerId, R.drawable.ic_baseline_add_box_24, getString(R.string.action_add_sticker)))
        }
        // Pinning needs admin rights and non-empty text, so a message with empty text never shows
        // the pin entry.
        if (isAdmin && messageText.isNotEmpty()) {
          options.add(
            ItemAdapter.Action(pinId, R.drawable.ic_baseline_push_pin_24, getString(R.string.anclar)))
        }
        options.add(
          ItemAdapter.Action(replyId, R.drawable.outline_reply_24, getString(R.string.reply_label_direct)))
        if (isReadyForForward) {
          options.add(
            ItemAdapter.Action(forwardId, R.drawable.ic_outline_forward_24, getString(R.string.forward)))
        }
        options.add(ItemAdapter.Action(copyId, R.drawable.ic_baseline_content_copy_24, getString(R.string.content_copy)))
        if (isSaveInExternal) {
          options.add(
            ItemAdapter.Action(saveExternalId, R.drawable.ic_baseline_download_24, getString(R.string.file_save_external)))
        }
        if (!isMine) {
          options.add(ItemAdapter.Action(reportId, R.drawable.ic_outline_outlined_flag_24, getString(R.string.report)))
        }
        options.add(ItemAdapter.Action(deleteId, R.drawable.ic_baseline_delete_24, getString(R.string.delete)))
      } else {
        options.add(ItemAdapter.Action(cancelSendId, R.drawable.ic_outline_cancel_24, getString(R.string.cancel_send)))
      }
    }
    return options
  }

  companion object {
    private const val ARG_MESSAGE_ID = "message_id"
    private const val ARG_LINK = "link"
    private const val ARG_MESSAGE = "message"
    private const val ARG_PAYMENT_CHARGE = "payment_charge"
    private const val ARG_MESSAGE_IS_MY = "message_is_my"
    private const val ARG_MESSAGE_RECEIVED_FOR_SERVER = "message_received_for_server"
    private const val ARG_MESSAGE_READY_FOR_FORWARD = "message_ready_for_forward"
    private const val ARG_MESSAGE_TEXT = "messageText"
    private const val ARG_MESSAGE_IS_ADMIN = "message_is_admin"
    private const val ARG_ADD_STICKER = "add_sticker"
    private const val ARG_ADD_STICKER_PACK = "add_sticker_pack"
    private const val ARG_EDIT_MESSAGE = "edit_message"
    private const val ARG_SAVE_IN_EXTERNAL = "save_in_external"

    /**
     * The message parameter is stored under ARG_MESSAGE_TEXT, while messageBody goes to
     * ARG_MESSAGE. A null messageBody or link is stored as "", so their getters never see null.
     */
    fun newInstance(uid: String,
                    isMine: Boolean,
                    isReceivedForServer: Boolean,
                    isReadyForForward: Boolean,
                    isAdmin: Boolean,
                    message: String,
                    messageBody: String?,
                    link: String? = null,
                    addSticker: Boolean = false,
                    stickerPack: String = "",
                    isEditMessage: Boolean = false,
                    saveInExternal: Boolean = false,
                    paymentCharge: String = ""
    ): MessageItemListDialogFragment =
      MessageItemListDialogFragment().apply {
        arguments = Bundle().apply {
          putString(ARG_MESSAGE_ID, uid)
          putBoolean(ARG_MESSAGE_IS_MY, isMine)
          putBoolean(ARG_MESSAGE_RECEIVED_FOR_SERVER, isReceivedForServer)
          putBoolean(ARG_MESSAGE_READY_FOR_FORWARD, isReadyForForward)
          putBoolean(ARG_MESSAGE_IS_ADMIN, isAdmin)
          putString(ARG_MESSAGE_TEXT, message)
          putString(ARG_MESSAGE, messageBody ?: "")
          putString(ARG_LINK, link ?: "")
          putBoolean(ARG_ADD_STICKER, addSticker)
          putString(ARG_ADD_STICKER_PACK, stickerPack)
          putBoolean(ARG_EDIT_MESSAGE, isEditMessage)
          putBoolean(ARG_SAVE_IN_EXTERNAL, saveInExternal)
          putString(ARG_PAYMENT_CHARGE, paymentCharge)
        }
      }
  }

  /**
   * Null, empty and whitespace-only links all count as no link. For example, "  " gives false.
   */
  private val hasLink: Boolean
    get() {
      val link: String? = requireArguments().getString(ARG_LINK)
      return !link.isNullOrBlank()
    }

  private val isReceivedForServer: Boolean
    get() = requireArguments().getBoolean(ARG_MESSAGE_RECEIVED_FOR_SERVER)

  private val isEditMessage: Boolean
    get() = requireArguments().getBoolean(ARG_EDIT_MESSAGE, false)

  private val isMine: Boolean
    get() = requireArguments().getBoolean(ARG_MESSAGE_IS_MY)

  /**
   * The comparison is against "" exactly, so a whitespace-only charge still counts as a payment
   * charge.
   */
  private val hasPaymentCharge: Boolean
    get() = requireArguments().getString(ARG_PAYMENT_CHARGE, "") != ""

  private val isAdmin: Boolean
    get() = requireArguments().getBoolean(ARG_MESSAGE_IS_ADMIN)

  private val isSaveInExternal: Boolean
    get() = requireArguments().getBoolean(ARG_SAVE_IN_EXTERNAL, false)

  private val message: String
    get() = requireArguments().getString(ARG_MESSAGE) ?: ""

  private val link: String
    get() = requireArguments().getString(ARG_LINK) ?: ""
  private val messageText: String
    get() = requireArguments().getString(ARG_MESSAGE_TEXT) ?: ""

  /**
   * Unlike the requireArguments getters, this getter and paymentCharge fall back to "" instead of
   * throwing when arguments are missing.
   */
  private val messageId: String
    get() = arguments?.getString(ARG_MESSAGE_ID) ?: ""

  private val paymentCharge: String
    get() = arguments?.getString(ARG_PAYMENT_CHARGE) ?: ""

  private fun saveLinkExternally() {
    // The cast requires the fragment to be attached; a null activity makes the cast throw.
    ContactDialog.saveLink(activity as Activity, link, R.string.share_link_invitation)
  }

  private fun shareLink() {
    ContactDialog.shareLink(requireContext(), link)
  }

  private fun openSendTo(messageId: String) {
    // Wraps the single id in one Send inside SendToParams and passes the result as
    // sendToFragment's arguments.
    findNavController().navigate(R.id.sendToFragment, SendToFragment.createArguments(SendToParams(arrayListOf(Send(3, messageId)))))
  }

  /**
   * Returns "" when no pack was supplied, and canAddSticker treats that blank value as nothing to
   * add.
   */
  private val stickerPack: String
    get() = requireArguments().getString(ARG_ADD_STICKER_PACK, "")

}
