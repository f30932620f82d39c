/*
 * Shows one page with a title, message and image, each given as an Android resource id.
 * newInstance stores the three ids in the fragment's arguments, and onViewCreated reads them back
 * to fill the inflated views, so the fragment must be built through newInstance.
 */
package unnamed

import android.os.Bundle
import cu.todus.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.vanniktech.emoji.EmojiTextView

class ArticleFragment : Fragment() {
    companion object Factory2 {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_IMAGE = "arg_image"

        /**
         * All three parameters are resource ids, not literal values; title and message go to
         * setText(Int) and image to setImageResource.
         */
        fun newInstance(title: Int, message: Int, image: Int): ArticleFragment =
        ArticleFragment()
                .apply {
            arguments = Bundle().apply {
                putInt(ARG_TITLE, title)
                putInt(ARG_MESSAGE, message)
                putInt(ARG_IMAGE, image)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_article, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the fragment was created without newInstance and so has no arguments
        // bundle.
        arguments!!.let { bundle ->
            requireView().findViewById<EmojiTextView>(ViewIds.title).setText(bundle.getInt(ARG_TITLE))
            requireView().findViewById<EmojiTextView>(ViewIds.message).setText(bundle.getInt(ARG_MESSAGE))
            requireView().findViewById<AppCompatImageView>(ViewIds.image).setImageResource(bundle.getInt(ARG_IMAGE))
        }
    }
}
