/*
 * Shows the session's profile and lets the user change the photo, name and info. The view model's
 * profile LiveData drives bindProfile, which fills in the avatar, name, info, formatted phone and
 * a vCard QR code. A photo change goes through a source dialog, a permission request, then the
 * gallery or the camera. Both paths end in CameraActivity with the shared requestCode, and
 * onActivityResult takes the returned path, shows it and passes it to photoChangeListener for
 * upload. viewModel is set in onViewCreated, so every later callback relies on that having run.
 */
package cu.todus.android.ui.settings.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import cu.todus.android.R
import cu.todus.android.ui.camera.CameraActivity
import cu.todus.android.ui.common.text.TextEditFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile.*
import com.yanzhenjie.album.Album
import unnamed.AvatarLoader
import unnamed.BaseFragment
import unnamed.ClientSession
import unnamed.ColorGenerator
import net.glxn.qrgen.core.scheme.VCard
import unnamed.DensityUtils
import unnamed.DialogHelper
import io.reactivex.disposables.Disposable
import cu.todus.android.glide.GlideApp
import unnamed.MapViewModelFactory
import com.orhanobut.dialogplus.DialogPlus
import unnamed.Permissions
import unnamed.ProfileViewModel
import net.glxn.qrgen.android.QRCode
import com.google.zxing.EncodeHintType
import timber.log.Timber
import unnamed.UserIdentity

class ProfileFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    /**
     * Assigned from the injected factory in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileViewModel

    init {
        Timber.tag(this::class.java.simpleName)
    }

    /**
     * The gallery and camera flows both launch CameraActivity with this code, and onActivityResult
     * ignores results carrying any other code.
     */
    val requestCode = 100
    private var disposable: Disposable? = null

    /**
     * Kept so onActivityResult can dismiss it once a photo comes back; a new dialog replaces it on
     * every tap of the pick action.
     */
    private var sourceDialog: DialogPlus? = null

    // Uploads the picked photo; the progress view cancels the upload or starts it again.
    private var photoChangeListener: (String) -> Unit = { path ->
        val controller = DialogHelper.LoadingController(requireContext(), this)
        var cancelAction = viewModel.uploadPhoto(path, controller)
        viewProgress.progressListener = {
            if (!it) {
                // uploadPhoto's result is nullable; when it is null, cancelling does nothing.
                cancelAction?.invoke()
            } else {
                // A retry replaces cancelAction, so a later cancel stops the newest upload rather
                // than the first one.
                cancelAction = viewModel.uploadPhoto(path, DialogHelper.LoadingController(requireContext(), this)) }
        }
    }

    override val layoutId = R.layout.fragment_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = viewModelFactory.create(ProfileViewModel::class.java)

        setupToolbar()

        // Bound to the view's lifecycle, so updates stop after onDestroyView; a null profile
        // leaves the last bound values on screen.
        viewModel.profile.observe(viewLifecycleOwner, Observer { profile ->
            profile?.let {
                bindProfile(it)
            }
        })

        actionPickPhoto.setOnClickListener { onPickPhotoAction() }
        // This listener only disposes the pending disposable when it is set and still active. Once
        // a photo is picked, photoChangeListener replaces it with the upload cancel and retry
        // logic.
        viewProgress.progressListener = {
            if (!it) {
                disposable?.takeIf { !it.isDisposed }?.dispose()
            }
        }
        usernameView.setOnClickListener { openUsernameEditor() }
        infoView.setOnClickListener { openInfoEditor() }
        walletView.setOnClickListener { openWallet() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupToolbar() {
        view?.findViewById<Toolbar>(R.id.toolbar)?.apply {
            setTitle(R.string.edit_profile_title)
            setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Runs again on every profile emission, so each view is overwritten with the latest session.
     */
    private fun bindProfile(session: ClientSession) {
        AvatarLoader.loadAvatar(
                requireContext(),
                profilePhoto,
                session.photoUrl,
                name = session.displayName,
                color = ColorGenerator.colorFor(UserIdentity.encode(session.owner.credential.username)),
                version = session.owner.version)

        userName.text = session.displayName
        userInfo.text = session.info
        // The watcher is added before setText, so the "+"-prefixed number is formatted as it is
        // set.
        userPhone.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        userPhone.setText("+" + session.username)

        // 250dp is converted to pixels and used for both width and height. The MARGIN hint of 0
        // drops the border around the code, and the primary color is drawn on white. The info text
        // is placed in the vCard's email field.
        val qrImageSize = DensityUtils.dpToPx(requireContext(), 250f)
        val qrContent = VCard()
                .withName(session.displayName)
                .plusPhone("+" + session.username)
                .withEmail(session.info)
        GlideApp.with(this)
                .load(QRCode.from(qrContent)
                        .withSize(qrImageSize, qrImageSize)
                        .withColor(ContextCompat.getColor(requireContext(), R.color.c_primary), Color.WHITE)
                        .withHint(EncodeHintType.MARGIN, 0)
                        .bitmap())
                .fitCenter()
                .into(imageQr)

        // Opens a single-item, non-checkable preview. The AlbumFile carries the photo URL as its
        // path, the display name as thumbPath and the version string as bucketName.
        profilePhoto.setOnClickListener {
            val albumFile = AlbumFile()
            albumFile.path = session.photoUrl
            albumFile.thumbPath = session.displayName
            albumFile.bucketName = session.owner.version.toString()
            val widget = Widget.newLightBuilder(context)
                    .title(session.displayName)
                    .build()
            Album.galleryAlbum(this)
                    .widget(widget)
                    .checkable(false)
                    .checkedList(arrayListOf(albumFile))
                    .start()
        }
    }

    private fun pickImageFromGallery() {
        Permissions.with(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale()
                .onGranted { openGallery() }
                .execute()
    }

    private fun pickImageFromCamera() {
        // The camera path requests storage read as well as camera access, and launchCamera runs
        // only if both are granted.
        Permissions.with(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .rationale()
                .onGranted { launchCamera() }
                .execute()
    }

    private fun onPickPhotoAction() {
        // The keyboard is hidden first. The dialog is rebuilt on every tap, then shown.
        hideKeyboard(view)
        showImageSourceDialog()
        sourceDialog?.show()
    }

    private fun showImageSourceDialog() {
        // The callbacks are passed in camera, gallery, remove order, matching the dialog's three
        // choices.
        this.sourceDialog = DialogHelper.factory.showImageSourceDialog(requireContext(), getString(R.string.info_profile_pick_image_source),
                this::pickImageFromCamera, this::pickImageFromGallery, this::removeImage)
    }

    private fun removeImage() {
        viewModel.removePhoto(DialogHelper.LoadingController(requireContext(), this))
    }

    private fun openGallery() {
        Album.image(this)
                .singleChoice()
                .widget(Widget.newDarkBuilder(requireContext())
                        .toolBarColor(ContextCompat.getColor(requireContext(), R.color.c_primary))
                        .statusBarColor(ContextCompat.getColor(requireContext(), R.color.c_primary_dark))
                        .build()
                )
                .camera(false)
                .onResult {
                    // singleChoice limits the picker to one image, so first() is the chosen one.
                    // It goes to CameraActivity as an oval picture that is not sent.
                    val albumFile = it.first()
                    CameraActivity.startWithPicture(this, albumFile.path, isSend = false,
                            shapePicture = CameraActivity.PictureShape.OVAL, requestCode = requestCode)
                }
                .start()
    }

    private fun launchCamera() {
        CameraActivity.start(this, true, isSend = false, shapePicture = CameraActivity.PictureShape.OVAL, requestCode = this.requestCode)
    }

    private fun openInfoEditor() {
        // Info is multi-line, capped at 300 characters and tagged with action 102; the name editor
        // below uses single-line, 100 characters and action 101.
        findNavController().navigate(R.id.textEditFragment, TextEditFragment.newBuilder()
                .setText2(userInfo.text.toString())
                .setTitle(getString(R.string.fragment_info_edit))
                .setTextHint(getString(R.string.yo_uso_todus))
                .setSingleLine(false)
                .setMaxLength(300)
                .setAction(102)
                .toBundle()
        )
    }

    private fun openUsernameEditor() {
        findNavController().navigate(R.id.textEditFragment, TextEditFragment.newBuilder()
                .setText2(userName.text.toString())
                .setTitle(getString(R.string.fragment_username_edit))
                .setTextHint(getString(R.string.hint_new_group_title))
                .setSingleLine()
                .setMaxLength(100)
                .setAction(101)
                .toBundle()
        )
    }

    private fun openWallet() {
        findNavController().navigate(R.id.action_profileFragment_to_walletFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the OK result and the matching code are needed. If the "result_image" extra is
        // missing, nothing is shown or uploaded, but the source dialog is still dismissed.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            val imagePath = data?.getStringExtra("result_image")
            imagePath?.let { showPhoto(it) }
            this.sourceDialog?.dismiss()
        }
    }

    private fun showPhoto(path: String) {
        // The new image appears locally before the upload starts.
        AvatarLoader.loadImage(requireContext(), profilePhoto, path, -1, R.drawable.ic_account_circle_primary_24dp)
        // Starts the upload and rewires viewProgress so it cancels or retries this upload.
        photoChangeListener(path)
    }

    companion object
}
