/*
 * Shows a list of pay methods as rows that expand when tapped, and publishes a row's pay method
 * when its charge action is tapped. Setting payMethods swaps the whole list and rebinds every row.
 * onBindViewHolder passes each holder its item and the adapter's single PublishSubject, so charge
 * clicks from all rows flow into the one stream that getClicks returns. Every bind resets a row to
 * collapsed, so whether a row is open lives only in its views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.wallet.SaldoPayMethod
import cu.todus.android.wallet.model.PayMethod
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_wallet.view.*
import java.util.Locale

class PayMethodAdapter : RecyclerView.Adapter<PayMethodAdapter.PayMethodVH>() {
    
    /**
     * Any assignment redraws every row with no diffing, so open rows close again.
     */
    var payMethods: List<PayMethod> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * All rows share this one subject, and it only delivers clicks made after a subscriber
     * attaches.
     */
    private val clickSubject: PublishSubject<PayMethod> = PublishSubject.create()
    
    /**
     * Returned as an Observable so callers can subscribe but cannot emit into it.
     */
    fun getClicks(): Observable<PayMethod> {
        return clickSubject
    }
    
    override fun getItemCount(): Int {
        return payMethods.size
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayMethodVH {
        return PayMethodVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wallet, parent, false)
        )
    }
    
    override fun onBindViewHolder(holder: PayMethodVH, position: Int) {
        // Position stays below payMethods.size because getItemCount reports that size.
        holder.bind(payMethods.get(position), clickSubject)
    }
    
    class PayMethodVH : RecyclerView.ViewHolder {
        
        constructor(view: View) : super(view)
        
        fun bind(payMethod: PayMethod, itemsClick: PublishSubject<PayMethod>) {
            // Only SaldoPayMethod rows carry a title; other rows have it cleared.
            if (payMethod is SaldoPayMethod) {
                itemView.itemTitle.setText(payMethod.title)
            } else {
                itemView.itemTitle.setText("")
            }

            // Subtitle and icon resources are looked up by the pay method type's name
            itemView.itemSubTitle.setText(
                itemView.getContext().getResources().getIdentifier(
                    "wallet_subtitle_" + payMethod.type.name
                        .lowercase(Locale.getDefault()), "string", itemView.getContext().getPackageName()
                )
            )
            // As with the subtitle, a type named ABC looks up a drawable named ic_wallet_abc.
            itemView.wallet_icon.setImageResource(
                itemView.getContext().getResources().getIdentifier(
                    "ic_wallet_" + payMethod.type.name.lowercase(Locale.getDefault()),
                    "drawable",
                    itemView.getContext().getPackageName()
                )
            )

            // Holders are recycled, so this reset keeps a reused view from showing the last item's
            // open panel.
            itemView.payOptions.setVisibility(View.GONE)
            itemView.showActions.setRotation(0f)
            // The toggle reads the panel's current visibility, so each row's state is kept in its
            // own views.
            itemView.walletItemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (itemView.payOptions.getVisibility() == View.VISIBLE) {
                        itemView.payOptions.setVisibility(View.GONE)
                        itemView.showActions.setRotation(0f)
                    } else {
                        itemView.payOptions.setVisibility(View.VISIBLE)
                        itemView.showActions.setRotation(180f)
                    }
                }

            })

            // A new listener on each bind holds this bind's payMethod, so a recycled view emits
            // its current item.
            itemView.chargeView.setOnClickListener(ChargeClickListener(itemsClick, payMethod))
        }

        class ChargeClickListener(itemsClick: PublishSubject<PayMethod>, payMethod: PayMethod) :
            View.OnClickListener {
            private val itemsClick: PublishSubject<PayMethod>
            private val payMethod: PayMethod

            override fun onClick(v: View?) {
                itemsClick.onNext(payMethod)
            }

            init {
                this.itemsClick = itemsClick
                this.payMethod = payMethod
            }
        }
    }
}
