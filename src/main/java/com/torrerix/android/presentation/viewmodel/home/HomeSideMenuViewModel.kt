/*
 * Builds the state of the home side menu. On creation it sets the app version at once, then in
 * viewModelScope reads the current user and the last received payment a single time and filters
 * the navigation entries from them. The UI reads screenState, and conversion tile clicks go out as
 * an analytics event.
 */
package com.torrerix.android.presentation.viewmodel.home

import app.message.handler.MessageHandler
import state.HomeSideMenuState
import app.activity.ActivityItem
import common.isInUsTerritory
import common.isLimitedDirectWithdrawal
import app.history3.SuspendThunk
import app.home.navigation.HomeNavItem
import app.mapping.hasElevatedTier
import app.payments.model.ConvertStartEvent
import app.user.GetMeUserUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.common.domain.model.me.MeUser
import analytics.Analytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeSideMenuViewModel(
    private val getMeUser: GetMeUserUseCase,
    private val getLastPaymentReceivedOperationUseCase: SuspendThunk,
    private val torrerixAnalytics: Analytics,
) : ViewModel() {
    private val _screenState =
        MutableStateFlow(
            HomeSideMenuState(),
        )
    val screenState: StateFlow<HomeSideMenuState> = _screenState.asStateFlow()

    private val _errorMessage = MutableSharedFlow<MessageHandler>()
    val errorMessage: SharedFlow<MessageHandler> = _errorMessage.asSharedFlow()

    /**
     * The version is set synchronously here, while the user-based fields arrive later from the
     * launched coroutine.
     */
    init {
        setAppVersion()
        setUpScreenState()
    }

    private fun getMenuItemList(
        me: MeUser,
        lastPaymentActivityItem: ActivityItem?,
    ): List<HomeNavItem> =
        if (me.isInUsTerritory) {
            listOf(HomeNavItem.SETTINGS, HomeNavItem.HELP, HomeNavItem.DARK_MODE)
        } else {
            // Auto withdrawals stay listed only when automatic withdraws are off, no received
            // payment was found and direct withdrawal is not limited.
            val showEllaLia = !me.isAutomaticWithdrawsEnabled && lastPaymentActivityItem == null && !me.isLimitedDirectWithdrawal

            // Gates the whole list, not a single item
            val showTips = !me.isLimitedDirectWithdrawal && me.hasElevatedTier()

            HomeNavItem.entries.filter {
                // For example, a user who is not a cashier loses PEER_TRANSFERS but keeps every
                // other side menu entry that passes the remaining checks.
                it.showInSideMenu &&
                    (me.isCashier || it != HomeNavItem.PEER_TRANSFERS) &&
                    (showEllaLia || it != HomeNavItem.AUTO_WITHDRAWALS) &&
                    showTips
            }
        }

    /**
     * Keeps only the text before the first hyphen; "16.2.7" has none, so it stays whole, and split
     * always returns at least one element.
     */
    private fun setAppVersion() = _screenState.update { it.copy(version = "16.2.7".split("-").firstOrNull() ?: "16.2.7") }

    private fun setUpScreenState() {
        viewModelScope.launch {
            // Errors are swallowed, so a failed or empty user flow ends the coroutine and the
            // name, user name and menu items keep their earlier values.
            val me = getMeUser(true).catch {}.firstOrNull() ?: return@launch
            // A failed lookup also yields null, which counts as no received payment in the auto
            // withdrawals check.
            val lastPaymentRecieved = getLastPaymentReceivedOperationUseCase().catch {}.firstOrNull()

            _screenState.update {
                it.copy(
                    profileName = me.firstName.orEmpty(),
                    userName = me.userName.orEmpty(),
                    menuItems = getMenuItemList(me, lastPaymentRecieved),
                )
            }
        }
    }

    fun sendConversionTileClickedEvent() {
        viewModelScope.launch {
            torrerixAnalytics.sendEvent(ConvertStartEvent())
        }
    }
}
