/*
 * Forwards each hide-balances toggle value directly to HomeViewModel.setHideBalances.
 */
package app.home

import com.torrerix.android.presentation.viewmodel.menu.home.HomeViewModel

internal class HideBalancesCallback(private val model: HomeViewModel) : (Boolean) -> Unit {
    override fun invoke(hideBalances: Boolean) {
        model.setHideBalances(hideBalances)
    }
}
