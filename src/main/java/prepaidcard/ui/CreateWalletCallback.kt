/*
 * Wraps the view model as a no-argument function, so calling it runs onCreateWallet.
 */
package prepaidcard.ui

import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenViewModel

class CreateWalletCallback(private val viewModel: VirtualCardDashboardScreenViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.onCreateWallet()
    }
}
