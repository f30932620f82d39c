/*
 * Describes camera settings in one shape, so a controls screen can list them by label. For each
 * setting the screen can read the current value from a CameraView, get the values to offer from
 * the camera's CameraOptions, and apply a chosen one. Each nested class handles one setting. Width
 * and height work on the preview's layout size and offer only its current value. Flash, zoom,
 * white balance and grid work on the camera view itself.
 */
package unnamed

import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.WhiteBalance as WhiteBalanceControl

/** A camera setting offered in the camera screen's controls: its name, the values the camera takes, and how to set one. */
abstract class Option<T>(val label: String) {

    /**
     * Returns the value the view uses now, so a control can mark it as selected.
     */
    abstract fun get(view: CameraView): T

    /**
     * Returns the values a control may offer; the options come from the opened camera.
     */
    abstract fun getAll(view: CameraView, options: CameraOptions): Collection<T>

    abstract fun set(view: CameraView, value: T)

    /**
     * Delegates to set, so applying a value behaves exactly like setting it.
     */
    fun applyTo(view: CameraView, value: T) = set(view, value)

    /** The preview's width (a layout size). */
    class WidthOption : Option<Int>("Width") {
        override fun get(view: CameraView) = view.layoutParams.width
        // The only value offered is the current width, so the list always has one entry.
        override fun getAll(view: CameraView, options: CameraOptions) = listOf(view.layoutParams.width)
        override fun set(view: CameraView, value: Int) {
            view.layoutParams.width = value
            // Changing the layoutParams fields alone doesn't trigger a new layout; requestLayout
            // makes the new width take effect.
            view.requestLayout()
        }
    }

    /** The preview's height (a layout size). */
    class HeightOption : Option<Int>("Height") {
        override fun get(view: CameraView) = view.layoutParams.height
        /**
         * The only value offered is the current height, a one-entry list.
         */
        override fun getAll(view: CameraView, options: CameraOptions) = listOf(view.layoutParams.height)
        override fun set(view: CameraView, value: Int) {
            view.layoutParams.height = value
            view.requestLayout()
        }
    }

    class Flash : Option<com.otaliastudios.cameraview.controls.Flash>("Flash") {
        override fun get(view: CameraView): com.otaliastudios.cameraview.controls.Flash = view.flash
        /**
         * Only the flash modes that the opened camera reports are offered.
         */
        override fun getAll(view: CameraView, options: CameraOptions): Collection<com.otaliastudios.cameraview.controls.Flash> = options.supportedFlash
        override fun set(view: CameraView, value: com.otaliastudios.cameraview.controls.Flash) {
            view.flash = value
        }
    }

    /** Zoom in quarters, from none to the camera's largest. */
    class Zoom : Option<Float>("Zoom") {
        override fun get(view: CameraView) = view.zoom
        /**
         * Zoom runs from 0 to 1 over the camera's range, so 0.5 is halfway. Without zoom support,
         * 0 is the only value.
         */
        override fun getAll(view: CameraView, options: CameraOptions) =
            if (options.isZoomSupported) listOf(0f, 0.25f, 0.5f, 0.75f, 1f) else listOf(0f)
        override fun set(view: CameraView, value: Float) {
            view.zoom = value
        }
    }

    class WhiteBalance : Option<WhiteBalanceControl>("White balance") {
        override fun get(view: CameraView): WhiteBalanceControl = view.whiteBalance
        /**
         * Only the white-balance modes that the opened camera reports are offered.
         */
        override fun getAll(view: CameraView, options: CameraOptions): Collection<WhiteBalanceControl> = options.supportedWhiteBalance
        override fun set(view: CameraView, value: WhiteBalanceControl) {
            view.whiteBalance = value
        }
    }

    class Grid : Option<com.otaliastudios.cameraview.controls.Grid>("Grid lines") {
        override fun get(view: CameraView): com.otaliastudios.cameraview.controls.Grid = view.grid
        /**
         * Every Grid value is offered; the choice doesn't consult CameraOptions.
         */
        override fun getAll(view: CameraView, options: CameraOptions) = com.otaliastudios.cameraview.controls.Grid.values().toList()
        override fun set(view: CameraView, value: com.otaliastudios.cameraview.controls.Grid) {
            view.grid = value
        }
    }
}
