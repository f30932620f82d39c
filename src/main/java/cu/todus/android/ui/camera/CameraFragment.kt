/*
 * Runs a camera screen built on CameraView, where the user takes photos, records videos up to a
 * time limit, cycles preview filters and changes camera options from a bottom sheet. Clicks on the
 * layout's buttons go through onClick into the mode, capture and filter methods, and a
 * CameraListener registered in onViewCreated receives each result, writes it to a file and
 * navigates to the preview destination with that file's path. The state these paths share is the
 * camera's mode, the filter index and the discardVideo flag, which lets a cancelled recording be
 * deleted when its result arrives instead of being previewed. Storage is injected in onAttach,
 * before onViewCreated reads the saved camera facing, and every view getter needs the fragment's
 * view to exist.
 */
package cu.todus.android.ui.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Chronometer
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult

import cu.todus.android.AttachmentStorage
import cu.todus.android.R
import cu.todus.android.storage.ToDusInstanceStateStorage

import dagger.android.support.AndroidSupportInjection

import java.io.File

import javax.inject.Inject

import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.controls.Engine
import com.otaliastudios.cameraview.FileCallback
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.filter.Filters
import unnamed.ImageUtils
import timber.log.Timber
import unnamed.Option
import com.otaliastudios.cameraview.controls.Preview
import unnamed.ViewIds

/**
 * Acts both as the option listener for each OptionView it creates and as the click listener for
 * every control button.
 */
class CameraFragment : Fragment(), OptionView.OptionChangeListener, View.OnClickListener {

    /**
     * Position in filters of the filter currently applied to the preview; the next and previous
     * filter methods wrap it at both ends.
     */
    private var filterIndex = 0
    private val filters = Filters.values()
    /**
     * Set by endRecording when a recording is cancelled; onVideoTaken reads it to delete the file
     * rather than navigate, then clears it so the next recording is kept.
     */
    var discardVideo = false

    @Inject
    lateinit var storage: ToDusInstanceStateStorage

    init {
        Timber.tag(CameraFragment::class.java.simpleName)
    }

    /**
     * Mirrors by pre-scaling with -1 on each chosen axis, so horizontal=true maps x to -x;
     * createBitmap applies the matrix to the whole source rectangle with filtering on and returns
     * a new bitmap.
     */
    fun flipBitmap(source: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        val matrix = Matrix()
        matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * A high-quality capture is allowed only outside VIDEO mode, and a second tap while a picture
     * is pending is ignored; the result arrives in onPictureTaken.
     */
    fun takePicture() {
        if (camera.mode === Mode.VIDEO) {
            showToast("Can't take HQ pictures while in VIDEO mode.", false)
            return
        }
        if (camera.isTakingPicture) return
        camera.takePicture()
    }

    /**
     * Filters can only be applied to a GL_SURFACE preview. Stepping back from index 0 gives -1,
     * which wraps to filters.size - 1.
     */
    fun previousFilter() {
        if (camera.preview !== Preview.GL_SURFACE) {
            showToast("Filters are supported only when preview is Preview.GL_SURFACE.", true)
            return
        }
        filterIndex--
        if (filterIndex < 0) filterIndex = filters.size - 1
        val newFilter = filters[filterIndex]
        camera.filter = newFilter!!.newInstance()
        updateFilterName(newFilter)
    }

    /**
     * Mirror of previousFilter: stepping past filters.size - 1 wraps to 0, and a fresh filter
     * instance is created on each step.
     */
    fun nextFilter() {
        if (camera.preview !== Preview.GL_SURFACE) {
            showToast("Filters are supported only when preview is Preview.GL_SURFACE.", true)
            return
        }
        filterIndex++
        if (filterIndex > filters.size - 1) filterIndex = 0
        val newFilter = filters[filterIndex]
        camera.filter = newFilter!!.newInstance()
        updateFilterName(newFilter)
    }

    fun collapseControls() {
        val bottomSheetBehavior = BottomSheetBehavior.from(controls)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Called after a kept video arrives; once the camera reports no capture in progress,
     * endRecording takes its second branch and returns the screen to picture mode.
     */
    fun stopRecordingUi() {
        recordTime.stop()
        endRecording()
    }

    fun showToast(text: String, long: Boolean) {
        Toast.makeText(requireContext(), text, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /**
     * Swaps the record button for the running timer and the stop button while a video is being
     * captured.
     */
    fun showRecordingUi() {
        captureVideo.visibility = View.GONE
        recordTime.visibility = View.VISIBLE
        endRecording.visibility = View.VISIBLE
    }

    /**
     * Refuses while any capture is in progress. The file goes into the app cache as
     * "<millis>.mp4", and 10000 is the length limit in milliseconds, so recording stops by itself
     * after 10 seconds.
     */
    fun startRecording() {
        if (camera.isTakingPicture) return
        if (camera.isTakingVideo) return
        if (camera.mode === Mode.PICTURE) {
            // Result unused; the mode is set in switchToVideoMode()
            camera.mode == Mode.VIDEO
        }
        showRecordingUi()
        camera.takeVideo(File(requireContext().cacheDir, System.currentTimeMillis().toString() + ".mp4"), 10000)
    }

    /**
     * Facing can't change mid-capture. The new facing is saved as a Camera.CameraInfo constant so
     * that applyInitialState can restore it the next time the view is created.
     */
    fun toggleCamera() {
        if (camera.isTakingPicture) return
        if (camera.isTakingVideo) return
        camera.toggleFacing()
        when (camera.facing) {
            Facing.BACK -> storage!!.setCameraFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
            Facing.FRONT -> storage!!.setCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT)
            else -> {
            }
        }
    }

    /**
     * Has two roles: during a capture it marks the video for discarding, stops it and restores the
     * record button; otherwise it leaves video mode and shows the photo controls again.
     */
    fun endRecording() {
        if (camera.isTakingPicture || camera.isTakingVideo) {
            discardVideo = true
            camera.stopVideo()
            captureVideo.visibility = View.VISIBLE
            recordTime.visibility = View.GONE
            endRecording.visibility = View.GONE
            return
        }
        camera.mode = Mode.PICTURE
        photoView.visibility = View.VISIBLE
        recordingView.visibility = View.GONE
    }

    /**
     * Only switches mode when nothing is being captured; it shows the recording controls in place
     * of the photo controls.
     */
    fun switchToVideoMode() {
        if (camera.isTakingPicture) return
        if (camera.isTakingVideo) return
        camera.mode = Mode.VIDEO
        recordingView.visibility = View.VISIBLE
        photoView.visibility = View.GONE
    }

    /**
     * Shows the enum name with underscores turned into spaces, so "A_B" becomes "A B"; NONE uses a
     * string resource instead.
     */
    fun updateFilterName(filter: Filters) {
        if (filter !== Filters.NONE) {
            filterName.setText(filter.name.replace("_", " "))
        } else {
            filterName.setText(R.string.filter_no_filter)
        }
    }

    /**
     * Injection has to run before super.onAttach and before onViewCreated, because
     * applyInitialState and toggleCamera read storage.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Each getter below calls findViewById on requireView() every time it is read, so reading one
     * before the view exists or after it is destroyed throws IllegalStateException.
     */
    private val camera: CameraView
        private get() = requireView().findViewById(ViewIds.camera)
    private val controls: NestedScrollView
        private get() = requireView().findViewById(ViewIds.controls)
    private val edit: AppCompatImageButton
        private get() = requireView().findViewById(ViewIds.edit)
    private val capturePicture: AppCompatImageButton
        private get() = requireView().findViewById(ViewIds.capturePicture)
    private val captureVideo: AppCompatImageButton
        private get() = requireView().findViewById(ViewIds.captureVideo)
    private val endRecording: AppCompatImageButton
        private get() = requireView().findViewById(ViewIds.endRecording)
    private val recordTime: Chronometer
        private get() = requireView().findViewById(ViewIds.recordTime)
    private val changeFilterBack: FloatingActionButton
        private get() = requireView().findViewById(ViewIds.changeFilterBack)
    private val changeFilterPlus: FloatingActionButton
        private get() = requireView().findViewById(ViewIds.changeFilterPlus)
    private val toggleCamera: FloatingActionButton
        private get() = requireView().findViewById(ViewIds.toggleCamera)
    private val filterName: AppCompatTextView
        private get() = requireView().findViewById(ViewIds.filterName)
    private val photoView: RelativeLayout
        private get() = requireView().findViewById(ViewIds.photoView)
    private val recordingView: RelativeLayout
        private get() = requireView().findViewById(ViewIds.recordingView)
    private val videoView: LinearLayout
        private get() = requireView().findViewById(ViewIds.videoView)
    private val cancelRecording: AppCompatImageButton
        private get() = requireView().findViewById(ViewIds.cancelRecording)

    /**
     * When the host is a CameraActivity limited to pictures, the video controls become INVISIBLE
     * and keep their layout space. A stored facing that matches neither constant leaves the
     * camera's facing unchanged.
     */
    private fun applyInitialState() {
        val activity = activity
        if (activity is CameraActivity) {
            if (activity.onlyPicture()) {
                captureVideo.visibility = View.INVISIBLE
                videoView.visibility = View.INVISIBLE
            }
        }
        when (storage!!.getCameraFacing()) {
            Camera.CameraInfo.CAMERA_FACING_BACK -> camera.facing = Facing.BACK
            Camera.CameraInfo.CAMERA_FACING_FRONT -> camera.facing = Facing.FRONT
        }
    }

    /**
     * Width and height changes are refused for a SURFACE preview unless the value is WRAP_CONTENT;
     * a refusal returns false before anything is applied. An accepted change is applied to the
     * camera, the sheet is hidden and a toast names the new value.
     */
    override fun <T> onOptionChanged(option: Option<T>, value: T, optionNameStr: String): Boolean {
        if (option is Option.WidthOption || option is Option.HeightOption) {
            val wrapContent = value as Int == ViewGroup.LayoutParams.WRAP_CONTENT
            if (camera.preview === Preview.SURFACE && !wrapContent) {
                showToast(
                        "The SurfaceView preview does not support width or height changes. "
                                + "The view will act as WRAP_CONTENT by default.", true)
                return false
            }
        }
        option.applyTo(camera, value)
        val bottomSheetBehavior = BottomSheetBehavior.from(controls)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        showToast(
           "Changed " + option.label + " to " + optionNameStr, false)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * API 21 and higher uses the Camera2 engine, and older versions use Camera1. Binding the
     * camera to viewLifecycleOwner ties its opening and closing to this view's lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 21) {
            camera.engine = Engine.CAMERA2
        } else {
            camera.engine = Engine.CAMERA1
        }
        camera.setLifecycleOwner(viewLifecycleOwner)
        camera.addCameraListener(object : CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)
                // Every child of the panel is cast to OptionView, so the panel must hold only the
                // option views that are added further down.
                val layout: ViewGroup = controls.getChildAt(0) as ViewGroup
                var i = 0
                val count = layout.childCount
                while (i < count) {
                    val view: OptionView<Any> = layout.getChildAt(i) as OptionView<Any>
                    view.applyOptions(camera, options)
                    i++
                }
            }

            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // A picture that arrives while a video is recording is dropped.
                if (camera.isTakingVideo) {
                    return
                }
                // A front-camera picture is decoded to a bitmap, passed through flipBitmap and
                // saved to a new image file; a null bitmap ends the flow with nothing shown.
                if (result.facing === Facing.FRONT) {
                    result.toBitmap(object: BitmapCallback {
                        override fun onBitmapReady(bitmap: android.graphics.Bitmap?) {
                            if (bitmap != null) {
                                val flipBitmap: android.graphics.Bitmap? = flipBitmap(bitmap, false, false)
                                val file = AttachmentStorage(requireContext()).newImageFile()
                                ImageUtils.saveBitmap(flipBitmap, file)
                                findNavController().navigate(R.id.action_cameraFragment_to_previewFragment,
                                        bundleOf(PreviewFragment.imagePathKey to file.absolutePath))
                            }
                        }
                    })
                } else {
                    // A picture from any other facing is written straight to a new image file; a
                    // null file shows an error toast instead of navigating.
                    result.toFile(AttachmentStorage(requireContext()).newImageFile(),
                            object: FileCallback {
                                override fun onFileReady(file: File?) {
                                    if (file != null) {
                                        findNavController().navigate(R.id.action_cameraFragment_to_previewFragment,
                                                bundleOf(PreviewFragment.imagePathKey to file.absolutePath))
                                    } else {
                                        showToast("Ocurrio un error.", true)
                                    }
                                }
                            })
                }
            }

            override fun onVideoRecordingStart() {
                super.onVideoRecordingStart()
                //Cuando realmente ha sido iniciado la grabacion del video
                recordTime.base = SystemClock.elapsedRealtime()
                recordTime.start()
            }

            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                // A cancelled recording ends here: the flag is cleared first and the partial file
                // is deleted if one was produced.
                if (discardVideo) {
                    discardVideo = false
                    if (result.file != null) {
                            result.file.delete();
                    }

                } else {
                    // A video that was kept resets the recording UI before the preview is opened
                    // with the video path.
                    stopRecordingUi()
                    if (result.file != null) {
                        findNavController().navigate(R.id.action_cameraFragment_to_previewFragment,
                                bundleOf(PreviewFragment.videoPathKey to result.file.absolutePath))
                    } else {
                        showToast("Ocurrio un error.", true)
                    }
                }
            }

        })
        // Fills the sheet's first child with one full-width OptionView for each of the four
        // options, each using this fragment as its listener.
        val controlPanel: ViewGroup = controls.getChildAt(0) as ViewGroup
        val optionsA: List<Option<*>> = listOf(
                Option.Flash(),
                Option.Zoom(),
                Option.WhiteBalance(),
                Option.Grid()
        )
        var i = 0
        val count = optionsA.size
        while (i < count) {
            val optionView = OptionView<Any?>(requireContext())
            optionView.setOption(optionsA[i] as Option<Any?>, this)
            optionView.setHasDivider(false)
            controlPanel.addView(optionView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            i++
        }
        // The listener removes itself after the first layout pass, so the sheet is hidden only
        // once.
        controls.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The fragment's view may already be gone
                val controlsView = this@CameraFragment.view?.findViewById<NestedScrollView>(ViewIds.controls)
                if (controlsView != null) {
                    controlsView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val bottomSheetBehavior = BottomSheetBehavior.from(controlsView)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        })
        // All buttons share the single onClick dispatcher, which switches on the view id.
        edit.setOnClickListener(this)
        capturePicture.setOnClickListener(this)
        captureVideo.setOnClickListener(this)
        toggleCamera.setOnClickListener(this)
        changeFilterPlus.setOnClickListener(this)
        changeFilterBack.setOnClickListener(this)
        videoView.setOnClickListener(this)
        cancelRecording.setOnClickListener(this)
        endRecording.setOnClickListener(this)
        // Runs last so that the video controls are already wired up and the restored facing is
        // applied to the configured camera.
        applyInitialState()
    }

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.edit -> collapseControls()
            ViewIds.capturePicture -> takePicture()
            ViewIds.captureVideo -> startRecording()
            ViewIds.toggleCamera -> toggleCamera()
            ViewIds.changeFilterPlus -> nextFilter()
            ViewIds.changeFilterBack -> previousFilter()
            ViewIds.videoView -> switchToVideoMode()
            ViewIds.cancelRecording -> endRecording()
            // Stops the recording without setting discardVideo, so onVideoTaken keeps the file and
            // opens the preview; the cancel button goes through endRecording, which discards the
            // file.
            ViewIds.endRecording -> camera.stopVideo()
        }
    }

    companion object
}
