package cu.todus.android.db.pojo.content

import cu.todus.android.wallet.model.PayMethod

/**
 * Describes a payment charge as content of type 17: a PayMethod, title, amount and card. Two
 * charges are equal only when all four fields match.
 */
open class PayChargeContent(
        val payMethod: PayMethod,
        val title:String,
        val amount:Double,
        val card:String
) : Content(17) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayChargeContent) return false
        if (payMethod != other.payMethod) return false
        if (title != other.title) return false
        if (amount != other.amount) return false
        if (card != other.card) return false
        return true
    }

    /**
     * Folds the fields in equals order, multiplying by 31 at each step, so equal charges hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = payMethod.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + card.hashCode()
        return result
    }
}
