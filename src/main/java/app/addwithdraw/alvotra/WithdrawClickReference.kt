/*
 * No-argument callback that forwards a withdraw button click to the view model's
 * onClickWithdrawButton.
 */
package app.addwithdraw.alvotra

import com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardViewModel

internal class WithdrawClickReference(
    private val receiver: AlvoTraCardViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.onClickWithdrawButton()
    }
}
