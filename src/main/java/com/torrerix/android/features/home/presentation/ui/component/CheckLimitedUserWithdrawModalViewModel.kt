/*
 * Decides whether to show a withdrawal modal by combining the current user, their USD balance and
 * the home type into one flag. On creation it collects the user stream and skips users with
 * partial withdrawal. Each remaining user starts a check that reads the first balances emission
 * and the home type, then writes the result to the exposed flag.
 */
package com.torrerix.android.features.home.presentation.ui.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import balance.GetBalancesUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import common.isInUsTerritory
import common.isPartialWithdrawal
import formatting.toBigDecimalOrZero
import app.currency.CurrencyCode
import app.home2.HomeState
import app.home3.RefreshAction
import hometype.getHomeType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.user.GetMeUserUseCase

class CheckLimitedUserWithdrawModalViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getBalancesUseCase: GetBalancesUseCase,
    private val getHomeTypeUseCase: RefreshAction,
) : ViewModel() {
    /**
     * Starts false, so the modal stays hidden until a check finishes.
     */
    private val _shouldShowLimitedUserWithdrawModal = MutableStateFlow(false)
    val shouldShowLimitedUserWithdrawModal = _shouldShowLimitedUserWithdrawModal.asStateFlow()

    init {
        viewModelScope.launch {
            // An error ends collection quietly, leaving the flag at its last value.
            getMeUserUseCase()
                .catch { }
                .filterNot { it.isPartialWithdrawal() }
                .collect { meUser ->
                    checkLimitedUsersWithdrawBottomSheet(meUser)
                }
        }
    }

    private fun checkLimitedUsersWithdrawBottomSheet(meUser: MeUser) {
        // Nothing cancels an earlier check, so the last check to finish sets the flag.
        viewModelScope.launch {
            // On an error or an empty stream this is null, so usd is null too.
            val balances = getBalancesUseCase()
                .catch {}
                .firstOrNull()

            val usd = balances?.find {
                it.currency?.id == CurrencyCode.USD.id
            }

            val homeType = getHomeTypeUseCase.getHomeType()

            // Shown only to US users holding at least 0.01 USD on the regular home
            _shouldShowLimitedUserWithdrawModal.update {
                // The amount is compared as a BigDecimal, so 0.01 passes and 0.009 fails.
                meUser.isInUsTerritory() &&
                    usd?.amount.toBigDecimalOrZero() >= "0.01".toBigDecimalOrZero() &&
                    homeType == HomeState.REGULAR_HOME
            }
        }
    }
}
