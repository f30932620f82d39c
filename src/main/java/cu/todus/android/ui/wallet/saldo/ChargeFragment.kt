/*
 * Builds a payment request from a title, an amount and a card number entered by the user, previews
 * it as a QR code, and can share it as an image or pass it to the send-to screen. Arguments made
 * by createArguments are read once in bindArguments, which fills the fields and sets payMethod
 * before anything else reads it. The fragment is the TextWatcher of all three fields, so every
 * edit reruns the checks and redraws the preview. The QR payload and the send-to payload are both
 * the Gson JSON of a Charge.
 */
package cu.todus.android.ui.wallet.saldo

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.zxing.EncodeHintType
import cu.todus.android.R
import cu.todus.android.glide.GlideApp
import cu.todus.android.ui.common.handlers.Send
import cu.todus.android.ui.common.params.SendToParams
import cu.todus.android.ui.sendto.SendToFragment
import cu.todus.android.utils.addDecimalLimiter
import cu.todus.android.utils.toJson
import cu.todus.android.wallet.SaldoPayMethod
import cu.todus.android.wallet.model.Charge
import cu.todus.android.wallet.model.PayMethod
import unnamed.BaseFragment
import unnamed.ContactDialog
import unnamed.DensityUtils
import unnamed.MapViewModelFactory
import unnamed.ShareImageBuilder
import unnamed.ViewIds
import unnamed.WalletViewModel
import java.util.Locale
import net.glxn.qrgen.android.QRCode
import javax.inject.Inject

class ChargeFragment : BaseFragment(), TextWatcher {

    /**
     * Set only in bindArguments from the JSON argument; because it is lateinit, reading it before
     * bindArguments runs throws.
     */
    private lateinit var payMethod: PayMethod

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    companion object {
        /**
         * Only payMethod is required; the other values default to empty strings, and the amount
         * travels as text under the key ARG_TAMOUNT, which bindArguments reads back with the same
         * spelling.
         */
        fun createArguments(
                payMethod: PayMethod,
                card: String = "",
                cardHint: String = "",
                title: String = "",
                amount: String = ""
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("ARG_PAY_METHOD", payMethod.toJson())
            bundle.putString("ARG_CARD", card)
            bundle.putString("ARG_CARD_HINT", cardHint)
            bundle.putString("ARG_TITLE", title)
            bundle.putString("ARG_TAMOUNT", amount)
            return bundle
        }
    }

    override val layoutId = R.layout.fragment_wallet_charge

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel: WalletViewModel = viewModelFactory.create(WalletViewModel::class.java)

        setupToolbar()

        // bindArguments runs before the watchers are attached, so its setText calls do not trigger
        // updateQrPreview; it draws the first preview itself when a title is present.
        bindArguments()

        requireView().findViewById<TextInputEditText>(ViewIds.title)
                .addTextChangedListener(this)

        requireView().findViewById<TextInputEditText>(ViewIds.amount)
                .addTextChangedListener(this)

        requireView().findViewById<TextInputEditText>(ViewIds.card)
                .addTextChangedListener(this)

        requireView().findViewById<TextInputEditText>(ViewIds.amount).addDecimalLimiter()
    }

    private fun bindArguments() {
        // Parsed with PayMethod.getGson() rather than a plain Gson instance, and it has to finish
        // before the lines below read payMethod's currency and type.
        payMethod = PayMethod.getGson().fromJson(arguments?.getString("ARG_PAY_METHOD"), PayMethod::class.java)
        requireView().findViewById<TextInputEditText>(ViewIds.title)
                .setText(arguments?.getString("ARG_TITLE") ?: "")
        requireView().findViewById<TextInputEditText>(ViewIds.amount)
                .setText(arguments?.getString("ARG_TAMOUNT") ?: "")
        requireView().findViewById<TextInputEditText>(ViewIds.card)
                .setText(arguments?.getString("ARG_CARD") ?: "")
        requireView().findViewById<TextInputLayout>(ViewIds.inputCard)
                .hint = (arguments?.getString("ARG_CARD_HINT") ?: "")

        requireView().findViewById<TextInputLayout>(ViewIds.inputAmount)
                .hint = getString(R.string.hola_amount_title, payMethod.currency.name)

        // For a saldo method the shown title comes from SaldoPayMethod.title; when that is null,
        // or when the type is SALDO but the object is another class so the cast throws, the same
        // fixed fallback text is used.
        if (payMethod is SaldoPayMethod || payMethod.type == PayMethod.Type.SALDO) {
            requireView().findViewById<TextView>(ViewIds.itemTitle).text = try {
                (payMethod as SaldoPayMethod).title ?: "CUBACEL"
            } catch (e: Exception) {
                "CUBACEL"
            }
        }

        // Resource names are built from the lowercased type name, e.g. type SALDO looks up the
        // string wallet_subtitle_saldo and the drawable ic_wallet_saldo; getIdentifier returns 0
        // when no such resource exists.
        requireView().findViewById<TextView>(ViewIds.itemSubTitle).setText(
                resources.getIdentifier(("wallet_subtitle_${payMethod.type.name}").lowercase(Locale.getDefault()), "string",
                        requireContext().packageName))

        requireView().findViewById<AppCompatImageView>(ViewIds.wallet_icon).setImageResource(
                resources.getIdentifier(("ic_wallet_${payMethod.type.name}").lowercase(Locale.getDefault()), "drawable",
                        requireContext().packageName))


        // Draws the preview only when a title arrived prefilled; otherwise updateQrPreview would
        // flag the empty title with an error as soon as the screen opens.
        if (!requireView().findViewById<TextInputEditText>(ViewIds.title).text.isNullOrEmpty()) {
            updateQrPreview()
        }
    }

    private fun checkAmount(): Boolean {
        val amountView = requireView().findViewById<TextInputEditText>(ViewIds.amount)

        val isAmountOK = !(amountView.text ?: "").isBlank() &&
                (amountView.text ?: "").toString().toDoubleOrNull() != null

        if (!isAmountOK) {
            amountView.error = getString(R.string.not_valid)
        }

        return isAmountOK
    }

    private fun checkCard(): Boolean {
        val cardView = requireView().findViewById<TextInputEditText>(ViewIds.card)
        val card: CharSequence = cardView.text ?: ""

        var valid = !card.isBlank()

        if (valid) {
            // The card must be all digits and exactly 8 or 10 characters long: "12345678" passes,
            // while "123456789" or "1234-5678" fail.
            valid = TextUtils.isDigitsOnly(card.toString()) && (card.length == 10 || card.length == 8)
        }

        if (!valid) {
            cardView.error = getString(R.string.wallet_not_valid_wallet_description)
        }

        return valid
    }

    private fun checkTitle(): Boolean {
        val titleView = requireView().findViewById<TextInputEditText>(ViewIds.title)
        val title = titleView.text

        // A null Editable counts as invalid, the same as blank text.
        val valid = if (title == null) {
            false
        } else {
            !title.isBlank()
        }

        if (!valid) {
            titleView.error = getString(R.string.wallet_not_valid_title_description)
        }

        return valid
    }

    private fun updateQrPreview() {
        // The && chain stops at the first failing check, so only that field gets an error; with an
        // empty title, for example, the amount and card are not checked on this pass.
        if (checkTitle() && checkAmount() && checkCard())
            GlideApp.with(this)
                    .load(buildQrBitmap())
                    .fitCenter()
                    .into(requireView().findViewById<AppCompatImageView>(ViewIds.qrCode))
    }

    private fun buildQrBitmap(): Bitmap {
        val title = requireView().findViewById<TextInputEditText>(ViewIds.title).text.toString()
        val amount = requireView().findViewById<TextInputEditText>(ViewIds.amount).text.toString().toDouble()
        val card: String = requireView().findViewById<TextInputEditText>(ViewIds.card).text.toString()

        val qrData = Charge(payMethod, title, amount, card)

        // The side length comes from DensityUtils.dpToPx with 250F, and the code is drawn square,
        // in the black colour resource on white, with a zero margin hint.
        val size = DensityUtils.dpToPx(requireContext(), 250F)

        return QRCode.from(Gson().toJson(qrData))
                .withSize(size, size)
                .withColor(ContextCompat.getColor(requireContext(), R.color.black),
                        Color.WHITE)
                .withHint(EncodeHintType.MARGIN, 0)
                .bitmap()
    }

    private fun openSendTo() {
        val title = requireView().findViewById<TextInputEditText>(ViewIds.title).text.toString()
        val amount = requireView().findViewById<TextInputEditText>(ViewIds.amount).text.toString().toDouble()
        val card: String = requireView().findViewById<TextInputEditText>(ViewIds.card).text.toString()

        val qrData = Charge(payMethod, title, amount, card)

        // Sends the same Charge JSON as the QR payload, wrapped in a single Send item inside
        // SendToParams.
        findNavController().navigate(R.id.action_charge_to_sendTo,
                SendToFragment.createArguments(SendToParams(arrayListOf(Send(7, Gson().toJson(qrData))))))
    }

    private fun setupToolbar() {

        view?.findViewById<Toolbar>(R.id.toolbar)?.let {

            it.setTitle(R.string.wallet_button_charge)

            it.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)

            it.inflateMenu(R.menu.show_qr_menu)

            it.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    // Each action reruns all three checks, so a tap with invalid input only shows
                    // the field errors; the listener returns true for every item either way.
                    if (item.itemId == R.id.action_share_qr && checkTitle() && checkAmount() && checkCard()) {
                        shareQr()
                    }

                    if (item.itemId == R.id.action_send_to && checkTitle() && checkAmount() && checkCard()) {
                        openSendTo()
                    }
                    return true
                }
            })

            it.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    findNavController().popBackStack()
                }
            })
        }
    }

    private fun shareQr() {
        val size = DensityUtils.dpToPx(requireContext(), 250F)

        val title = requireView().findViewById<TextInputEditText>(ViewIds.title).text.toString()
        val amount = requireView().findViewById<TextInputEditText>(ViewIds.amount).text.toString()
        val card: String = requireView().findViewById<TextInputEditText>(ViewIds.card).text.toString()
        // The header text uses the amount exactly as typed, not the parsed Double, followed by the
        // currency name.
        val content = getString(R.string.hola_charge_qr_info,
                payMethod.type.name, title, "$amount ${payMethod.currency.name}", card)

        // The header is rendered as white text at 16 dp, converted to pixels, with the same width
        // value as the QR code so the two can be merged.
        val shareImageHeaderBitmap = ShareImageBuilder
                .textToBitmap(content,
                        DensityUtils.dpToPx(requireContext(), 16F),
                        Color.WHITE,
                        size
                )

        val qrBitmap = buildQrBitmap()

        // The QR bitmap and the header are merged in that list order, and the result is passed to
        // ContactDialog.shareImage.
        ContactDialog.shareImage(requireContext(), ShareImageBuilder.mergeBitmaps(listOf(qrBitmap, shareImageHeaderBitmap)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs for the title, amount and card fields alike because the fragment watches all three, so
     * the preview is redrawn after each edit that leaves every field valid.
     */
    override fun afterTextChanged(s: Editable?) {
        updateQrPreview()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
