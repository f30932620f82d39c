/*
 * Shows an app info screen with a version label, built from the version_app string and a fixed
 * version value. It also has an action that opens the terms URL from resources through
 * UrlLauncher.
 */
package cu.todus.android.ui.settings.appinfo

import android.os.Bundle
import android.view.View
import cu.todus.android.R
import kotlinx.android.synthetic.main.fragment_info_app.*
import unnamed.BaseFragment
import unnamed.UrlLauncher

class InfoAppFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_info_app

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        versionNumber.text = getString(R.string.version_app, "1.3.30")

        actionTerm.setOnClickListener {
            openTermsUrl()
        }
    }

    private fun openTermsUrl() {
        UrlLauncher.openUrl(requireContext(), getString(R.string.url_terms))
    }

}
