/*
 * No-argument callback that forwards a retry click to the view model's onClickRetry.
 */
package app.addwithdraw.alvotra

import com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardViewModel

internal class RetryClickReference(
    private val receiver: AlvoTraCardViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.onClickRetry()
    }
}
