/*
 * Handles outgoing payment-request messages. isForViewType claims a row only when it has a type 17
 * attachment with PayChargeContent and was sent by senderId, and onCreateViewHolder inflates the
 * pay layout into a PayViewHolder. onBindViewHolder first runs the shared bubble binding from
 * MessageAdapterBase, then fills the amount, title, wallet icon and pay button. An exception while
 * reading the charge content is logged, and the base binding stays applied.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.PayChargeContent
import java.text.NumberFormat
import java.util.Currency

class PayMessageAdapter(
    senderId: String,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageAdapterBase(senderId, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pay_message, parent, false)
        return PayViewHolder(view)
    }

    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean {
        // A null list entry, or a null message on the sender check, throws through the !!.
        val item = items[position]!!
        if (item.attachments.isNotEmpty() &&
            item.attachments.any { it.type == 17 && it.content is PayChargeContent } &&
            item.message!!.userSender == senderId
        ) {
            return true
        }
        return false
    }

    override fun onBindViewHolder(
        items: PagedList<MessageItemListView>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {

        // The base bind must run first because it sets the shared bubble, status, time and
        // listener state that this row also uses.
        super.onBindViewHolder(items, position, holder, payloads)
        val payViewHolder = holder as PayViewHolder
        val item = items[position]

        // first would throw if no attachment matched, but isForViewType has already required one
        // for this row.
        item?.attachments?.first { it.type == 17 && it.content is PayChargeContent }?.let { attach ->
            try {
                (attach.content as PayChargeContent).let { content ->
                    NumberFormat.getCurrencyInstance().let { formatter ->
                        formatter.setMaximumFractionDigits(2)
                        // The currency code is the enum name of the payment method's currency. An
                        // unknown ISO code makes Currency.getInstance throw
                        // IllegalArgumentException, which the catch below logs. Number formatting
                        // uses the default locale.
                        formatter.setCurrency(Currency.getInstance(content.payMethod.currency.name))

                        payViewHolder.amountView.text = formatter.format(content.amount)
                    }
                    payViewHolder.titleView.text = content.title
                    // The drawable is looked up by name, so a type named ABC gives ic_wallet_abc.
                    // getIdentifier returns 0 when no such drawable exists.
                    payViewHolder.walletIcon.setImageResource(
                        holder.itemView.resources.getIdentifier(
                            "ic_wallet_${content.payMethod.type.name}".toLowerCase(),
                            "drawable",
                            holder.itemView.context.packageName
                        )
                    )
                    // attach is captured at bind time, so a click reports this row's charge
                    // attachment.
                    payViewHolder.payButton.setOnClickListener {
                        // The holder's current position, not the bind-time index.
                        listener.onAttachmentClick(attach, payViewHolder.adapterPosition)
                    }
                }


            } catch (e: Exception) {
                // On failure, the views this method had not reached yet keep whatever they showed
                // before.
                Logger.e(e)
            }
        }

    }
}
