/*
 * Feeds the autocomplete popup. Each query goes to the chat model's user search for this room, and
 * the users it returns become Mention rows. Tapping a row hands that Mention back to the
 * autocomplete through dispatchClick.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.autocomplete.RecyclerViewPresenter
import cu.todus.android.R
import cu.todus.android.ui.rooms.chat.ChatViewModel
import cu.todus.android.view.input.Mention

/** The chat editor's mention popup: the room's users whose name matches what follows the '@'. */
class MentionPresenter(context: Context, private val viewModel: ChatViewModel, private val roomId: String) :
    RecyclerViewPresenter<Mention>(context) {

    private val adapter = Adapter()

    override fun instantiateAdapter(): RecyclerView.Adapter<*> = adapter

    override fun onQuery(query: CharSequence?) {
        // A null query is searched as an empty string. Each callback replaces the whole list, so
        // the rows shown come from whichever answer arrived last.
        viewModel.findUsers(query?.toString() ?: "", roomId) { users ->
            adapter.submit(users.map { Mention(it.uid, it.name) })
        }
    }

    private inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        private var items: List<Mention> = emptyList()

        fun submit(list: List<Mention>) {
            items = list
            // The list is swapped whole, so every visible row is rebound rather than only the
            // changed ones.
            notifyDataSetChanged()
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.mentionName)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_mention, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val mention = items[position]
            holder.name.text = mention.replacementText()
            holder.itemView.setOnClickListener { dispatchClick(mention) }
        }
    }
}
