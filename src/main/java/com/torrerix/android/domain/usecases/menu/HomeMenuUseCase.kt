/*
 * Builds the home navigation menu as a flow from the current user, that user's prepaid-card
 * availability flow and the home state. Each new user emission cancels the previous combination
 * through transformLatest and starts a fresh combine, and every change in either inner flow
 * recomputes the list. Session errors pass through catchSessionErrors, and any other error ends
 * the flow quietly without emitting.
 */
package com.torrerix.android.domain.usecases.menu

import common.catchSessionErrors
import common.isLimitedDirectWithdrawal
import app.home3.RefreshAction
import app.home3.UserFlowAction
import app.home2.HomeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import app.home.navigation.HomeNavItem
import preferences.SharedPreferencesContract
import user.GetMeUserUseCase

/**
 * Home menu use case
 * @see [GetMenuItemsUseCase]
 * @see [UserFlowAction]
 */
class HomeMenuUseCase(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val isPrepaidCardMenuAvailableUseCase: UserFlowAction,
    private val getHomeTypeUseCase: RefreshAction,
    private val sharedPreferencesContract: SharedPreferencesContract
) : GetMenuItemsUseCase {
    override fun invoke(): Flow<List<HomeNavItem>> =
        getMeUserUseCase()
            .transformLatest { meUser ->
                emitAll(
                    combine(
                        isPrepaidCardMenuAvailableUseCase(meUser),
                        getHomeTypeUseCase()
                    ) { isPrepaidCardAvailable, homeType ->
                        if (homeType == HomeState.LOADING || homeType == HomeState.ERROR_LOADING_HOME) {
                            // While the home is loading or has failed to load, an empty menu is
                            // emitted instead of a partial one.
                            emptyList()
                        } else {
                            // Items keep the enum's declaration order, and only the three cases
                            // below can hide an item.
                            HomeNavItem.entries.filter { item ->
                                when (item) {
                                    HomeNavItem.PEER_TRANSFERS -> {
                                        // Only cashiers see peer transfers, and not when limited
                                        // direct withdrawal applies to them.
                                        meUser.isCashier && !meUser.isLimitedDirectWithdrawal()
                                    }

                                    HomeNavItem.PREPAID_CARD -> {
                                        // Either the user's own flag or the per-user flow is
                                        // enough to show the prepaid card.
                                        meUser.canUseVirtualCard || isPrepaidCardAvailable
                                    }

                                    HomeNavItem.EARN -> {
                                        // Here the state is neither loading nor an error, so Earn
                                        // shows for every other non-regular home type.
                                        homeType != HomeState.REGULAR_HOME
                                    }

                                    else -> {
                                        // Every remaining item is always shown.
                                        true
                                    }
                                }
                            }
                        }
                    }
                )
            }.catchSessionErrors(sharedPreferencesContract)
            .catch {
                // errors are ignored
            }
}
