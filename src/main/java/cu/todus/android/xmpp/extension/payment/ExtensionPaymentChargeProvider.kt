/*
 * Builds an ExtensionPaymentCharge from the attributes of an incoming element, using the TAG
 * constants that the element's toXML writes. Only amount has a fallback value. The other fields
 * take each attribute as returned, and the class's non-null String setters do not accept null.
 */
package cu.todus.android.xmpp.extension.payment

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionPaymentChargeProvider : ExtensionElementProvider<ExtensionPaymentCharge>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionPaymentCharge {
        val extensionPaymentCharge = ExtensionPaymentCharge()
        extensionPaymentCharge.id = parser.getAttributeValue("", ExtensionPaymentCharge.TAG_ID)
        extensionPaymentCharge.messageId = parser.getAttributeValue("", ExtensionPaymentCharge.TAG_MESSAGE_ID)
        extensionPaymentCharge.payMethod = parser.getAttributeValue("", ExtensionPaymentCharge.TAG_PAY_METHOD)
        extensionPaymentCharge.payCurrency = parser.getAttributeValue("", ExtensionPaymentCharge.TAG_PAY_CURRENCY)
        extensionPaymentCharge.title = parser.getAttributeValue("", ExtensionPaymentCharge.TAG_TITLE)
        extensionPaymentCharge.card = parser.getAttributeValue("", ExtensionPaymentCharge.TAG_CARD)
        // An amount that cannot be parsed becomes 0.0. For example, "abc" gives 0.0, while "1.0E7"
        // gives 10000000.0.
        extensionPaymentCharge.amount = parser.getAttributeValue("", ExtensionPaymentCharge.TAG_AMOUNT).toDoubleOrNull()?:0.0
        return extensionPaymentCharge
    }
}
