/*
 * Chooses the first route of the add or withdraw graph and tracks a withdraw request, holding both
 * in one state flow alongside a per-instance uuid. getNavStartDestination records the flow type,
 * then either writes a route at once or loads the current user and writes it later through
 * DestinationCollector. createDrareraWithdrawOperation sends its results through
 * ScreenStateCollector to a separate field, so the two jobs never overwrite each other.
 * onStablecoinsIntroCompleted reuses the stored flow type, so it depends on getNavStartDestination
 * having been called first.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.asResultFlowAlt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.payment.model.AddWithdrawFlowType
import app.velrovan.CreateDrareraWithdrawUseCase
import app.payment.operation.GetDallabexIntroPageReadStateUseCase
import app.payment.operation.IntroReadAction
import app.message.handler.LoadResult
import app.user.GetMeUserUseCase
import java.util.UUID

/**
 * Picks the start route for the add or withdraw navigation graph and runs the Drarera withdraw
 * creation, publishing both as LoadResult in screenState.
 */
class AddWithdrawNavigationViewModel(
    private val getDALLABEXIntroPageReadStateUseCase: GetDallabexIntroPageReadStateUseCase,
    private val setDALLABEXIntroPageReadStateUseCase: IntroReadAction,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val createDrareraWithdrawUseCase: CreateDrareraWithdrawUseCase,
    private val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * A fresh random uuid is made for each ViewModel instance.
     */
    private val _screenState = MutableStateFlow(
        AddWithdrawNavigationState(
            uuid = UUID.randomUUID().toString()
        )
    )
    val screenState = _screenState.asStateFlow()

    /**
     * Stays REGULAR_ADD until getNavStartDestination runs, which is what
     * onStablecoinsIntroCompleted would use if called earlier.
     */
    private var addWithdrawFlowType: AddWithdrawFlowType = AddWithdrawFlowType.REGULAR_ADD

    /**
     * Each call starts its own coroutine; overlapping calls all write operationResponse, and the
     * latest emission wins.
     */
    fun createDrareraWithdrawOperation(transactionId: String, destinationWalletAddress: String) {
        viewModelScope.launch {
            createDrareraWithdrawUseCase(
                transactionId = transactionId,
                destinationWalletAddress = destinationWalletAddress,
                null
            ).asResultFlowAlt().collect(ScreenStateCollector())
        }
    }

    /**
     * The routes are patterns whose {…} placeholders are left for the navigation graph to fill.
     */
    fun getNavStartDestination(addWithdrawFlowType: AddWithdrawFlowType) {
        this.addWithdrawFlowType = addWithdrawFlowType
        when (addWithdrawFlowType) {
            AddWithdrawFlowType.STABLECOIN_ADD,
            AddWithdrawFlowType.STABLECOIN_WITHDRAW -> {
                _screenState.update {
                    // update may run its lambda again if the state changes concurrently, so this
                    // flag can be read more than once per call. Unread gives the stablecoins intro
                    // route, read gives the payment method route.
                    val startDestination = when (getDALLABEXIntroPageReadStateUseCase()) {
                        false -> "addWithdraw/stablecoins"
                        true -> "addWithdraw/stablecoins-payment-method"
                    }
                    it.copy(startDestination = LoadResult.Success(startDestination))
                }
            }

            AddWithdrawFlowType.REGULAR_ADD,
            AddWithdrawFlowType.REGULAR_WITHDRAW -> {
                // take(1) uses only the first user emission, so later changes to the user do not
                // move the start route.
                viewModelScope.launch {
                    getMeUserUseCase()
                        .take(1)
                        .map { user ->
                            val destination = when {
                                // For example, 0 completed operations sends the user to the intro,
                                // while 3 goes straight to the payment method.
                                user.completedOperations == 0 -> "addWithdraw/intro?addWithdrawFlowType={addWithdrawFlowType}"
                                else -> "addWithdraw/paymentMethod/{addWithdrawFlowType}?purchaseId={purchaseId}"
                            }
                            destination
                        }
                        .catch {
                            emit("addWithdraw/paymentMethod/{addWithdrawFlowType}?purchaseId={purchaseId}")
                        }.asResultFlowAlt()
                        .collect(DestinationCollector())
                }
            }

            // Purchases skip both intro and payment method and open checkout.
            AddWithdrawFlowType.PURCHASE -> {
                _screenState.update {
                    it.copy(startDestination = LoadResult.Success("addWithdraw/payin/checkout/{purchaseId}/{origin}"))
                }
            }

            else -> {
                _screenState.update {
                    it.copy(startDestination = LoadResult.Success("addWithdraw/paymentMethod/{addWithdrawFlowType}?purchaseId={purchaseId}"))
                }
            }
        }
    }

    fun onScreenView(screen: AnalyticsEvent.ScreenViewEvent) {
        analytics.track(screen)
    }

    /**
     * Writes to startDestination only, so it cannot disturb a pending withdraw result.
     */
    private inner class DestinationCollector : FlowCollector<LoadResult<*>> {
        override suspend fun emit(value: LoadResult<*>) {
            _screenState.update {
                it.copy(startDestination = value)
            }
        }
    }

    /**
     * Writes to operationResponse only, keeping withdraw results apart from routing.
     */
    private inner class ScreenStateCollector : FlowCollector<LoadResult<*>> {
        override suspend fun emit(value: LoadResult<*>) {
            _screenState.update {
                it.copy(operationResponse = value)
            }
        }
    }

    /**
     * The flag is written before the route is recomputed, so the stablecoin branch reads the new
     * value; reversing these steps would choose the intro route again.
     */
    fun onStablecoinsIntroCompleted() {
        viewModelScope.launch {
            setDALLABEXIntroPageReadStateUseCase()
            getNavStartDestination(addWithdrawFlowType)
        }
    }
}
