/*
 * Models a payment method as a type plus a currency, defaulting to SALDO and CUP, and compares by
 * those two fields. It also builds a Gson set up with its custom JSON adapters.
 */
package cu.todus.android.wallet.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * PayMethod Model Class
 */
open class PayMethod(
    var type: Type = Type.SALDO,
    var currency: Currency = Currency.CUP
) {

    companion object {
        /**
         * Builds a new Gson on every call, with both adapters registered for the base class.
         */
        fun getGson(): Gson{
            return GsonBuilder()
                    .registerTypeAdapter(PayMethod::class.java, PayMethodDeserializer())
                    .registerTypeAdapter(PayMethod::class.java, PayMethodSerializer())
                    .create()
        }
    }

    enum class Currency {
        CUP,
        CUC,
        MLC,
        EUR,
        USD
    }

    enum class Type {
        SALDO
    }


    /**
     * Subclasses are equal to a plain PayMethod with the same type and currency.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayMethod) return false

        if (type != other.type) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }
}
