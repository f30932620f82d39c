package unnamed

import androidx.lifecycle.ViewModel
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.wallet.model.PayMethod

/**
 * The wallet screens' view model: the pay methods are kept in the instance-state storage (the wallet).
 */
class WalletViewModel(private val storage: ToDusInstanceStateStorage) : ViewModel() {

    fun wallet(): ToDusInstanceStateStorage = storage

    fun payMethodsOfType(type: PayMethod.Type): List<PayMethod> = storage.payMethods().filter { it.type == type }
}
