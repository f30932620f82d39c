package cu.todus.android.ui.wallet

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.android.material.textfield.TextInputEditText
import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.PayChargeContent
import cu.todus.android.host.ChatWithAnaTest
import cu.todus.android.host.DeviceCamera
import cu.todus.android.host.shownPopup
import cu.todus.android.ui.MainActivity
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.ui.rooms.chat.MessageItemListDialogFragment
import cu.todus.android.ui.wallet.saldo.ChargeFragment
import cu.todus.android.wallet.SaldoPayMethod
import cu.todus.android.wallet.model.PayMethod
import cu.todus.android.xmpp.extension.payment.ExtensionPaymentCharge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.MessageStanzaBuilder
import java.util.UUID
import org.jivesoftware.smack.packet.Message as Stanza

/**
 * The wallet (pay methods, a charge made and sent to a chat, a charge paid by USSD) and the QR
 * scanners, through the launcher's screens against the chat server stand-in. Ana is another user's plain XMPP
 * connection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class WalletScreensTest : ChatWithAnaTest(ME, ANA) {
    private fun text(id: Int) = host.findViewById<TextView>(id).text.toString()

    private fun tap(view: View) {
        assertTrue(view.performClick())
        settle { true }
    }

    private fun menu(item: Int) {
        assertTrue(host.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0))
        settle { true }
    }

    /** Ana sends me a message with [attachments]; then her chat is opened from the conversation list. */
    private fun openChatWithAna(vararg attachments: Attachment) {
        val message = Message.Builder().id(UUID.randomUUID().toString()).roomId(me).content("hola").build()
        ana.sendStanza(MessageStanzaBuilder.toStanza(message, attachments.map { it.apply { msg = message.id } }))
        settle { rows(R.id.roomList).any { texts(it).contains(ANA) } }
        tap(rows(R.id.roomList).first { texts(it).contains(ANA) })
        settle { screen() == R.id.chatFragment && rows(R.id.messages).isNotEmpty() }
    }

    /** The next stanza Ana gets from me that carries a payment charge. */
    private fun receivedCharge(): ExtensionPaymentCharge {
        while (true) {
            val s = inbox.nextResult<Stanza>(10_000) ?: error("nothing received")
            s.getExtension<ExtensionPaymentCharge>(ExtensionPaymentCharge.ELEMENT, ExtensionPaymentCharge.NAMESPACE)?.let { return it }
        }
    }

    @Test
    fun aChargeSentToAChatAndOnePaidByUssd() {
        openChatWithAna()
        // the attach menu's money entry opens the wallet: its pay method, and from it a charge to my number
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(host.findViewById(R.id.attach_button))
        tap(shownPopup().findViewById(R.id.attach_money))
        settle { screen() == R.id.payMethodListFragment && rows(R.id.payMethodList).isNotEmpty() }
        val method = rows(R.id.payMethodList).single()
        assertEquals(listOf("CUBACEL", "Phone balance"), texts(method))
        tap(method.findViewById(R.id.walletItemView))
        tap(method.findViewById(R.id.chargeView))
        settle { screen() == R.id.chargeFragment }
        assertEquals(ME, text(R.id.card))

        // a card of 9 digits is refused: the charge stays here
        host.findViewById<TextInputEditText>(R.id.title).setText("Cena")
        host.findViewById<TextInputEditText>(R.id.amount).setText("12.5")
        host.findViewById<TextInputEditText>(R.id.card).setText("123456789")
        menu(R.id.action_send_to)
        assertEquals(R.id.chargeFragment, screen())
        assertEquals("A phone number or card of 8 or 10 digits", host.findViewById<TextInputEditText>(R.id.card).error.toString())
        // with a right card the QR code shows, and the charge goes to Ana's chat as a message
        host.findViewById<TextInputEditText>(R.id.card).setText(ME)
        settle { host.findViewById<ImageView>(R.id.qrCode).drawable != null }
        // shared as a picture (the QR code over its text) to the apps that take images
        menu(R.id.action_share_qr)
        val share = shadowOf(host).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "image/png", share.action to share.type)
        assertEquals("cu.todus.android.fileprovider", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        menu(R.id.action_send_to)
        settle { screen() == R.id.sendToFragment && rows(R.id.roomList).isNotEmpty() }
        tap(rows(R.id.roomList).first { texts(it).contains(ANA) })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { screen() == R.id.chatFragment }
        val sent = receivedCharge()
        assertEquals(listOf("SALDO", "CUP", "Cena", 12.5, ME), listOf(sent.payMethod, sent.payCurrency, sent.title, sent.amount, sent.card))

        // Ana's charge: paid from its message's actions, by dialling the balance transfer's USSD code with my PIN
        val charge = Attachment(UUID.randomUUID().toString(), "", PayChargeContent(PayMethod(), "Almuerzo", 25.0, ANA), 5, 17)
        val message = Message.Builder().id(UUID.randomUUID().toString()).roomId(me).content("").build()
        ana.sendStanza(MessageStanzaBuilder.toStanza(message, listOf(charge.apply { msg = message.id })))
        settle { rows(R.id.messages).any { texts(it).contains("Almuerzo") } }
        tap(rows(R.id.messages).first { texts(it).contains("Almuerzo") })
        val sheet = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MessageItemListDialogFragment>().single()
        val actions = sheet.requireView().findViewById<RecyclerView>(R.id.list)
        tap((0 until actions.childCount).map { actions.getChildAt(it) }.first { texts(it).contains("Pay") })
        settle { screen() == R.id.payChargeFragment }
        assertEquals(listOf("CUBACEL", "Almuerzo", "25.0", "Amount in CUP", ANA),
            listOf(text(R.id.itemTitle), text(R.id.title), text(R.id.amount), text(R.id.amountSubtitle), text(R.id.card)))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        menu(R.id.action_charge)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getInputField().setText("1234")
        tap(dialog.getActionButton(WhichButton.POSITIVE))
        val call = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:*234*1*$ANA*1234*25%23", call.dataString)
        // in the conversation list her charge is the last message, worded as its notification words it
        host.findNavController(R.id.navHostFragment).popBackStack(R.id.roomsFragment, false)
        settle { rows(R.id.roomList).any { texts(it).contains("Payment request") } }
    }

    @Test
    fun aStoredPayMethodSurvivesOpeningTheList() {
        ToDusInstanceStateStorage.getInstance().insertPayMethod(SaldoPayMethod("Mi saldo"))
        repeat(2) {
            host.findNavController(R.id.navHostFragment).navigate(R.id.payMethodListFragment)
            settle { screen() == R.id.payMethodListFragment && rows(R.id.payMethodList).isNotEmpty() }
            assertEquals(listOf("Mi saldo", "Phone balance"), texts(rows(R.id.payMethodList).single()))
        }
    }

    @Test
    fun anAmountTakesOnePointAndZeroBeforeALeadingOne() {
        host.findNavController(R.id.navHostFragment).navigate(R.id.chargeFragment,
            ChargeFragment.createArguments(SaldoPayMethod("CUBACEL"), ME, title = "Cena"))
        settle { screen() == R.id.chargeFragment }
        host.findViewById<TextInputEditText>(R.id.amount).setText(".")
        assertEquals("0.", text(R.id.amount))
        host.findViewById<TextInputEditText>(R.id.amount).setText("12.5.")
        assertEquals("12.5", text(R.id.amount))
    }

    /** The open scanner is shown a QR code of [text] (the device's camera: its preview frames, which the scanner's
     * decoder reads), until it hands on what it read. */
    private fun scan(text: String, read: () -> Boolean) {
        DeviceCamera.show(text)
        settle(read)
    }

    private fun shown(text: String) = texts(host.window.decorView).contains(text)

    @Test
    @Config(shadows = [DeviceCamera.Sensor::class, DeviceCamera.Texture::class])
    fun theQrScannerOpensLinksChargesAndContactCards() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        DeviceCamera.install()
        val charge = """{"payMethod":{"type":"SALDO","currency":"CUP"},"title":"Almuerzo","amount":25.0,"card":"$ANA"}"""
        // the new chat screen's search offers the scanner
        tap(host.findViewById(R.id.fabNewRoom))
        settle { screen() == R.id.newPerToPerFragment }
        assertTrue(host.findViewById<Toolbar>(R.id.default_toolbar).menu.performIdentifierAction(R.id.search, 0))
        settle { host.findViewById<View>(R.id.scan_qr)?.isShown == true }
        tap(host.findViewById(R.id.scan_qr))
        settle { screen() == R.id.qrReadFragment }

        // neither link, charge nor card: said so, and the scanner stays
        scan("hola") { shown("This code is not a link, a charge or a contact") }
        assertNull(shadowOf(host).nextStartedActivity)
        // a web address goes to the app's main screen as a link
        scan("https://example.org/g/abc") { shadowOf(host).peekNextStartedActivity() != null }
        val link = shadowOf(host).nextStartedActivity
        assertEquals(listOf(MainActivity::class.java.name, Intent.ACTION_VIEW, "https://example.org/g/abc"),
            listOf(link.component?.className, link.action, link.dataString))
        // a user's contact card goes to the contacts app as a new contact
        scan("BEGIN:VCARD\nVERSION:3.0\nN:Ana Pérez\nTEL:+$ANA\nEMAIL:ana@example.org\nEND:VCARD") { shadowOf(host).peekNextStartedActivity() != null }
        val card = shadowOf(host).nextStartedActivity
        assertEquals(listOf(ContactsContract.Intents.Insert.ACTION, "Ana Pérez", "+$ANA", "ana@example.org"),
            listOf(card.action, card.getStringExtra(ContactsContract.Intents.Insert.NAME),
                card.getStringExtra(ContactsContract.Intents.Insert.PHONE), card.getStringExtra(ContactsContract.Intents.Insert.EMAIL)))
        settle { screen() == R.id.newPerToPerFragment }
        // a charge opens the screen that pays it
        tap(host.findViewById(R.id.scan_qr))
        settle { screen() == R.id.qrReadFragment }
        scan(charge) { screen() == R.id.payChargeFragment }
        assertEquals(listOf("Almuerzo", "25.0", ANA), listOf(text(R.id.title), text(R.id.amount), text(R.id.card)))

        // the wallet's pay scanner (its list's pay button) takes charges only
        host.findNavController(R.id.navHostFragment).navigate(R.id.payMethodListFragment)
        settle { screen() == R.id.payMethodListFragment }
        tap(host.findViewById(R.id.actionPay))
        settle { screen() == R.id.qrPayReadFragment }
        scan("https://example.org/g/abc") { shown("This code is not a charge") }
        assertEquals(R.id.qrPayReadFragment, screen())
        scan(charge) { screen() == R.id.payChargeFragment }
        assertEquals("Almuerzo", text(R.id.title))
    }

    @Test
    @Config(shadows = [DeviceCamera.Sensor::class, DeviceCamera.Texture::class])
    fun aScannedJsonObjectWithoutAChargesFieldsIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        DeviceCamera.install()
        host.findNavController(R.id.navHostFragment).navigate(R.id.qrReadFragment)
        settle { screen() == R.id.qrReadFragment }
        scan("""{"title":"Almuerzo"}""") { shown("This code is not a link, a charge or a contact") }
        host.findNavController(R.id.navHostFragment).navigate(R.id.qrPayReadFragment)
        settle { screen() == R.id.qrPayReadFragment }
        scan("""{"title":"Almuerzo"}""") { shown("This code is not a charge") }
        assertEquals(R.id.qrPayReadFragment, screen())
    }

    companion object {
        const val ME = "5350000001"
        const val ANA = "5350000002"
    }
}
