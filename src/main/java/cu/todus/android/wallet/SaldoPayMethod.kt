package cu.todus.android.wallet

import cu.todus.android.wallet.model.PayMethod

/**
 * Paying from the phone line's balance; title names the operator (e.g. "CUBACEL").
 */
class SaldoPayMethod(var title: String? = null) : PayMethod(Type.SALDO)
