package cu.todus.android.host

import android.content.Context
import android.content.Intent

/** Delivers a text message as the phone's radio does: an SMS_RECEIVED broadcast with a GSM (3gpp) PDU. */
object Sms {
    /** GSM 7-bit packing; letters, digits, space and ':' have their ASCII codes in the default alphabet. */
    private fun pack(s: String): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        var acc = 0
        var bits = 0
        for (ch in s) {
            acc = acc or (ch.code shl bits); bits += 7
            while (bits >= 8) { out.write(acc and 0xff); acc = acc ushr 8; bits -= 8 }
        }
        if (bits > 0) out.write(acc and 0xff)
        return out.toByteArray()
    }

    /** SMS-DELIVER: no SMSC, an alphanumeric sender, GSM 7-bit text, a fixed time stamp. */
    private fun pdu(from: String, text: String): ByteArray =
        byteArrayOf(0, 4, ((from.length * 7 + 3) / 4).toByte(), 0xD0.toByte()) + pack(from) +
            byteArrayOf(0, 0, 0x42, 0x10, 0x30, 0x11, 0, 0, 0, text.length.toByte()) + pack(text)

    fun deliver(context: Context, from: String, text: String) = context.sendBroadcast(
        Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", arrayOf<Any>(pdu(from, text))).putExtra("format", "3gpp")
    )
}
