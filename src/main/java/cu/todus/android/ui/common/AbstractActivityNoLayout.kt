/*
 * Base activity with the same injection and permission handling as the layout-based one, but its
 * onCreate only injects and calls the framework onCreate. It applies no theme, inflates no view
 * and runs no installation check.
 */
package cu.todus.android.ui.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cu.todus.android.storage.ToDusInstanceStateStorage
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.Permissions

abstract class AbstractActivityNoLayout : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var toDusStorage: ToDusInstanceStateStorage

    abstract fun layout(): Int
    abstract fun inject()

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so fragmentInjector is set before restored fragments
        // ask androidInjector() for it.
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permissions sees the result only after the framework has handled it.
        Permissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
