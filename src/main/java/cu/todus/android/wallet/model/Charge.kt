package cu.todus.android.wallet.model

/**
 * A charge: who is asked to pay how much, by which pay method, to which card (or phone number). Written as Gson
 * JSON into the QR code and the chat message, and read back from them.
 */
class Charge(
    val payMethod: PayMethod,
    val title: String,
    val amount: Double,
    val card: String
)
