package cu.todus.android.wallet.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import cu.todus.android.wallet.SaldoPayMethod
import java.lang.reflect.Type

/**
 * Writes a pay method with its type name, which PayMethodDeserializer reads to pick the class back.
 */
internal class PayMethodSerializer : JsonSerializer<PayMethod> {
    override fun serialize(src: PayMethod, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        when (src) {
            // The adapter is registered for PayMethod only, so SaldoPayMethod is written field by field.
            is SaldoPayMethod -> context.serialize(src, SaldoPayMethod::class.java)
            else -> JsonObject().apply {
                addProperty("type", src.type.name)
                addProperty("currency", src.currency.name)
            }
        }
}
