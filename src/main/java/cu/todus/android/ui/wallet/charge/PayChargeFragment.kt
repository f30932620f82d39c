/*
 * Shows one wallet charge, passed in as a JSON string, and lets the user pay it. bindCharge parses
 * the string under ARG_PAY_CHARGE with Gson, takes the first pay method of the charge's type from
 * WalletViewModel, and fills the title, subtitle, icon, amount, currency and card views. The
 * toolbar's charge action calls showPaymentDialog. That method parses the argument again and, only
 * for SALDO charges, asks for a number, requests CALL_PHONE and dials a code once the permission
 * is granted.
 */
package cu.todus.android.ui.wallet.charge

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.google.gson.Gson
import cu.todus.android.R
import cu.todus.android.wallet.SaldoPayMethod
import cu.todus.android.wallet.model.Charge
import cu.todus.android.wallet.model.PayMethod
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.MapViewModelFactory
import unnamed.Permissions
import unnamed.UrlLauncher
import unnamed.ViewIds
import unnamed.WalletViewModel

class PayChargeFragment : BaseFragment() {
    override val layoutId = R.layout.wallet_charge

    lateinit var walletViewModel : WalletViewModel

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * The safe call skips this setup when the layout has no R.id.toolbar.
     */
    private fun setupToolbar()=requireView().findViewById<Toolbar>(R.id.toolbar)?.apply {
        setTitle(R.string.pay_toolbar_charge)
        setNavigationIcon(R.drawable.ic_back)
        inflateMenu(R.menu.menu_charge)
        setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_charge -> showPaymentDialog()
                else->{}
            }
            // Returning true marks every menu click as handled, including ids other than
            // action_charge.
            true
        }
        setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun bindCharge(){
        val payCharge = arguments?.getString(ARG_PAY_CHARGE) ?: ""

        val charge=
            Gson().fromJson(payCharge, Charge::class.java)
        // Only the first method of the charge's type is used. If there is none, the title,
        // subtitle and icon keep their layout values, and the currency name passed on the amount
        // subtitle line is null.
        val method=walletViewModel.payMethodsOfType(charge.payMethod.type).firstOrNull()
        if (method!=null){
            when(method){
                is SaldoPayMethod->requireView().findViewById<TextView>(ViewIds.itemTitle).setText(method.title)
                else->{}
            }
            // Resource names come from the lower-cased enum name: SALDO gives
            // wallet_subtitle_saldo here and ic_wallet_saldo on the next line. getIdentifier
            // returns 0 when no such resource exists.
            requireView().findViewById<TextView>(ViewIds.itemSubTitle).setText(resources.getIdentifier("wallet_subtitle_${method.type.name}".toLowerCase(), "string", requireContext().packageName))
            requireView().findViewById<AppCompatImageView>(ViewIds.wallet_icon).setImageResource(resources.getIdentifier("ic_wallet_${method.type.name}".toLowerCase(), "drawable", requireContext().packageName))
        }
        requireView().findViewById<TextView>(ViewIds.title).text=charge.title
        requireView().findViewById<TextView>(ViewIds.amount).text=charge.amount.toString()
        requireView().findViewById<TextView>(ViewIds.amountSubtitle).text=getString(R.string.pay_charge_subtitle_amount, method?.currency?.name)
        requireView().findViewById<TextView>(ViewIds.card).text=charge.card
    }

    private fun showPaymentDialog() {
        // The charge is read again from the arguments bundle rather than kept from bindCharge.
        val payCharge = arguments?.getString(ARG_PAY_CHARGE) ?: ""

        val charge=
            Gson().fromJson(payCharge, Charge::class.java)
        when (charge.payMethod.type) {
            PayMethod.Type.SALDO -> MaterialDialog(requireContext()).show {
                title(R.string.pay_charge_dialog_title)
                // TYPE_CLASS_NUMBER gives a numeric keyboard. The callback gets the entered text
                // when the positive button is pressed. Dialing waits for CALL_PHONE to be granted.
                // toInt drops any fraction of the amount, and Uri.encode turns the trailing # into
                // %23 so the tel URI keeps it.
                input(hintRes = R.string.pay_charge_dialog_subtitle, inputType = InputType.TYPE_CLASS_NUMBER){ materialDialog, charSequence ->
                    Permissions.with(this@PayChargeFragment).request(Manifest.permission.CALL_PHONE).ask()
                        .onGranted {
                            // Dial the USSD code built from the card, the entered value and the amount
                            UrlLauncher.dial(requireContext(),
                                Uri.encode("*234*1*${charge.card}*$charSequence*${charge.amount.toInt()}#"))
                        }
                        .execute()
                }
                negativeButton(R.string.cancel)
                positiveButton(R.string.ok)
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before bindCharge, which reads walletViewModel.
        walletViewModel = viewModelFactory.create(WalletViewModel::class.java)

        setupToolbar()
        bindCharge()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Callers store the charge's JSON under this key, and both bindCharge and
         * showPaymentDialog read it.
         */
        const val ARG_PAY_CHARGE = "ARG_PAY_CHARGE"
    }
}
