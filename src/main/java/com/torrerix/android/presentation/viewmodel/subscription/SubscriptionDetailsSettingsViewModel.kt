/*
 * Builds the subscription details screen state from the current user's tags. Construction starts
 * one coroutine that collects getMeUserUseCase(true). For every emitted user it maps the two tags
 * to a status, a localized title and three button flags, then merges them into the StateFlow.
 * Errors are swallowed, so on failure the state keeps its defaults.
 */
package com.torrerix.android.presentation.viewmodel.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.firstBusinessDayOfNextMonth
import di.getDefault
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import strings.resolve
import subscription.detail.SubscriptionDetailSettingsState
import subscription.detail.SubscriptionState
import app.user.GetMeUserUseCase

class SubscriptionDetailsSettingsViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(SubscriptionDetailSettingsState())
    val state = _state.asStateFlow()

    init {
        getSubscriptionState()
    }

    private fun getSubscriptionState() {
        viewModelScope.launch {
            getMeUserUseCase(true).catch { }.collect {
                val isSubscribed = it.tags.contains("subscribed")
                val hasPaymentMethod = it.tags.contains("paid_subscription")

                // There are four cases. Both tags give ACTIVE with a date message for the first
                // business day of next month. Only "subscribed" gives ACTIVE with the BANNER_TITLE
                // string. Only "paid_subscription" gives INACTIVE with the other date message.
                // Neither gives UNKNOWN and an empty title.
                val (newStatus, newLabel) = when {
                    isSubscribed && hasPaymentMethod ->
                        SubscriptionState.ACTIVE to getDefault().subscriptionMessages().detailsDateMobile(
                            firstBusinessDayOfNextMonth()
                        ).resolve()
                    isSubscribed && !hasPaymentMethod -> SubscriptionState.ACTIVE to getDefault().subscriptionMessages().run {
                        LocalizableString(screen, "BANNER_TITLE").resolve()
                    }
                    !isSubscribed && hasPaymentMethod ->
                        SubscriptionState.INACTIVE to
                            getDefault().subscriptionMessages().detailsDateActive(
                                firstBusinessDayOfNextMonth()
                            ).resolve()
                    else -> SubscriptionState.UNKNOWN to ""
                }

                // copy keeps all other fields. xor shows the plan button only when exactly one tag
                // is present, for example subscribed without a payment method, and hides it when
                // both or neither are present.
                _state.update { currentState ->
                    currentState.copy(
                        subscriptionState = newStatus,
                        title = newLabel,
                        showPaymentHistoryButton = isSubscribed && hasPaymentMethod,
                        showPlanButton = isSubscribed xor hasPaymentMethod,
                        showCancelPlanButton = isSubscribed
                    )
                }
            }
        }
    }
}
