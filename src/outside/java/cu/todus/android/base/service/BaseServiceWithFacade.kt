package cu.todus.android.base.service

import android.app.Service
import unnamed.FacadedService
import unnamed.ServiceFacade

/**
 * Base implementation of a Service that provides its functionalities by delegating it to "serviceController"
 * @see serviceController
 */
abstract class BaseServiceWithFacade<T : FacadedService, ServiceController : ServiceFacade<T>> :
    Service() {

    /**
     * Instance of ServiceFacade<T> used by this
     */
    protected lateinit var serviceController: ServiceController

    /**
     * Method to produce the ServiceController for this instance
     * @return new created
     * @see onCreate
     */
    protected abstract fun createServiceController(): ServiceController

    /**
     * Initialize the instance responsible for the behaviour of the implemented instance
     */
    private fun initServiceController() {
        // serviceController is assigned before attach, so code run from attach can already read
        // it. The cast to T is erased and not checked here.
        createServiceController().apply {
            serviceController = this
            @Suppress("UNCHECKED_CAST")
            serviceController.attach((this@BaseServiceWithFacade) as T)
        }
    }


    override fun onCreate() {
        super.onCreate()

        // Runs after super.onCreate(). Reading serviceController before this throws
        // UninitializedPropertyAccessException.
        initServiceController()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
