/*
 * Reads the JSON "type" field to pick the concrete PayMethod subclass, then has Gson decode the
 * whole object as that subclass.
 */
package cu.todus.android.wallet.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import cu.todus.android.wallet.SaldoPayMethod

import java.lang.reflect.Type

internal class PayMethodDeserializer: JsonDeserializer<PayMethod> {
    override fun deserialize(
                json: JsonElement,
                member: Type,
                context: JsonDeserializationContext
            ): PayMethod {
            val type = PayMethod.Type.valueOf(json.asJsonObject.get("type").asString)
            return when (type) {
                // Asking for the subclass instead of PayMethod keeps Gson from calling this
                // adapter again.
                PayMethod.Type.SALDO -> context.deserialize<SaldoPayMethod>(json, SaldoPayMethod::class.java)
            }
        }
}
