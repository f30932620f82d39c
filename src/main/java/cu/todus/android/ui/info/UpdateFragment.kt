/*
 * Shows an update notice from a Bundle made by buildArgs, which holds the version, the changelog,
 * a download URL and a beta flag. onViewCreated reads these values back by the same string keys,
 * so both sides must use matching keys. It fills the changelog and version views and wires two
 * buttons. Each button opens an ACTION_VIEW chooser: one goes to a fixed store page, the other to
 * the downloadUrl argument. When beta is true, the store button is hidden and the title changes to
 * the beta text.
 */
package cu.todus.android.ui.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import cu.todus.android.R
import org.sufficientlysecure.htmltextview.HtmlTextView

class UpdateFragment : Fragment() {

    /**
     * Layout resource that onCreateView inflates.
     */
    val layoutId: Int = R.layout.fragment_update

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<HtmlTextView>(R.id.changelog).apply {
            // The localized heading and the changelog argument are joined with a newline, then
            // rendered together as HTML.
            setHtml(this@UpdateFragment.context?.getString(R.string.text_changes) + "\n"
                    + arguments?.getString("changelog"))
        }
        requireView().findViewById<AppCompatTextView>(R.id.version).apply {
            text = arguments?.getString("version")
        }
        requireView().findViewById<MaterialButton>(R.id.fromApklis).apply {
            setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.apklis.cu/application/cu.todus.android")
                // createChooser makes the system offer a pick of handling apps instead of using a
                // default one.
                requireContext().startActivity(Intent.createChooser(intent, ""))
            }
        }
        requireView().findViewById<MaterialButton>(R.id.download).apply {
            setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                // The target comes from the downloadUrl argument that buildArgs stores.
                intent.data = Uri.parse(arguments?.getString("downloadUrl"))
                requireContext().startActivity(Intent.createChooser(intent, ""))
            }
        }

        // If is beta disable use from apklis button and change text of description
        if (arguments?.getBoolean("beta", false) == true) {
            requireView().findViewById<MaterialButton>(R.id.fromApklis).apply {
                // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
                visibility = View.GONE
            }
            requireView().findViewById<AppCompatTextView>(R.id.title).setText(R.string.text_update_beta)
        }
    }

    // Builds the argument bundle read by this fragment.
    companion object ArgsBuilder {
        /**
         * beta defaults to false, so a call without it keeps the store button and the normal
         * title.
         */
        fun buildArgs(version: String, changelog: String, downloadUrl: String, beta: Boolean = false): Bundle {
            val bundle = Bundle().apply {
                putString("version", version)
                putString("changelog", changelog)
                putString("downloadUrl", downloadUrl)
                putBoolean("beta", beta)
            }

            return bundle
        }
    }
}
