/*
 * Base activity for screens that draw from a layout resource. onCreate runs the subclass's
 * inject(), applies the stored theme, calls the framework onCreate, inflates layout() and then
 * checks the installation through AppContainer. Permission results go first to the framework and
 * then to Permissions.
 */
package cu.todus.android.ui.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cu.todus.android.storage.ToDusInstanceStateStorage
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.AppContainer
import unnamed.Permissions
import unnamed.ThemeHelper

abstract class AbstractActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var toDusStorage: ToDusInstanceStateStorage

    abstract fun layout(): Int
    abstract fun inject()

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject() must come first because toDusStorage is lateinit and is read on the next line,
        // so reading it before injection would throw.
        inject()
        // The theme has to be applied before the activity creates its views
        ThemeHelper.instance.applyTheme(toDusStorage.theme(), this)
        super.onCreate(savedInstanceState)
        setContentView(layout())
        AppContainer.getInstance().verifyInstallation(this)
    }

    override fun onResume() {
        super.onResume()
        // The installation check runs again on every resume, not only when the activity is
        // created.
        AppContainer.getInstance().verifyInstallation(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Permissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
