/*
 * Runs the create-channel screen. The user types a name, with an emoji popup attached to the name
 * field, can pick a profile image from the camera or the gallery, and then taps the create button.
 * Each picked image is shown at once and its upload starts through the view model under one random
 * id per fragment. Creating passes three observable holders for loading, the new chat id and
 * errors to syncGroup, and a new chat id opens the chat screen. Both callbacks read viewModel,
 * which is first set in onViewCreated.
 */
package cu.todus.android.ui.newroom.channel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.vanniktech.emoji.EmojiPopup
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener
import com.orhanobut.dialogplus.DialogPlus
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import cu.todus.android.R
import cu.todus.android.ui.camera.CameraActivity
import cu.todus.android.ui.common.params.ChatParams
import java.util.UUID
import javax.inject.Inject
import kotlinx.android.synthetic.main.frag_create_channel.*
import timber.log.Timber
import unnamed.AuthViewModel
import unnamed.AvatarLoader
import unnamed.BaseFragment
import unnamed.ChipAdapter
import unnamed.DialogHelper
import unnamed.MapViewModelFactory
import unnamed.Navigator
import unnamed.ObservableLiveData
import unnamed.Parcelable2
import unnamed.Permissions
import unnamed.UserIdentity

class NewChannelInfoFragment : BaseFragment(), OnEmojiPopupShownListener, OnEmojiPopupDismissListener {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private lateinit var viewModel: AuthViewModel

    /**
     * Rebuilt each time the picker is shown, and dismissed after a successful camera result.
     */
    private var pickerDialog: DialogPlus? = null
    /**
     * Set in initEmojiPopup; the emoji button checks isInitialized, but hideKeyboardAndEmojiPopup
     * does not.
     */
    private lateinit var emojiPopup: EmojiPopup

    init {
        Timber.tag(this::class.java.simpleName)
        ChipAdapter()
    }

    /**
     * Matched in onActivityResult to tell the camera result apart from other results.
     */
    private val requestCodeCamera = 100

    /**
     * Made once per fragment instance, so every upload, whether a new pick or a retry, uses the
     * same id.
     */
    private val uuid: String = UUID.randomUUID().toString()

    /**
     * Holds the cancel function returned by the latest startUpload; it stays null until the first
     * image is picked.
     */
    private var cancelUpload: (() -> Unit)? = null

    /**
     * Picking an image starts its upload at once; each new pick cancels the running upload, starts
     * another and replaces the progress listener.
     */
    private var imagePathCallback: (String) -> Unit = { imagePath ->
        cancelUpload?.invoke()
        cancelUpload =
            viewModel.startUpload(getUuid(), imagePath, DialogHelper.LoadingController(requireContext(), this))
        // false cancels the running upload, true starts it again
        viewProgress.progressListener = { retry ->
            if (!retry) {
                cancelUpload?.invoke()
            } else {
                // A retry replaces the held cancel function with the new upload's, so a later
                // cancel stops the newest upload.
                cancelUpload =
                    viewModel.startUpload(getUuid(), imagePath, DialogHelper.LoadingController(requireContext(), this))
            }
        }
    }

    /**
     * Each call makes fresh holders and observers tied to this fragment's lifecycle, so tapping
     * create twice registers two sets.
     */
    private val createCallback: () -> Unit = {
        var groupDialog: ProgressDialog? = null

        val loadingGroupState = ObservableLiveData<Boolean>()
        loadingGroupState.observe(this, Observer { loading ->
            if (loading != null) {
                if (loading) {
                    // Any earlier dialog is dismissed before a new one is shown, so repeated true
                    // values do not stack dialogs.
                    groupDialog?.dismiss()
                    groupDialog = DialogHelper.factory.showProgressDialog(context!!)
                } else groupDialog?.dismiss()
            }
        })

        val chatIdMutable = ObservableLiveData<String>()
        chatIdMutable.observe(this, Observer { newChatId ->
            openChatScreen(ChatParams(UserIdentity.toChannelJid(newChatId), 2))
        })

        val groupErrorMutable = ObservableLiveData<Exception>()
        groupErrorMutable.observe(this, Observer {
            // Null values are skipped, so only a real exception shows an error toast.
            it?.let { errorState ->
                DialogHelper.factory.showErrorToast(context!!, errorState)
            }
        })

        viewModel.syncGroup(
            this, loadingGroupState, chatIdMutable, groupErrorMutable,
            name.text.toString())
    }

    override fun onDestroyView() {
        // Clearing happens before super, so the view model's subscriptions are dropped while this
        // view is torn down.
        viewModel.disposables.clear()
        super.onDestroyView()
    }

    override val layoutId: Int = R.layout.frag_create_channel

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because the click listeners below end up calling the callbacks, which
        // read viewModel.
        viewModel = viewModelFactory.create(AuthViewModel::class.java)
        setupToolbar()
        fabCreate.setOnClickListener {
            // An empty name marks the field with an error and leaves the keyboard up; nothing is
            // created.
            if (validateName()) {
                createCallback()
                hideKeyboardAndEmojiPopup()
            }
        }
        actionEmoji.setOnClickListener {
            // Guards clicks that arrive before initEmojiPopup has built the popup.
            if (::emojiPopup.isInitialized) {
                emojiPopup.toggle()
            }
        }
        initEmojiPopup(view)
        profileImage.setOnClickListener {
            showImageSourcePicker()
        }
    }

    private fun setupToolbar() {
        view!!.apply {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.setTitle(R.string.create_channel_title)
            toolbar.setSubtitle(R.string.subtitle)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbar.navigationContentDescription = toolbar.context.getString(R.string.back)
            toolbar.setNavigationOnClickListener {
                hideKeyboardAndEmojiPopup()
                findNavController().popBackStack()
            }
            // Every menu item click is consumed with no action.
            toolbar.setOnMenuItemClickListener { true }
        }
    }

    private fun initEmojiPopup(view: View) {
        // The popup is bound to the name field, and this fragment receives its shown and dismiss
        // events to swap the button icon.
        emojiPopup = EmojiPopup.Builder.fromRootView(view).setOnEmojiPopupDismissListener(this)
            .setOnEmojiPopupShownListener(this).build(name)
    }

    override fun onEmojiPopupDismiss() {
        // The synthetic view can be null once the view is gone, so the icon is only changed while
        // it exists.
        if (actionEmoji != null) {
            actionEmoji.setImageResource(R.drawable.emoji_ios_category_smileysandpeople)
        }
    }

    override fun onEmojiPopupShown() {
        if (actionEmoji != null) {
            actionEmoji.setImageResource(R.drawable.ic_keyboard_pop)
        }
    }

    private fun createImageSourceDialog() {
        // Camera, gallery and remove are handed over as function references that the dialog calls.
        this.pickerDialog =
            DialogHelper.factory.showImageSourceDialog(
                requireContext(),
                getString(R.string.group_pick_image_source),
                ::pickImageFromCamera,
                ::pickImageFromGallery,
                ::removeImage
            )
    }

    private fun pickImageFromCamera() {
        // Camera capture asks for storage and camera access, and the camera opens only once they
        // are granted.
        Permissions.with(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .ask()
            .onGranted {
                openCamera()
            }
            .execute()
    }

    /**
     * The gallery path requests only storage access.
     */
    private fun pickImageFromGallery() {
        Permissions.with(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .ask()
            .onGranted {
                openGalleryPicker()
            }
            .execute()
    }

    private fun openCamera() {
        // The captured image comes back through onActivityResult with requestCodeCamera.
        CameraActivity.start(this, true, requestCode = requestCodeCamera)
    }

    private fun applyProfileImage(path: String) {
        AvatarLoader.loadImage(requireContext(), profileImage, path)
        // The image is displayed before its upload starts.
        imagePathCallback(path)
    }

    private fun openGalleryPicker() {
        Album.image(this).singleChoice().widget(
            Widget.newDarkBuilder(requireContext())
                .statusBarColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.statusBarColor
                    )
                )
                .toolBarColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.mainColor
                    )
                )
                .build()
        )
            .camera(false)
            .onResult(object : com.yanzhenjie.album.Action<ArrayList<AlbumFile>> {
                override fun onAction(it: ArrayList<AlbumFile>) {
                    // singleChoice lets the user pick one file, so the first entry is the picked
                    // image.
                    val albumFile = it.first()
                    applyProfileImage(albumFile.path)
                }
            })
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another code or without RESULT_OK are ignored, and in that case the picker
        // dialog stays open.
        if (resultCode == Activity.RESULT_OK && requestCode == requestCodeCamera) {
            // If the result_image extra is missing, no image is applied, but the dialog is still
            // dismissed.
            data?.getStringExtra("result_image")?.let { imagePath ->
                applyProfileImage(imagePath)
            }
            pickerDialog?.dismiss()
        }
    }

    private fun showImageSourcePicker() {
        hideKeyboard(view)
        createImageSourceDialog()
        pickerDialog?.show()
    }

    private fun removeImage() {
        // Only the shown avatar is reset to the placeholder; a running upload and cancelUpload are
        // left as they are.
        AvatarLoader.loadAvatar(requireContext(), profileImage, "", -1, R.drawable.user_placeholder2)
    }

    private fun validateName(): Boolean {
        name.run {
            // A null or empty name puts the error text on the field and fails the check.
            if (text == null || text!!.isEmpty()) {
                error = this@NewChannelInfoFragment.getString(R.string.group_name_empty)
                return false
            }
            return true
        }
    }

    private fun hideKeyboardAndEmojiPopup() {
        hideKeyboard(view)
        // Throws UninitializedPropertyAccessException if it is called before initEmojiPopup has
        // run.
        emojiPopup.dismiss()
    }

    private fun openChatScreen(op: Parcelable2?) {
        // The cast fails with ClassCastException for anything that is not a ChatParams.
        Navigator.openChat(this, op as ChatParams)
    }

    private fun getUuid(): String {
        return uuid
    }

    companion object
}
