/*
 * Shows a captured picture or video before it is returned to the calling activity. onViewCreated
 * reads the image or video path from the fragment arguments, falling back to the hosting
 * CameraActivity's picture for images, and switches the layout between the crop view and the
 * ExoPlayer view. The send button puts the chosen file path into the activity result. When the
 * crop overlay is shown, the image is cropped into a new file first. The capture button deletes
 * the previewed files and pops back, while the player is built in preparePlayer and paused,
 * resumed and released with the fragment lifecycle.
 */
package cu.todus.android.ui.camera

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.theartofdev.edmodo.cropper.CropImageView
import com.vanniktech.emoji.EmojiTextView
import cu.todus.android.AttachmentStorage
import cu.todus.android.R
import java.io.File
import unnamed.DialogHelper
import unnamed.ImageUtils
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Views are looked up through requireView, so every view-touching method here must run only after
 * onCreateView has returned a view.
 */
class PreviewFragment : Fragment() {
    /**
     * Path of the video loaded into the player, set by setVideoSource; the video send button
     * prefers it over the argument path.
     */
    private var filePath: String? = null
    /**
     * Disposed in onDestroy when set.
     */
    private var disposable: Disposable? = null
    private var player: SimpleExoPlayer? = null

    init {
        Timber.tag(this::class.java.simpleName)
    }

    /**
     * The lazy delegate defers the requireContext call until first access, when the fragment must
     * already be attached.
     */
    private val progressDialog: ProgressDialog by lazy { DialogHelper.factory.showLoadingDialog(requireContext(), "", getString(R.string.processing)) }

    companion object {
        /**
         * Argument keys read in onViewCreated to decide whether the image layout or the video
         * player is shown.
         */
        val videoPathKey = "video_path"
        val imagePathKey = "image_path"
    }

    /**
     * Delete file at path
     *
     * @param path - File path
     */
    private fun deleteFile(path: String?) {
        // A null path is ignored, and delete is only attempted when the file exists.
        path?.let {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }
    }


    /**
     * Load video into player
     *
     * @param videoPath video file path
     */
    private fun loadVideo(videoPath: String) {
        AttachmentStorage.getInstance().fileIn(type = AttachmentStorage.FileKind.VIDEO).absolutePath
        // Passes null as the old path, so setVideoSource deletes nothing before preparing the
        // player.
        setVideoSource(videoPath, null)
    }

    /**
     * Releases the player instance
     */
    private fun releasePlayer() {
        // Does nothing while player is null, for example when only a picture was previewed.
        player?.release()
    }

    private fun preparePlayer(path: String) {
        // Shows the video's size on disk formatted for display; File.length gives 0 when the file
        // does not exist.
        val fileSize: AppCompatTextView = requireView().findViewById(R.id.fileSize)
        fileSize.text = Formatter.formatFileSize(requireContext(), File(path).length())
        // Create a new instance of the ExoPlayer
        player = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(DefaultTrackSelector(requireContext())).build()
        // Bind the player to the view.
        val playerView: PlayerView = requireView().findViewById(R.id.video_playerView)
        playerView.player = player


        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory: DefaultDataSourceFactory =
            DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireContext(), "ExoPlayer"))

        // This is the MediaSource representing the media to be played.
        val videoSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(path))

        // Prepare the player with the source.
        player?.prepare(videoSource)
        // Playback starts as soon as the source is ready; onPause and onResume toggle this flag
        // afterwards.
        player?.setPlayWhenReady(true)

    }

    private fun getPicturePath(): String? {
        // Only a CameraActivity host supplies a picture path; any other host yields null, leaving
        // onViewCreated with the arguments alone.
        if (activity is CameraActivity) {
            return (activity as CameraActivity).picture()
        }
        return null
    }

    private fun setVideoSource(
        path: String,
        oldPath: String?
    ) {
        // The path is recorded first so the video send button sends this file; the old file is
        // deleted next, and a null oldPath deletes nothing.
        filePath = path
        deleteFile(oldPath)
        preparePlayer(path)
    }

    private fun setupViews() {
        // Applies the host's settings: its title, a send icon when isSend is true, and the crop
        // shape.
        if (activity is CameraActivity) {
            val title: EmojiTextView = requireView().findViewById(R.id.title)
            title?.text = (activity as CameraActivity).title()
            if ((activity as CameraActivity).isSend()) {
                val send: AppCompatImageButton = requireView().findViewById(R.id.send)
                send.setImageResource(R.drawable.ic_media_send)
            }
            val picture = (activity as CameraActivity).picture()
            // A non-null, non-blank host picture hides the capture button and shows cancel
            // instead, so the user leaves rather than going back to capture.
            if (picture != null && !picture.isBlank()) {
                val capture: AppCompatImageButton = requireView().findViewById(R.id.capture)
                capture.isVisible = false
                val cancel: AppCompatImageButton = requireView().findViewById(R.id.cancel)
                cancel.isVisible = true
            }

            // An OVAL shape fixes the aspect ratio and turns the crop overlay on at once, so
            // sending crops by default; other shapes only switch to a rectangle and leave the
            // overlay as it was.
            if((activity as CameraActivity).shape() == CameraActivity.PictureShape.OVAL){
                requireView().findViewById<CropImageView>(R.id.image)
                    .setCropShape(CropImageView.CropShape.OVAL)

                requireView().findViewById<CropImageView>(R.id.image)
                    .setFixedAspectRatio(true)

                requireView().findViewById<CropImageView>(R.id.image)
                    .setShowCropOverlay(true)

            } else {
                requireView().findViewById<CropImageView>(R.id.image)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)

            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.preview_fragment, container, false)
    }

    override fun onDestroy() {
        releasePlayer()
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused, not released, so onResume continues with the same player.
        player?.setPlayWhenReady(false)
    }

    override fun onResume() {
        super.onResume()
        player?.setPlayWhenReady(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The argument image path wins; the host's picture is used only when that argument is
        // absent.
        var picturePath = arguments?.getString(imagePathKey)
        val videoPath = arguments?.getString(videoPathKey)

        if(picturePath == null) {
            picturePath = getPicturePath()
        }

        // With neither path the activity is asked to finish; execution continues, but both
        // branches below are skipped.
        if (picturePath == null && videoPath == null) {
            activity?.finish()
        }

        if (picturePath != null) {
            requireView().findViewById<RelativeLayout>(R.id.imageLayout).isVisible = true
            requireView().findViewById<PlayerView>(R.id.video_playerView).isVisible = false
            requireView().findViewById<CropImageView>(R.id.image).setImageUriAsync(Uri.fromFile(File(picturePath)))
            // A failed asynchronous load finishes the activity without setting a result.
            requireView().findViewById<CropImageView>(R.id.image).setOnSetImageUriCompleteListener { view, uri, error ->
                if(error != null) {
                    activity?.finish()
                }
            }

            requireView().findViewById<AppCompatTextView>(R.id.fileSize).isVisible = false
            requireView().findViewById<AppCompatImageButton>(R.id.send)
                .setOnClickListener {
                    // Starts as the original file and is replaced only when cropping.
                    var filePathSend = File(picturePath)

                    // With the overlay visible, the cropped bitmap is written to a new image file
                    // from AttachmentStorage, and that file is sent instead of the original.
                    if(requireView().findViewById<CropImageView>(R.id.image).isShowCropOverlay()) {
                        filePathSend = AttachmentStorage(requireContext()).newImageFile()
                        ImageUtils.saveBitmap(
                            requireView().findViewById<CropImageView>(R.id.image).getCroppedImage(),
                            filePathSend
                        )
                    }
                    // A file missing on disk yields RESULT_CANCELED instead of a path.
                    if (filePathSend.exists()) {
                        activity?.setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra("result_image", filePathSend.absolutePath)
                            }
                        )
                    } else {
                        activity?.setResult(Activity.RESULT_CANCELED)
                    }
                    activity?.finish()
                }
        }

        if (videoPath != null) {
            requireView().findViewById<RelativeLayout>(R.id.imageLayout).isVisible = false
            requireView().findViewById<PlayerView>(R.id.video_playerView).isVisible = true
            loadVideo(videoPath)
            requireView().findViewById<AppCompatImageButton>(R.id.send)
                .setOnClickListener {
                    // Prefers the path recorded by setVideoSource and falls back to the argument
                    // path.
                    val filePathSend = File(filePath ?: videoPath)
                    if (filePathSend.exists()) {
                        activity?.setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("result_video", filePathSend.absolutePath)
                        })
                    } else {
                        activity?.setResult(Activity.RESULT_CANCELED)
                    }
                    activity?.finish()
                }
        }


        // Retake deletes whichever previewed files exist (null paths are skipped) and returns to
        // the previous navigation destination.
        requireView().findViewById<AppCompatImageButton>(R.id.capture)
            .setOnClickListener {
                deleteFile(picturePath)
                deleteFile(videoPath)
                findNavController().popBackStack()
            }



        requireView().findViewById<AppCompatImageButton>(R.id.cancel)
            .setOnClickListener {
                activity?.finish()
            }

        requireView().findViewById<AppCompatImageView>(R.id.cropAction)
            .setOnClickListener {
                // Toggles the crop overlay, and auto zoom follows the new overlay state; hiding
                // the overlay resets the crop rectangle, so the next crop starts from the full
                // image.
                requireView().findViewById<CropImageView>(R.id.image).setShowCropOverlay(requireView().findViewById<CropImageView>(R.id.image).isShowCropOverlay().not())
                requireView().findViewById<CropImageView>(R.id.image).setAutoZoomEnabled(requireView().findViewById<CropImageView>(R.id.image).isShowCropOverlay())
                if(requireView().findViewById<CropImageView>(R.id.image).isShowCropOverlay().not()) {
                    requireView().findViewById<CropImageView>(R.id.image).resetCropRect()
                }
            }


        // Runs after the listeners are set; for an OVAL shape it turns the crop overlay on, so the
        // image send button then crops into a new file.
        setupViews()
    }
}
