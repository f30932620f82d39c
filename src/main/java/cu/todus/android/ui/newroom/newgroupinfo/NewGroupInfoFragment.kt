/*
 * Screen for naming a new group, choosing its avatar and reviewing the chosen participants before
 * the group is created. onViewCreated builds the view model, wires the toolbar, participant grid,
 * emoji popup and buttons, and subscribes to the user cache's selection changes, which refill the
 * chips and go back once the selection is empty. An image from the camera (through
 * onActivityResult) or the gallery ends in setGroupImage, which shows it and starts an upload
 * under sessionId; cancelUpload keeps the latest upload's handle and is invoked on destroy. The
 * create button checks the name, then onCreateGroup calls createGroup with the same sessionId,
 * three LiveData outlets for loading, done and error, and the selected users. Navigation events
 * from the view model open the rooms list or a chat.
 */
package cu.todus.android.ui.newroom.newgroupinfo

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiPopup
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget

import cu.todus.android.R
import cu.todus.android.ui.camera.CameraActivity
import cu.todus.android.ui.common.NavigationRequest
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.rooms.chat.ChatFragment
import cu.todus.android.view.AutoFitGridLayoutManager
import cu.todus.android.view.progress.UploadProgressView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.packet.StanzaError

import timber.log.Timber

import unnamed.AvatarLoader
import unnamed.BaseFragment
import unnamed.ChipAdapter
import unnamed.DensityUtils
import unnamed.DialogHelper
import unnamed.GroupCreateViewModel
import android.arch.convert.LifecycleConvert
import unnamed.MapViewModelFactory
import unnamed.MessageActions
import com.yanzhenjie.album.Album
import unnamed.Navigator
import unnamed.ObservableLiveData
import com.orhanobut.dialogplus.DialogPlus
import unnamed.Parcelable2
import unnamed.ChipItem
import unnamed.Permissions

class NewGroupInfoFragment : BaseFragment(), OnEmojiPopupShownListener, OnEmojiPopupDismissListener {
    /**
     * Assigned at the start of onViewCreated; the click handlers, the selection stream and
     * onImagePathSelected all read it, so none of them may run before the view is created.
     */
    private lateinit var viewModel: GroupCreateViewModel
    private val logger = Timber.tag(NewGroupInfoFragment::class.java.simpleName)

    /**
     * Shared by the participants RecyclerView and the selection stream, which replaces its items
     * on every update.
     */
    private val participantsAdapter: ChipAdapter = ChipAdapter()

    override val layoutId: Int
        get() = R.layout.fragment_new_group_info

    /**
     * Rebuilt on every tap of the group image; kept so onActivityResult can dismiss it after a
     * camera result.
     */
    private var imageSourceDialog: DialogPlus? = null
    /**
     * Assigned in initEmojiPopup; hideInputPanels dismisses it without checking, so navigateBack
     * relies on initEmojiPopup having run.
     */
    private lateinit var toDusEmojiPopup: EmojiPopup

    /**
     * Passed to CameraActivity and matched in onActivityResult so that only that activity's result
     * sets the image.
     */
    private val requestCodeImage = 100
    /**
     * Random for each fragment instance; every startUpload call and the createGroup call get this
     * same id.
     */
    val sessionId = UUID.randomUUID().toString()

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * The three callbacks are camera, gallery and removing the image. The dialog is only created
     * here; onGroupImageClickedAction shows it.
     */
    private fun showImageSourceDialog() {
        imageSourceDialog = DialogHelper.factory.showImageSourceDialog(
            requireContext(),
            getString(R.string.group_pick_image_source),
            { pickImageFromCamera() },
            { pickImageFromGallery() },
            { removeImage() }
        )
    }

    /**
     * Closes the keyboard and the emoji panel first, then pops this screen off the navigation back
     * stack.
     */
    private fun navigateBack() {
        hideInputPanels()
        findNavController().popBackStack()
    }

    /**
     * options must be a ChatParams; any other Parcelable2 makes the cast throw ClassCastException.
     */
    private fun navigateToChat(options: Parcelable2) {
        this.findNavController().navigate(
            R.id.chat_fragment,
            ChatFragment.createArguments(options as ChatParams)
        )
    }

    private fun navigateToRooms() {
        Navigator.openRooms(this)
    }

    private fun hideInputPanels() {
        hideKeyboard(view)
        toDusEmojiPopup.dismiss()
    }

    /**
     * The popup is attached to the root view and types into the groupName field. Its shown and
     * dismissed callbacks come back to this fragment, which swaps the emoji button's icon.
     */
    private fun initEmojiPopup(view: View) {
        toDusEmojiPopup = EmojiPopup.Builder.fromRootView(view)
            .setOnEmojiPopupShownListener(this)
            .setOnEmojiPopupDismissListener(this).build(
                requireView().findViewById(
                    R.id.groupName
                ) as EmojiEditText
            )
    }

    /**
     * The navigation icon goes back through navigateBack. Menu clicks go to MenuItemConsumer,
     * which consumes them without doing anything.
     */
    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.groupCreateToolbar)

        toolbar.setTitle(R.string.title_new_group)
        toolbar.setSubtitle(R.string.name_and_avatar)

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.navigationContentDescription = toolbar.context.getString(
            R.string.abc_action_bar_up_description
        )
        toolbar.setNavigationOnClickListener { navigateBack() }

        toolbar.setOnMenuItemClickListener(MenuItemConsumer)
    }

    /**
     * Only null or empty text fails, so a name made only of spaces passes. On failure the required
     * hint is set as the field's error, and the false return keeps onCreateGroup from running.
     */
    private fun validateGroupName(): Boolean {
        val editText = requireView().findViewById(R.id.groupName) as EmojiEditText

        return if (editText.text.isNullOrEmpty()) {
            (requireView().findViewById(R.id.groupName) as EditText)
                .error = getString(R.string.hint_required)
            false
        } else {
            true
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModelFactory must already be injected here; the factory is asked for the view model
        // each time the view is created.
        viewModel = viewModelFactory.create(
            GroupCreateViewModel::class.java
        )

        requireView().findViewById<RecyclerView>(R.id.participants).apply {
            // Grid layout given a cell width of 75dp, converted to pixels for the device's
            // density.
            layoutManager =
                AutoFitGridLayoutManager(
                    requireContext(),
                    DensityUtils.dpToPx(
                        requireContext(),
                        75f
                    )
                )
            adapter = participantsAdapter
        }

        setupToolbar()

        participantsAdapter.setClickListener(object : MessageActions<ChipItem>() {
            override fun onItemClick(
                item: ChipItem,
                position: Int,
                view: View?
            ) {
                // If the cache finds a user for the chip's id, that user goes to toggle and only
                // that position is redrawn; an id the cache does not find leaves the click with no
                // effect.
                viewModel.userCache.find(item.id)?.let {
                    viewModel.userCache.toggle(it)
                    participantsAdapter.notifyItemChanged(position)
                }
            }

            override fun onItemLongClick(
                item: ChipItem,
                position: Int
            ) {
            }
        })

        requireView().findViewById<FloatingActionButton>(R.id.fabCreateGroup)
            .setOnClickListener {
                // The group is created only when the name is not empty; the input panels are
                // hidden after the request has started.
                if (validateGroupName()) {
                    onCreateGroup.invoke()
                    hideInputPanels()
                }
            }

        requireView().findViewById<AppCompatImageView>(R.id.actionEmoji)
            .setOnClickListener {
                // Toggles only once initEmojiPopup, further down this method, has assigned the
                // popup.
                if (::toDusEmojiPopup.isInitialized) {
                    toDusEmojiPopup.toggle()
                }
            }

        initEmojiPopup(view)

        // Stream ends with this view's lifecycle; the cache is read on the io scheduler and
        // results arrive on the main thread because they touch views.
        val userUpdates = LifecycleConvert.bindLifecycle(viewModel.userCache.selectionChanges(), viewLifecycleOwner)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Each update rewrites the count and the chips; for example 3 users give a count text
        // built from 3 and three chips. An empty selection sends the screen back, and the count
        // and chips are still updated to zero.
        userUpdates.subscribeBy(
            onError = logger::e,
            onNext = { newUsers ->
                if (newUsers.isEmpty()) {
                    navigateBack()
                }
                // The view may already be gone when an update arrives
                val participantCount = this@NewGroupInfoFragment.view?.findViewById<TextView>(
                    R.id.participantsCount
                )
                participantCount?.text = resources.getString(
                    R.string.participants_count, newUsers.size
                )

                val items = if (newUsers.isEmpty()) {
                    ArrayList<ChipItem>()
                } else {
                    // Each User becomes a ChipItem through UserToParticipantMapper, in the
                    // update's iteration order.
                    newUsers.asSequence().map(UserToParticipantMapper).toList()
                }

                participantsAdapter.updateItems(items)
            }
        )

        // Null requests are skipped, and any target other than ROOMS or CHAT is ignored. A CHAT
        // request must carry options, or the !! throws.
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer { request ->
            request?.let {
                when (it.target) {
                    NavigationRequest.Screen.ROOMS -> {
                        navigateToRooms()
                    }
                    NavigationRequest.Screen.CHAT -> {
                        navigateToChat(it.options!!)
                    }
                    else -> Unit
                }
            }
        })

        requireView().findViewById<AppCompatImageView>(R.id.groupImage).setOnClickListener {
            onGroupImageClickedAction()
        }
    }

    /**
     * Cancels the latest upload, if one was started, only when the fragment itself is destroyed,
     * not when only its view is.
     */
    override fun onDestroy() {
        cancelUpload?.invoke()
        super.onDestroy()
    }

    /**
     * While the emoji popup is open the button shows a keyboard icon.
     */
    override fun onEmojiPopupShown() {
        view?.findViewById<AppCompatImageView>(
            R.id.actionEmoji
        )?.setImageResource(R.drawable.ic_keyboard)
    }

    /**
     * Puts the emoji icon back; view can be null if the popup closes after the view is gone.
     */
    override fun onEmojiPopupDismiss() {
        view?.findViewById<AppCompatImageView>(
            R.id.actionEmoji
        )?.setImageResource(R.drawable.ic_emoji)
    }

    /**
     * The camera path asks for both storage read and camera permissions; openCamera runs only from
     * the onGranted callback.
     */
    private fun pickImageFromCamera() {
        Permissions.with(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .onGranted { openCamera() }
            .execute()
    }

    /**
     * The gallery path needs only storage read permission before the picker opens.
     */
    private fun pickImageFromGallery() {
        Permissions.with(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .onGranted { openGalleryPicker() }
            .execute()
    }

    /**
     * Hides the keyboard, then builds a new source dialog and shows it; the stored reference is
     * replaced on every tap.
     */
    private fun onGroupImageClickedAction() {
        hideKeyboard(view)
        showImageSourceDialog()
        imageSourceDialog?.show()
    }

    /**
     * Cancel handle returned by the latest startUpload; null until the first image is chosen.
     */
    private var cancelUpload: (() -> Unit)? = null

    /**
     * Starts the transfer of the chosen image under sessionId, cancelling the one running. The cancel handle is a
     * var: a retry replaces it, so a later cancel stops the newest attempt.
     */
    private val onImagePathSelected: (String) -> Unit = { path ->
        cancelUpload?.invoke()
        cancelUpload = viewModel.startUpload(
            sessionId, path,
            DialogHelper.LoadingController(
                requireContext(), this@NewGroupInfoFragment
            )
        )
        val progressView = requireView().findViewById<UploadProgressView>(
            R.id.viewProgress
        )
        progressView.progressListener = { retry ->
            if (!retry) {
                // A false from the progress view cancels the current transfer, and a true starts a
                // new one for the same path and session. The listener is replaced on every
                // selection, so a retry always re-sends the most recently chosen path.
                cancelUpload?.invoke()
            } else {
                cancelUpload = viewModel.startUpload(
                    sessionId, path,
                    DialogHelper.LoadingController(
                        requireContext(),
                        this@NewGroupInfoFragment
                    )
                )
            }
        }
    }

    /**
     * Puts the ic_empty_account placeholder back into the avatar view through AvatarLoader; it
     * changes only the image and leaves cancelUpload alone.
     */
    private fun removeImage() {
        AvatarLoader.loadImageWithPlaceholders(
            requireContext(),
            requireView().findViewById<AppCompatImageView>(R.id.groupImage),
            "",
            -1,
            R.drawable.ic_empty_account
        )
    }

    /**
     * Single-choice picker with its own camera button turned off, so a camera shot comes only
     * through CameraActivity and onActivityResult.
     */
    private fun openGalleryPicker() {
        Album.image(this)
            .singleChoice()
            .widget(
                Widget.newDarkBuilder(requireContext())
                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.black))
                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.crimson))
                    .build()
            )
            .camera(false)
            .onResult(object : com.yanzhenjie.album.Action<ArrayList<AlbumFile>> {
                override fun onAction(result: ArrayList<AlbumFile>) {
                    // The picker is single choice, so only the first file is used and its path
                    // goes to setGroupImage.
                    val albumFile = result.first()
                    val path = albumFile.path

                    setGroupImage(path)
                }
            })
            .start()
    }

    /**
     * Shows the chosen file in the avatar right away, then starts its upload; both camera and
     * gallery results end here.
     */
    private fun setGroupImage(path: String) {
        AvatarLoader.loadImage(
            requireContext(),
            requireView().findViewById<AppCompatImageView>(
                R.id.groupImage
            ),
            path
        )
        onImagePathSelected.invoke(path)
    }

    private fun openCamera() {
        CameraActivity.start(this, true, requestCode = requestCodeImage)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with requestCodeImage is handled. The path comes from the result_image
        // extra, and the source dialog is dismissed even when that extra is missing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodeImage) {
                val path = data?.getStringExtra("result_image")
                if (path != null) {
                    setGroupImage(path)
                }

                imageSourceDialog?.dismiss()
            }
        }
    }

    /**
     * Each call creates three new LiveData outlets observed with this fragment as lifecycle owner,
     * then passes them to createGroup together with sessionId, the typed name and the selected
     * users, taken from the values of the selection map or as an empty list when that map is null.
     */
    private val onCreateGroup: () -> Unit = {
        var progressDialog: ProgressDialog? = null

        val loadingState = ObservableLiveData<Boolean>()
        loadingState.observe(this@NewGroupInfoFragment, Observer {
            if (it == null) return@Observer

            // A true replaces any open progress dialog with a new one, a false closes it, and a
            // null is ignored.
            if (it == true) {
                progressDialog?.dismiss()

                progressDialog = DialogHelper.factory.showProgressDialog(requireContext())
            } else {
                progressDialog?.dismiss()
            }
        })

        val doneState = ObservableLiveData<Boolean>()
        doneState.observe(this@NewGroupInfoFragment, Observer {
            // Only a true counts; it clears the user selection and resets the search query.
            if (it == true) {
                viewModel.userCache.clear()

                viewModel.updateSearchQuery("")
            }
        })

        val errorState = ObservableLiveData<Exception>()
        errorState.observe(this@NewGroupInfoFragment, Observer {
            if (it == null) return@Observer

            if (it is XMPPException.XMPPErrorException) {
                val stanzaError = it.stanzaError

                // A forbidden stanza error gets its own toast about lacking permission to add
                // users; every other exception, whether from XMPP or not, goes to the generic
                // error toast.
                if (stanzaError.condition == StanzaError.Condition.forbidden) {
                    Toast.makeText(
                        requireContext(),
                        R.string.no_permission_to_add_user,
                        Toast.LENGTH_LONG
                    ).show()

                    return@Observer
                }
            }

            DialogHelper.factory.showErrorToast(requireContext(), it)
        })

        viewModel.createGroup(
            this@NewGroupInfoFragment, loadingState, doneState, errorState, sessionId,
            requireView().findViewById<View>(
                R.id.groupName
            ).let { view -> view as EmojiEditText }
                .text.toString(), viewModel.userCache.selectedItems().value
                ?.values?.toList() ?: ArrayList()
        )
    }
}
