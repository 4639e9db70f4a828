/*
 * Adapts the view model into a two-argument function that reports whether the card is tokenized,
 * with its token info.
 */
package prepaidcard.ui

import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenViewModel
import com.google.android.gms.tapandpay.issuer.TokenInfo

class TokenizedCardCallback(private val viewModel: VirtualCardDashboardScreenViewModel) :
    Function2<Boolean, TokenInfo?, Unit> {
    override fun invoke(isTokenized: Boolean, tokenInfo: TokenInfo?) {
        handleTokenized(isTokenized, tokenInfo)
    }

    /**
     * invoke delegates here; the nullable tokenInfo is forwarded as is.
     */
    fun handleTokenized(isTokenized: Boolean, tokenInfo: TokenInfo?) {
        viewModel.onCardIsTokenized(isTokenized, tokenInfo)
    }
}
