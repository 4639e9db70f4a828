/*
 * Decides which prepaid card screen to open from an optional deep link and the user's profile, and
 * publishes the outcome through one state flow. getRoute reads the user and the physical card
 * availability once each, then sets a chooser route, hands off to one of the two navigate methods,
 * or marks the activity to finish. Each navigate method launches its own collector that keeps
 * writing LoadResult routes into the same state, so the most recent emission from any running
 * collector is what the screen sees.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.usecase.PrepaidCardUserSource
import app.card.usecase.GetVirtualCardUseCase2
import app.cards.state.PrepaidCardNavigationScreenState
import app.common.isArgentine
import app.deeplink.DeepLink
import app.flowstate.asResultFlowAlt
import app.message.handler.LoadResult
import app.prepaid.availability.CanUsePrepaidCardUseCaseContract
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PrepaidCardNavigationViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getPrepaidCardUserUseCase: PrepaidCardUserSource,
    private val getVirtualCardUseCase: GetVirtualCardUseCase2,
    private val getPhysicalCardAvailabilityUseCase: CanUsePrepaidCardUseCaseContract
) : ViewModel() {

    /**
     * Only copies of this state are written, so navigationRoute and finishActivity change
     * independently and an earlier route stays set when the finish flag is raised.
     */
    private val _navigationState = MutableStateFlow(PrepaidCardNavigationScreenState())
    val navigationState: StateFlow<PrepaidCardNavigationScreenState> = _navigationState.asStateFlow()

    fun getRoute(deepLink: DeepLink?) {
        viewModelScope.launch {
            // A failing or empty user flow is swallowed, and the coroutine returns without
            // touching the state, so the screen gets neither a route nor a finish request.
            val user: MeUser = getMeUserUseCase().catch { }.firstOrNull() ?: return@launch
            val physicalCardAvailable =
                getPhysicalCardAvailabilityUseCase().catch {
                    // Unlike the user lookup, an availability failure closes the activity; the flow
                    // then ends without a value and the coroutine returns.
                    _navigationState.update { it.copy(finishActivity = true) }
                }.firstOrNull() ?: return@launch
            val virtualCardAvailable = user.canUseVirtualCard
            // Branch order matters: deep links are checked first. An Argentine user with both
            // cards and a virtual deep link goes straight to the virtual route, not the chooser. A
            // non-Argentine user with only the physical card and no deep link reaches the else
            // branch and finishes.
            when {
                deepLink == DeepLink.PHYSICAL_PREPAID_CARD && physicalCardAvailable -> navigatePhysicalCardScreenRoute()
                deepLink == DeepLink.VIRTUAL_PREPAID_CARD && virtualCardAvailable -> navigateVirtualCardScreenRoute()
                user.isArgentine() && physicalCardAvailable && virtualCardAvailable -> {
                    // show the card chooser
                    _navigationState.update {
                        it.copy(
                            navigationRoute = LoadResult.Success("prepaidCard/statuses/choose")
                        )
                    }
                }

                user.isArgentine() && physicalCardAvailable && !virtualCardAvailable -> navigatePhysicalCardScreenRoute()

               // Reached by any user with a virtual card whom the earlier branches skipped, for
               // example an Argentine user without physical availability.
               virtualCardAvailable -> navigateVirtualCardScreenRoute()

                else -> _navigationState.update {
                    it.copy(finishActivity = true)
                }
            }
        }
    }

    /**
     * A non-null prepaid card user maps to the statuses route, and null maps to the order route.
     * Each call starts another collector, so repeated calls run side by side.
     */
    fun navigatePhysicalCardScreenRoute() {
        viewModelScope.launch {
            getPrepaidCardUserUseCase()
                .map { if (it != null) "prepaidCard/statuses" else "prepaidCard/order" }
                .asResultFlowAlt()
                .collect { result ->
                    _navigationState.update {
                        it.copy(navigationRoute = result)
                    }
                }
        }
    }

    fun navigateVirtualCardScreenRoute() {
        viewModelScope.launch {
            getVirtualCardUseCase()
                .asResultFlowAlt()
                .collect { result ->
                    _navigationState.update { state ->
                        state.copy(
                            navigationRoute = when (result) {
                                is LoadResult.Error -> LoadResult.Error(
                                    error = result.error,
                                    data = result.data?.let {
                                        if (!it.isDeleted && !it.isFrozenOrInactive) "virtualCard/dashboard"
                                        else "virtualCard/landing"
                                    }
                                )

                                // Empty and Loading pass through unchanged and carry no route.
                                LoadResult.Empty -> LoadResult.Empty

                                LoadResult.Loading -> LoadResult.Loading

                                is LoadResult.Success -> {
                                    // A null card goes to the landing route. Only an existing card
                                    // that is neither deleted nor frozen or inactive opens the
                                    // dashboard.
                                    val card = result.data
                                    LoadResult.Success(
                                        if (card != null && !card.isDeleted && !card.isFrozenOrInactive) "virtualCard/dashboard"
                                        else "virtualCard/landing"
                                    )
                                }
                            }
                        )
                    }
                }
        }
    }
}
