/*
 * Callback object that passes each new amount string to the view model's onChangeAmount, as a
 * (String) -> Unit.
 */
package app.addwithdraw.alvotra

import com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardViewModel

internal class ChangeAmountReference(
    private val receiver: AlvoTraCardViewModel
) : Function1<String, Unit> {
    override operator fun invoke(p1: String) {
        receiver.onChangeAmount(p1)
    }
}
