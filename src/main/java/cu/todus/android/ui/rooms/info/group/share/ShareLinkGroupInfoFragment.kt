/*
 * Shows a group's join link or access code, lets the user copy, send, share or regenerate it, and
 * draws it as a QR code. When the view is created, the fragment asks the view model for the
 * group's share id on an IO thread and handles the result on the main thread. It fills the labels,
 * enables the controls and renders the QR image from the text it shows. The button handlers and
 * the copy action all read that text, so what is shown, copied, sent and encoded stays the same.
 * Subscriptions go into a container that is disposed with the view, and the group parameters come
 * from the arguments bundle built by createArgs.
 */
package cu.todus.android.ui.rooms.info.group.share

import android.app.Activity
import android.arch.convert.bindLifecycle
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import cu.todus.android.R
import cu.todus.android.ui.common.params.GroupInfoParams

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_share_link_group_info.*

import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BaseFragment
import io.reactivex.disposables.CompositeDisposable
import unnamed.ContactDialog
import unnamed.DensityUtils
import unnamed.GroupInfoViewModel
import unnamed.DialogHelper.LoadingController
import unnamed.MapViewModelFactory
import net.glxn.qrgen.android.QRCode
import cu.todus.android.glide.GlideApp
import com.google.zxing.EncodeHintType
import io.reactivex.schedulers.Schedulers
import unnamed.ToDusAuth
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class ShareLinkGroupInfoFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated and read again in onShow, so onShow needs onViewCreated to have
     * run first.
     */
    private lateinit var viewModel: GroupInfoViewModel
    /**
     * Loading state is set to false when a share id arrives or fails, and to true while a
     * regeneration is pending.
     */
    private lateinit var loadingDialog: LoadingController

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var toDusAuth: ToDusAuth

    override val layoutId = R.layout.fragment_share_link_group_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before the base class's onViewCreated runs.
        viewModel = viewModelFactory.create(GroupInfoViewModel::class.java)

        super.onViewCreated(view, savedInstanceState)

        loadingDialog = LoadingController(requireContext(), this)

        setupToolbar()


        // The result is a pair: its first value picks the wording and its second value is filled
        // into a string template. For a pair (2, id), the access-code strings and
        // telegram_code_word_template are used and the change button is hidden. For any other
        // first value, the link strings and telegram_link_word_template are used. On error the
        // fragment leaves the screen, so the disabled controls are never left stuck.
        disposables += viewModel.getOrCreateShareId(params.uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    loadingDialog.loadingState.value = false
                    Toast.makeText(requireContext(), getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show()
                    findNavController().popBackStack()
                },
                onNext = {
                    text_viewTextShareLink.text = if (it.first == 2) {
                        // Each branch sets the two other labels as a side effect, and its last
                        // expression becomes the share label text.
                        text_viewSendByToDus.text = context?.getString(R.string.send_join_group_access_code_by_telegram)
                        text_viewSend.text = context?.getString(R.string.send_join_group_access_code_share)
                        context?.getString(R.string.send_join_group_access_code)
                    } else {
                        text_viewSendByToDus.text = context?.getString(R.string.send_join_group_link_by_telegram)
                        text_viewSend.text = context?.getString(R.string.send_join_group_link_share)
                        context?.getString(R.string.send_join_group_link)
                    }
                    shareLink.text = if (it.first == 2) {
                        actionChange.visibility = View.GONE
                        getString(R.string.telegram_code_word_template, it.second)
                    } else {
                        getString(R.string.telegram_link_word_template, it.second)
                    }
                    loadingDialog.loadingState.value = false
                    actionSendToDus.isEnabled = true
                    actionShare.isEnabled = true
                    actionChange.isEnabled = true
                    shareLink.isEnabled = true
                    loadQrCode(shareLink.text.toString())
                }
            )

        actionSendToDus.setOnClickListener {
            // Sends the displayed text, so it matches the QR code and what copy puts on the
            // clipboard.
            ContactDialog.shareLink(requireContext(), shareLink.text.toString())
        }

        actionShare.setOnClickListener {
            ContactDialog.saveLink(activity as Activity, shareLink.text.toString(), R.string.send_group_link_subject)
        }

        // The result is always formatted with the link template, because this button is hidden
        // when the access-code template is in use. On error the old text and QR code stay in
        // place.
        actionChange.setOnClickListener {
            loadingDialog.loadingState.value = true
            disposables += viewModel.createShareId(params.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindLifecycle(this)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        loadingDialog.loadingState.value = false
                        Toast.makeText(requireContext(), getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show()
                    },
                    onNext = { shareId ->
                        shareLink.text = getString(R.string.telegram_link_word_template, shareId)
                        Toast.makeText(requireContext(), getString(R.string.code_changed), Toast.LENGTH_SHORT).show()
                        loadingDialog.loadingState.value = false
                        loadQrCode(shareLink.text.toString())
                    }
                )
        }

        shareLink.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip is saved with an empty label and the displayed text.
            val clip = ClipData.newPlainText("", shareLink.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Builds the QR bitmap right away on the calling thread (the main thread for every call here),
     * then lets Glide scale it into the image view. The image is 250 dp square, drawn in the
     * accent colour on white, with the margin hint set to 0 so there is no blank border.
     */
    fun loadQrCode(link: String) {
        val qrSize = DensityUtils.dpToPx(requireContext(), 250F)
        GlideApp.with(this)
            .load(
                QRCode.from(link)
                    .withSize(qrSize, qrSize)
                    .withColor(ContextCompat.getColor(requireContext(), R.color.colorAccent), Color.WHITE)
                    .withHint(EncodeHintType.MARGIN, 0)
                    .bitmap()
            )
            .fitCenter()
            .into(imageQr)
    }

    /**
     * Each time the screen is shown, the group's notifications are updated and the keyboard is
     * hidden.
     */
    override fun onShow() {
        super.onShow()
        viewModel.updateNotifications(params.uid)
        hideKeyboard(view)
    }

    private fun setupToolbar() {
        (default_toolbar as Toolbar).let {
            it.title = getString(R.string.link_group_info)
            it.setNavigationIcon(R.drawable.ic_tile_group_info_toolbar)
            it.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // Every menu click is reported as handled, so nothing else responds to it.
            it.setOnMenuItemClickListener { true }
        }
    }

    companion object {

        private const val ARG_GROUP = "arg_group"

        /**
         * This bundle is the only place the params getter reads from.
         */
        fun createArgs(params: GroupInfoParams) =
            Bundle().apply {
                putParcelable(ARG_GROUP, params)
            }
    }

    /**
     * Nullable so that onDestroyView can drop the container after disposing it.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    // After the view is destroyed, subscriptions go into a fresh container that is kept.
    private val disposables: CompositeDisposable
        get() = compositeDisposable ?: CompositeDisposable().also { compositeDisposable = it }

    override fun onDestroyView() {
        // Disposing stops any share-id request still running, so no result reaches views that are
        // gone.
        compositeDisposable?.dispose()
        compositeDisposable = null
        super.onDestroyView()
    }

    /**
     * The container is kept across pauses and stops; it is disposed and dropped when the view is
     * destroyed.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The bundle is read again on every access. If the arguments are missing or lack the key, the
     * !! throws NullPointerException.
     */
    private val params: GroupInfoParams
        get() = arguments?.getParcelable<GroupInfoParams>(ARG_GROUP)!!
}
