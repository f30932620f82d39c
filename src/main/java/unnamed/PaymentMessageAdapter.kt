/*
 * RecyclerView delegate for payment-charge messages sent by others in a paged message list.
 * isForViewType claims an item with a type-17 PayChargeContent attachment whose sender is not
 * senderId. onBindViewHolder lets the base class bind the shared parts, then shows that charge's
 * formatted amount, its title and an ic_wallet_ drawable chosen by the lowercased payment-method
 * type.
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
import java.util.Locale

class IncomingPayMessageAdapter(
    senderId: String, showSender: Boolean,
    listener: MessageActionListener,
    multiSelector : MultiSelector<Triple<String, Int, Int>>): MessageBindingAdapter
(senderId,showSender,listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder{
        return PaymentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_pay_message_incoming,
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(
        items: PagedList<MessageItemListView>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(
            items,
            i,
            holder,
            payloads
        )

        // onCreateViewHolder here builds PaymentViewHolder, the type this cast expects.
        val paymentViewHolder = holder as PaymentViewHolder
        val messageItemListView = items.get(i)

        messageItemListView?.run {
            // first takes the earliest attachment passing the same test isForViewType uses, and
            // throws when none matches.
            val attach = attachments?.first {
                it.type == 17  && it.content is PayChargeContent}

            attach?.run {
                val content = this.content as PayChargeContent

                // Formatting follows the default locale's style, caps fractions at two digits and
                // shows the currency named by payMethod.currency, which Currency.getInstance must
                // recognise as an ISO 4217 code.
                val formatter = NumberFormat.getCurrencyInstance()
                formatter.maximumFractionDigits = 2
                formatter.currency = Currency.getInstance(content.payMethod.currency.name)

                paymentViewHolder.amountView.text = formatter.format(content.amount)
                paymentViewHolder.titleView.text = content.title

                //set icon
                paymentViewHolder.iconView.setImageResource(
                holder.itemView.resources.getIdentifier(
                    "ic_wallet_${content.payMethod.type.name}".lowercase(Locale.getDefault()),
                    "drawable",
                    holder.itemView.context.packageName))

            }

        }
    }

    override fun isForViewType(items: PagedList<MessageItemListView>, i: Int): Boolean {

        // Expects a loaded item at i; a null placeholder fails the !! check.
        val item = items.get(i)!!

        if (item.attachments.isEmpty()){return false}

        return (item.attachments.any { it.type == 17 && it.content is PayChargeContent } &&
                item.message!!.userSender != senderId)
    }
}
