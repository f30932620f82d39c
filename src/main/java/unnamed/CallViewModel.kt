package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** The video call screen's view model, over the signed-in account. */
class CallViewModel @Inject constructor(toDusAuth: ToDusAuth) : ViewModel()
