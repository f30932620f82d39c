package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The view models' LiveData: a MutableLiveData that screens observe and the view models set.
 */
open class ObservableLiveData<T> : MutableLiveData<T>()
