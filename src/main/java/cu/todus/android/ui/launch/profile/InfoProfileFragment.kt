package cu.todus.android.ui.launch.profile

import unnamed.Parcelable2

/**
 * The own-profile screen (job 3, sign-in branch). Only the state classes that the start path stores and passes are
 * here so far; the screen itself comes with its issue.
 */
class InfoProfileFragment {

    /**
     * The profile form's state, stored as JSON in ToDusInstanceStateStorage until the profile is saved.
     */
    class InfoProfileState(
        var uid: String?,
        var name: String?,
        var description: String?,
        var isNew: Boolean,
        var step: Int,
        var photo: String?
    )

    /** Options of a navigation request to this screen. */
    class Args(val state: InfoProfileState?) : Parcelable2()

    class ScreenArgs(val state: InfoProfileState?) : Parcelable2()
}
