/*
 * Opens a camera screen for a result from a fragment, passing its options as intent extras that
 * the activity's accessor methods read back. The start methods write keys from the companion
 * object. onCreate injects dependencies and applies the stored theme. It then picks the camera
 * layout or the photo-editing layout, depending on whether a picture path was passed, and gives
 * its fragments a Dagger injector.
 */
package cu.todus.android.ui.camera

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cu.todus.android.R
import cu.todus.android.storage.ToDusInstanceStateStorage
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.ThemeHelper

class CameraActivity : AppCompatActivity(), HasAndroidInjector {

    companion object {
        const val ONLY_PICTURE = "ONLY_PICTURE"
        const val TITLE = "TITLE"
        const val IS_SEND = "IS_SEND"
        const val PICTURE_FILE = "PICTURE_FILE"
        const val SHAPE = "SHAPE"

        const val RESULT_IMAGE = "result_image"
        const val RESULT_VIDEO = "result_video"

        /**
         * Launches without a picture file, so onCreate shows the capture layout; the result
         * returns to the calling fragment under requestCode.
         */
        fun start(
            context: Fragment,
            onlyPicture: Boolean = false,
            title: String = "",
            isSend: Boolean = false,
            shapePicture: PictureShape = PictureShape.RECTANGLE,
            requestCode: Int
        ) {
            val intent = Intent(context.activity, CameraActivity::class.java)
            val extras = Bundle().apply {
                putBoolean(ONLY_PICTURE, onlyPicture)
                putBoolean(IS_SEND, isSend)
                putString(TITLE, title)
                // Stored as the enum name, for example "OVAL", which shape() turns back into the
                // enum with valueOf.
                putString(SHAPE, shapePicture.toString())
            }
            intent.putExtras(extras)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Launches with an existing picture path, so onCreate shows the editing layout;
         * ONLY_PICTURE is not put, so onlyPicture() reads false.
         */
        fun startWithPicture(
            context: Fragment,
            picture: String,
            title: String = "",
            isSend: Boolean = false,
            shapePicture: PictureShape = PictureShape.RECTANGLE,
            requestCode: Int
        ) {
            val intent = Intent(context.activity, CameraActivity::class.java)
            val extras = Bundle().apply {
                putBoolean(IS_SEND, isSend)
                putString(TITLE, title)
                putString(PICTURE_FILE, picture)
                putString(SHAPE, shapePicture.toString())
            }
            intent.putExtras(extras)
            context.startActivityForResult(intent, requestCode)
        }
    }

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var toDusStorage: ToDusInstanceStateStorage

    /**
     * Fragments hosted by this activity receive their dependencies from fragmentInjector.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }

    enum class PictureShape {
        RECTANGLE, OVAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because the next line reads toDusStorage, and the theme is
        // applied before super.onCreate and setContentView so the inflated views use it.
        AndroidInjection.inject(this)
        ThemeHelper.instance.applyTheme(toDusStorage.theme(), this)
        super.onCreate(savedInstanceState)
        setContentView(
            if (picture() == null) {
                R.layout.activity_camera
            } else {
                R.layout.activity_edit_photo
            }
        )
    }

    fun title(): String {
        // Gives an empty string when there are no extras or no title.
        return intent.extras?.getString(TITLE) ?: ""
    }

    fun picture(): String? {
        return intent.extras?.getString(PICTURE_FILE)
    }

    fun shape(): PictureShape {
        return PictureShape.valueOf(intent.extras?.getString(SHAPE) ?: "")
    }

    fun isSend(): Boolean {
        return intent.extras?.getBoolean(IS_SEND) ?: false
    }

    fun onlyPicture(): Boolean {
        return intent.extras?.getBoolean(ONLY_PICTURE) ?: false
    }
}
