/*
 * Shows the wallet's pay methods as a vertical list and sends taps to the matching screen. When
 * the view is created, it builds WalletViewModel from the injected factory, fills PayMethodAdapter
 * with the wallet's methods and subscribes to the adapter's click stream. A tap on a
 * SaldoPayMethod opens the charge screen, and other kinds are ignored. The floating button opens
 * the gallery destination. The click subscription is held in a CompositeDisposable.
 */
package cu.todus.android.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import cu.todus.android.R
import cu.todus.android.ui.wallet.saldo.ChargeFragment
import cu.todus.android.wallet.SaldoPayMethod
import cu.todus.android.wallet.model.PayMethod
import javax.inject.Inject
import unnamed.BaseFragment
import io.reactivex.disposables.CompositeDisposable
import unnamed.MapViewModelFactory
import unnamed.PayMethodAdapter
import unnamed.ToDusAuth
import unnamed.ViewIds
import unnamed.WalletViewModel

class PayMethodListFragment : BaseFragment() {
    override val layoutId = R.layout.wallet_items_list

    lateinit var walletViewModel : WalletViewModel

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * The safe call lets a layout without R.id.toolbar skip this setup. requireView throws before
     * onViewCreated, so call this only from there on.
     */
    private fun setupToolbar()=requireView().findViewById<Toolbar>(R.id.toolbar)?.apply {
        setTitle(R.string.wallet_toolbar_title)
        setNavigationIcon(R.drawable.ic_back)
        setNavigationOnClickListener { findNavController().popBackStack() }
    }

    val payMethodAdapter= PayMethodAdapter()
    private val disposables= CompositeDisposable()

    private fun itemClick(method: PayMethod){
        when(method){
            is SaldoPayMethod->findNavController().navigate(R.id.chargeFragment,
                ChargeFragment.createArguments(method, ToDusAuth.getInstance().currentSession()?.account?.credential?.username
                    ?: "", getString(R.string.phone_number)))
            else->{}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // walletViewModel is lateinit and must be assigned here before the adapter is filled, or
        // reading it throws.
        walletViewModel = viewModelFactory.create(WalletViewModel::class.java)
        setupToolbar()

        requireView().findViewById<RecyclerView>(ViewIds.payMethodList).layoutManager=LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        requireView().findViewById<RecyclerView>(ViewIds.payMethodList).adapter=payMethodAdapter
        payMethodAdapter.payMethods = walletViewModel.wallet().payMethods()
        // itemClick runs for each tap the adapter emits. The subscription is held in disposables
        // until onDestroyView.
        disposables.add(
            payMethodAdapter.getClicks().subscribe(::itemClick))

        requireView().findViewById<FloatingActionButton>(ViewIds.actionPay).setOnClickListener {
            findNavController().navigate(
                R.id.galleryFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the subscriptions but keeps the container usable, so a recreated view
        // can add a fresh click subscription in onViewCreated.
        disposables.clear()
    }
}
