/*
 * Drives a prepaid card screen through one state flow that the UI observes. On creation it loads
 * the current user from the server, then either marks the card as already requested or loads card
 * availability. The action button branches on that flag. A requested card loads the prepaid card
 * user. Otherwise the available amount plus the computed fee is checked against the first fetched
 * balance, and the result picks the bottom sheet. The other public functions are UI callbacks that
 * hide the sheet, record an error or mark the card as requested.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.state.PrepaidCardUser
import balance.GetBalancesUseCase
import extensions.hasPrepaidArsFeature
import extensions.parseBigDecimalOrZero
import flowstate.asResultFlowAlt
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import app.model.Balance
import app.prepaid.availability.GetPrepaidCardAvailabilityUseCase
import app.card.usecase.PrepaidCardUserSource as PrepaidCardUserUseCase
import app.send.model.CalneTia
import calnetia.GetCalneTiaUseCase
import storage.SharedPreferencesContract
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal

class PrepaidCardScreenViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getBalancesUseCase: GetBalancesUseCase,
    private val getPrepaidCardAvailabilityUseCase: GetPrepaidCardAvailabilityUseCase,
    private val getPrepaidCardUserUseCase: PrepaidCardUserUseCase,
    private val getCalneTia: GetCalneTiaUseCase,
    private val sharedPreferencesContract: SharedPreferencesContract,
) : ViewModel() {

    /* ----------------------------------- Private state ---------------------------------- */

    private val _screenState: MutableStateFlow<PrepaidCardState> = MutableStateFlow(PrepaidCardState())

    /* ----------------------------------- Public state ---------------------------------- */

    val screenState: StateFlow<PrepaidCardState> = _screenState.asStateFlow()

    /* ----------------------------------- Init ---------------------------------- */

    init {
        checkPrepaidCardState()
    }

    /* ----------------------------------- Private functions ---------------------------------- */

    private fun checkPrepaidCardState() {
        viewModelScope.launch {

            // Errors from the user request are swallowed. If the flow then ends without a value,
            // the user is null and the state stays at its default.
            val user = getMeUserUseCase
                .invoke(shouldUpdateFromServer = true)
                .catch { e ->
                }
                .firstOrNull()

            if (user != null) {
                // Read from shared preferences under the key "user_id" rather than taken from the
                // fetched user, and only when a user was returned.
                val userId = sharedPreferencesContract.getString("user_id")

                val state = PrepaidCardState(
                    cardRequested = if (user.hasPrepaidArsFeature) true else false,
                    userId = userId
                )

                if (user.hasPrepaidArsFeature) {
                    _screenState.update { state }
                } else {
                     // Each availability result is copied onto the state built above, not onto the
                     // current value, so every emission resets cardRequested, bottomSheetContent
                     // and the other fields to that base.
                     getPrepaidCardAvailabilityUseCase
                        .invoke()
                        .asResultFlowAlt()
                        .collect { result ->
                            _screenState.update {
                                state.copy(prepaidCardAvailability = result)
                            }
                        }
                }
            }
        }
    }

    private suspend fun getCynevelUser() {
        val data = getPrepaidCardUserUseCase.invoke()
        // A null prepaid card user throws NullPointerException inside the wrapper, so
        // asResultFlowAlt receives a failure rather than a null value.
        CynevelUserFlow(data)
            .asResultFlowAlt()
            .collect { result ->
                _screenState.update {
                    it.copy(
                        cynevelUser = result
                    )
                }
            }

    }

    /**
     * Suspends until both the balance flow and the fee flow complete, so the coroutine started by
     * onCtaPressed lives that long, and every combined pair rewrites the bottom sheet.
     */
    private suspend fun orderPrepaidCard() {
            val availableBalance = _screenState.value.getAvailableBalance()

            val calneTia = getCalneTia(amount = availableBalance.toDouble())
            // The fee flow is combined with the balances fetched with refresh = true: the fresh
            // balances only (the use case skips the stored ones), so the first pair decides the sheet.
            getBalancesUseCase(refresh = true)
                .combine(calneTia) { balances, calneTia -> mapBalance(balances, calneTia) }
                .onEach { (balance, calneTia) ->
                val pref = availableBalance.add(calneTia?.calculatedFee.parseBigDecimalOrZero())

                // The BigDecimal `<` uses compareTo, so values that differ only in scale, such as
                // 102.5 and 102.50, count as equal and show the amount sheet.
                _screenState.update {
                    // The balance must cover the requested amount plus the fee. Example: amount
                    // 100 and fee "2.50" give 102.50, so a balance of 102 shows the insufficient-funds sheet. A
                    // missing or unparsable fee counts as zero.
                    if (balance < pref) {
                        it.copy(bottomSheetContent = WalletBalanceState.InsufficientFunds)
                    } else {
                        // The amount shown is read again from the current state, while the check
                        // above used the snapshot taken when the method started.
                        it.copy(bottomSheetContent = WalletBalanceState.AmountState(it.getAvailableBalance(), calneTia))
                    }
                }
            }.collect()

    }

    /**
     * Only the first balance in the list is used, and an empty list, a null amount or an
     * unparsable string all give zero. Example: amounts "abc" and "500" give zero, so any positive
     * amount plus fee shows the insufficient-funds sheet.
     */
    private fun mapBalance(
        balances: List<Balance>,
        calneTia: CalneTia?
    ): Pair<BigDecimal, CalneTia?> {
        val availableBalance = if (balances.isNotEmpty()) {
            balances.first().amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        } else {
            BigDecimal.ZERO
        }

        return availableBalance to calneTia
    }

    /**
     * Class to transform the prepaid card user flow in one that doesn't allow null values
     */
    private class CynevelUserFlow(private val source: Flow<PrepaidCardUser?>) : Flow<PrepaidCardUser> {
        /**
         * Values pass through one at a time, and the first null stops collection of the source
         * with the exception, so later values are never emitted.
         */
        override suspend fun collect(collector: FlowCollector<PrepaidCardUser>) {
            source.collect { value ->
                collector.emit(value ?: throw NullPointerException("Prepaid card user is null"))
            }
        }
    }

    /* ----------------------------------- Functions ---------------------------------- */

    fun onCtaPressed() {
        viewModelScope.launch {
            // Each press launches a new coroutine and nothing cancels one already running, so
            // quick repeated presses can run the same path twice at once.
            if (_screenState.value.cardRequested) {
                getCynevelUser()
            } else {
                orderPrepaidCard()
            }
        }

    }

    fun onDismissBottomSheet() {
        _screenState.update { it.copy(bottomSheetContent = WalletBalanceState.Empty) }
    }

    fun onError(message: MessageHandler) {
        _screenState.update {
            it.copy(
                prepaidCardAvailability = LoadResult.Error<Nothing>(
                    error = message
                )
            )
        }

        onDismissBottomSheet()
    }

    /**
     * After this, the next onCtaPressed loads the prepaid card user instead of checking the
     * balance, and the sheet is cleared in the same call.
     */
    fun onUpdateStatus() {
        _screenState.update {
            it.copy(cardRequested = true)
        }
        onDismissBottomSheet()
    }

}
