package cu.todus.android.ui.rooms.call

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.MapViewModelFactory
import unnamed.ToDusAuth

/** The video call's part of a screen, injected through the call screen's subcomponent; no screen of the code shows it. */
class VideoCallFragment : Fragment() {
    @Inject
    lateinit var toDusAuth: ToDusAuth

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
