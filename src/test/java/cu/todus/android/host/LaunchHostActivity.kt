package cu.todus.android.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import cu.todus.android.App
import cu.todus.android.R
import cu.todus.android.di.component.DaggerAppComponent
import cu.todus.android.ui.info.WrongAuthFragment
import cu.todus.android.ui.launch.LaunchFragment
import cu.todus.android.ui.launch.authentication.register.RegisterFragment
import cu.todus.android.ui.launch.authentication.verifyphone.VerifyPhoneNumberFragment
import cu.todus.android.ui.launch.authentication.welcome.WelcomeFragment
import cu.todus.android.ui.launch.initializate.InitializeProfileFragment
import cu.todus.android.ui.launch.profile.InfoProfileFragment
import cu.todus.android.ui.rooms.RoomItemDialogFragment
import cu.todus.android.ui.rooms.RoomsFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import javax.inject.Provider

/**
 * Test host of the launch screens while MainActivity is not in the build: the app's navigation graph in
 * activity_main's NavHostFragment, the fragments injected through the app component's launch-screen injectors (as
 * MainActivity's subcomponent will), and a placeholder for destinations whose class is not in the build yet (the
 * chat).
 */
class LaunchHostActivity : AppCompatActivity(), HasAndroidInjector {

    private lateinit var injector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = injector

    override fun onCreate(savedInstanceState: Bundle?) {
        val c = (application as App).appComponent as DaggerAppComponent
        @Suppress("UNCHECKED_CAST")
        val factories = mapOf<Class<*>, Provider<*>>(
            LaunchFragment::class.java to c.launchFragmentSubcomponentFactoryProvider,
            WelcomeFragment::class.java to c.welcomeFragmentSubcomponentFactoryProvider,
            VerifyPhoneNumberFragment::class.java to c.verifyPhoneNumberFragmentSubcomponentFactoryProvider,
            RegisterFragment::class.java to c.registerFragmentSubcomponentFactoryProvider,
            InfoProfileFragment::class.java to c.infoProfileFragmentSubcomponentFactoryProvider,
            InitializeProfileFragment::class.java to c.initializeProfileFragmentSubcomponentFactoryProvider,
            WrongAuthFragment::class.java to c.wrongAuthFragmentSubcomponentFactoryProvider,
            RoomsFragment::class.java to c.roomsFragmentSubcomponentFactoryProvider,
            RoomItemDialogFragment::class.java to c.roomItemDialogFragmentSubcomponentFactoryProvider
        ) as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>
        injector = DispatchingAndroidInjector_Factory.newInstance(factories, emptyMap())
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = try {
                super.instantiate(classLoader, className)
            } catch (e: Fragment.InstantiationException) {
                NotInBuild(className)
            }
        }
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    /** Stands for a destination whose screen is not in the build yet: shows its name. */
    class NotInBuild(private val name: String) : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = "[$name: not in the build yet]" }
    }
}
