/*
 * Adapts the view model into a one-string function that passes a wallet id to onGetWalletId.
 */
package prepaidcard.ui

import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenViewModel

class WalletIdCallback(private val viewModel: VirtualCardDashboardScreenViewModel) :
    Function1<String, Unit> {
    override fun invoke(walletId: String) {
        handleWalletId(walletId)
    }

    /**
     * invoke delegates here, so either entry point behaves the same.
     */
    fun handleWalletId(walletId: String) {
        viewModel.onGetWalletId(walletId)
    }
}
