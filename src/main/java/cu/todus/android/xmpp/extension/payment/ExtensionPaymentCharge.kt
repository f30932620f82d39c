/*
 * Defines the payment charge element that goes out inside a stanza. Its seven mutable fields all
 * start empty or zero. toXML writes each field as a short attribute of a self-closing element.
 * ExtensionPaymentChargeProvider reads those attributes back using the same TAG constants.
 */
package cu.todus.android.xmpp.extension.payment

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ExtensionPaymentCharge: ExtensionElement {

    companion object {
        const val ELEMENT = "pcharge"
        const val NAMESPACE = "pcharge:n"

        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
        const val TAG_PAY_METHOD = "pm"
        const val TAG_CARD = "card"
        const val TAG_PAY_CURRENCY = "pc"
        const val TAG_TITLE = "ti"
        const val TAG_AMOUNT = "amount"
    }

    override fun getNamespace() = NAMESPACE

    override fun getElementName() = ELEMENT

    var id: String = ""
    var messageId: String = ""
    var payMethod: String = ""
    var payCurrency: String = ""
    var title: String = ""
    var amount: Double = 0.0
    var card: String = ""

    /**
     * The attributes come out in the order of the calls below, and there is no child content.
     */
    override fun toXML(enclosingNamespace: String?): CharSequence {
        return XmlStringBuilder(this).apply {
            attribute(TAG_ID, id)
            attribute(TAG_MESSAGE_ID, messageId)
            attribute(TAG_PAY_METHOD, payMethod)
            attribute(TAG_PAY_CURRENCY, payCurrency)
            attribute(TAG_TITLE, title)
            attribute(TAG_AMOUNT, amount.toString())
            attribute(TAG_CARD, card)
            closeEmptyElement()
        }
    }
}
