package unnamed

/**
 * Reads a user's QR code (the contact card the profile screen shows): a vCard with the user's name, phone number and
 * e-mail. Anything else is no user link (null).
 */
object QrParser {

    /** The card's name, phone and e-mail (each null when the card has none); null when [text] is no vCard. */
    fun parse(text: String): Triple<String?, String?, String?>? {
        val lines = text.trim().lines().map { it.trim() }
        if (lines.firstOrNull()?.equals("BEGIN:VCARD", true) != true || lines.none { it.equals("END:VCARD", true) }) return null
        val fields = lines.mapNotNull { line ->
            val colon = line.indexOf(':')
            if (colon <= 0) null else line.substring(0, colon).substringBefore(';').uppercase() to line.substring(colon + 1)
        }
        fun value(key: String) = fields.firstOrNull { it.first == key }?.second?.takeIf { it.isNotEmpty() }
        return Triple(value("FN") ?: value("N")?.replace(';', ' ')?.trim(), value("TEL"), value("EMAIL"))
    }
}
