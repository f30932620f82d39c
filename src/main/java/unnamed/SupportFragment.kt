/*
 * Shows the support screen: a toolbar whose close icon pops the navigation back stack, and action
 * rows, two of which open the FAQ and terms URLs from string resources through UrlLauncher.
 * BaseFragment inflates the layout named by layoutId. Setup runs in onViewCreated after super,
 * once the views exist.
 */
package unnamed

import android.os.Bundle
import cu.todus.android.R
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import kotlinx.android.synthetic.main.fragment_support.*

class SupportFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_support

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        actionFaq.setOnClickListener {
            openFaqUrl()
        }

        actionTerms.setOnClickListener {
            openTermsUrl()
        }

        actionInfo.setOnClickListener {
            showInfo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupToolbar() {
        // The safe calls skip the toolbar setup if the view or the toolbar id is missing.
        view?.findViewById<Toolbar>(R.id.toolbar)?.apply {
            setTitle(R.string.support_title)
            setNavigationIcon(R.drawable.ic_close_light)
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun openFaqUrl() {
        UrlLauncher.openUrl(requireContext(), resources.getString(R.string.url_faq))
    }

    private fun openTermsUrl() {
        UrlLauncher.openUrl(requireContext(), resources.getString(R.string.url_terms))
    }

    private fun showInfo() {}

    companion object
}
