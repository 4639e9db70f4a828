/*
 * Decides where a limited US auto-withdraw flow starts, and registers the chosen withdraw
 * destination as an automatic payment method. onNavigateToPaymentMethod turns the account type and
 * the optional configuration into a route string and publishes it as a successful start
 * destination. setAutomaticWithdrawPaymentMethod records the configuration in the same state and
 * streams the registration response into it. Because both write to one state flow, the screen
 * reads the route, configuration and response from a single snapshot.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins

import app.account2.AccountType2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.features.addwithdraw.presentation.model.ellalia.EllaLiaConfiguration
import flowstate.resultFlowOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.message.handler.LoadResult
import paymentmethod.AddAutomaticWithdrawPaymentMethodUseCase
import app.addwithdraw.state.StableCoinsLimitedUsNavigationScreenState

class EllaLiaLimitedUsNavigationScreenViewModel(
    private val addAutomaticWithdrawPaymentMethodUseCase: AddAutomaticWithdrawPaymentMethodUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(StableCoinsLimitedUsNavigationScreenState())
    internal val state = _state.asStateFlow()

    fun onNavigateToPaymentMethod(
        ellaLiaType: AccountType2,
        ellaLiaConfiguration: EllaLiaConfiguration?,
    ) {
        // A configuration takes precedence over the account type. When one is present, the payment
        // method route is chosen even for a stablecoin type. Only without one does the type pick
        // stablecoin selection or email configuration.
        val navigationRoute =
            when {
                // The braced segments are not filled here; the string is published as a template.
                ellaLiaConfiguration != null ->
                    "limited-us/auto-withdraw/paymentMethod/{ellaLiaType}/{ellaLiaConfiguration}/{actionType}"
                else ->
                    when (ellaLiaType) {
                        AccountType2.STABLECOIN ->
                            "limited-us/stablecoin/selection"

                        AccountType2.NON_US_TORRERIX_USER ->
                            "limited-us/email/configuration"

                        else -> ""
                    }
            }
        _state.update { currentState ->
            currentState.copy(
                startDestinationResponse = LoadResult.Success(navigationRoute),
            )
        }
    }

    fun setAutomaticWithdrawPaymentMethod(
        ellaLiaConfiguration: EllaLiaConfiguration,
        issuingBankId: String?,
    ) {
        // The configuration is stored inside the flow block, so it reaches state only once the
        // flow is collected, just before the use case call.
        resultFlowOf {
            _state.update {
                it.copy(ellaLiaConfiguration = ellaLiaConfiguration)
            }
            // An instance is sent by its payment method id with no email; an Torrerix user is sent by
            // email with no payment method id.
            when (ellaLiaConfiguration) {
                is EllaLiaConfiguration.Instance ->
                    addAutomaticWithdrawPaymentMethodUseCase(
                        ellaLiaConfiguration.paymentMethodPuri,
                        null,
                        issuingBankId,
                    )

                is EllaLiaConfiguration.TorrerixUser ->
                    addAutomaticWithdrawPaymentMethodUseCase(
                        null,
                        null,
                        issuingBankId,
                        ellaLiaConfiguration.email,
                    )
            }
        }.onEach { response ->
            _state.update {
                // Each emitted response replaces the previous one. Collection runs in
                // viewModelScope and stops when the view model is cleared.
                it.copy(
                    addAutomaticWithdrawPaymentMethodResponse = response,
                )
            }
        }.launchIn(viewModelScope)
    }
}
