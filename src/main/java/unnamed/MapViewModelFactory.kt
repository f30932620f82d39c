/*
 * Creates a ViewModel by looking up the requested class in an injected map of providers and
 * returning what that class's provider gives.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class MapViewModelFactory @Inject constructor(
    private val viewModels: @JvmSuppressWildcards MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class with no entry in the map gives null from the lookup, and the unchecked cast
        // hands that on as T.
        return viewModels[modelClass]?.get() as T
    }
}
