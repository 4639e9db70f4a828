/*
 * Drives a screen that adds funds directly from a linked Valridor account, walking the user
 * through identity verification, account connection and then the add operation. checkUserStatus
 * loads the user and writes a ConnectionState into status. The last successful state flows into
 * lastStatus, which sets both the action button label and which branch onClickActionButton runs.
 * Each branch either emits a one-off event on navDestination or refreshes status through
 * updateStateCatching. A connection code coming back from the link flow goes to
 * onGetConnectionCode, which connects the account and then checks it again.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.valridor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import catalog.stringCatalog
import com.torrerix.android.common.domain.model.me.MeUser
import errors.throwableToInfo
import exceptions.AccountNotConnectedException
import extensions.updateStateCatching
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.message.handler.LoadResult
import localization.LocalizableString
import app.mapping.hasElevatedTier
import valridor.ConnectValridorAccountUseCase
import valridor.GetValridorAccountBalanceUseCase
import valridor.GetValridorConnectionLinkUseCase
import valridor.MakeValridorDirectAddOperationUseCase
import resolver.resolve
import app.user.GetMeUserUseCase

class TabValridorDirectAddViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getValridorConnectionLinkUseCase: GetValridorConnectionLinkUseCase,
    private val connectValridorAccountUseCase: ConnectValridorAccountUseCase,
    private val getValridorAccountBalanceUseCase: GetValridorAccountBalanceUseCase,
    private val makeValridorDirectAddOperationUseCase: MakeValridorDirectAddOperationUseCase,
) : ViewModel() {

    companion object {
        /**
         * Because it sits in the companion object, this lock is shared by every instance of this
         * ViewModel, so connection codes are handled one at a time across all of them.
         */
        private val mutex = Mutex()
    }

    enum class ConnectionState {
        UNVERIFIED,
        NOT_CONNECTED,
        CONNECTED,
    }

    sealed interface NavDestination {
        object VerifyIdentity : NavDestination
        data class ConnectAccount(
            val connectionLink: String
        ) : NavDestination

        data class TransactionSuccess(
            val operationId: String,
            val hash: String
        ) : NavDestination
    }

    /**
     * Starts as Empty, so lastStatus stays null until the first Success arrives.
     */
    private val _status = MutableStateFlow<LoadResult<ConnectionState>>(LoadResult.Empty)
    val status: StateFlow<LoadResult<ConnectionState>> = _status.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is dropped rather than kept for a
     * later collector.
     */
    private val _navDestination = MutableSharedFlow<NavDestination>()
    val navDestination = _navDestination.asSharedFlow()

    /**
     * Keeps only Success data, so Loading or Error results don't erase the last known state. It
     * starts eagerly, so onClickActionButton can read its value synchronously.
     */
    private val lastStatus =
        _status
            .filter { it is LoadResult.Success }
            .map { (it as LoadResult.Success).data }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null,
            )

    /**
     * Follows lastStatus one to one. For example, a Success(UNVERIFIED) shows VERIFY_NOW, and the
     * null start value shows LOADING.
     */
    val actionButtonName =
        lastStatus
            .map {
                when (it) {
                    ConnectionState.UNVERIFIED -> LocalizableString(stringCatalog().amount.namespace, "VERIFY_NOW").resolve()
                    ConnectionState.NOT_CONNECTED -> LocalizableString(stringCatalog().amount.namespace, "VALRIDOR_CONNECT").resolve()
                    ConnectionState.CONNECTED -> LocalizableString(stringCatalog().amount.namespace, "CREATE_DIRECT").resolve()
                    null -> LocalizableString(stringCatalog().common.namespace, "LOADING").resolve()
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = LocalizableString(stringCatalog().common.namespace, "LOADING").resolve(),
            )

    /**
     * Holds the code being processed so that a repeated delivery of the same code is ignored. It
     * is reset only after the connect call and the re-check both finish.
     */
    var connectionCodeToProcess: String? = null

    // Only a missing-account error means "not connected"; any other failure is rethrown to the caller.
    private suspend fun isAccountConnected(): Boolean =
        runCatching {
            // The balance result is thrown away; the call only serves as a probe of whether the
            // account is connected.
            getValridorAccountBalanceUseCase("USD")
            true
        }.getOrElse { if (it is AccountNotConnectedException) false else throw it }

    private fun onClickConnectedActionButton(amount: String) {
        viewModelScope.launch {
            _status.updateStateCatching {
                val response = makeValridorDirectAddOperationUseCase(amount)
                // The navigation event is emitted in its own coroutine, and the state stays
                // CONNECTED.
                setNavDestination(
                    NavDestination.TransactionSuccess(
                        operationId = response.id,
                        hash = response.hash,
                    )
                )
                ConnectionState.CONNECTED
            }
        }
    }

    private fun onClickNotConnectedActionButton() {
        viewModelScope.launch {
            _status.updateStateCatching {
                // Checks again first, so an account connected in the meantime moves straight to
                // CONNECTED without fetching a link.
                if (isAccountConnected()) {
                    ConnectionState.CONNECTED
                } else {
                    val link = getValridorConnectionLinkUseCase()
                    setNavDestination(NavDestination.ConnectAccount(link))
                    ConnectionState.NOT_CONNECTED
                }
            }
        }
    }

    private fun onClickUnverifiedActionButton() {
        viewModelScope.launch { _navDestination.emit(NavDestination.VerifyIdentity) }
    }

    private fun setNavDestination(navDestination: NavDestination) {
        viewModelScope.launch { _navDestination.emit(navDestination) }

    }

    private suspend fun updateStatus(meUser: MeUser) {
        // Users without an elevated tier are marked UNVERIFIED without any account probe.
        if (!meUser.hasElevatedTier()) {
            _status.value = LoadResult.Success(ConnectionState.UNVERIFIED)
        } else {
            _status.updateStateCatching {
                if (isAccountConnected()) ConnectionState.CONNECTED else ConnectionState.NOT_CONNECTED
            }
        }
    }

    fun checkUserStatus() {
        viewModelScope.launch {
            // updateStatus runs for every user emission. An error in the flow sets status to Error
            // and ends the collection.
            getMeUserUseCase()
                .catch { error -> _status.value = LoadResult.Error(error.throwableToInfo()) }
                .collect(::updateStatus)
        }
    }

    fun onClickActionButton(amount: String) {
        // Dispatches on the last successful state, not the current status, so a click while
        // loading still acts on the previous state. Before any success, the click does nothing.
        when (lastStatus.value) {
            ConnectionState.UNVERIFIED -> onClickUnverifiedActionButton()
            ConnectionState.NOT_CONNECTED -> onClickNotConnectedActionButton()
            ConnectionState.CONNECTED -> onClickConnectedActionButton(amount)
            null -> {}
        }
    }

    fun onGetConnectionCode(code: String) {
        // The same code arriving twice while it is pending is skipped.
        if (connectionCodeToProcess != code) {
            connectionCodeToProcess = code
            viewModelScope.launch {
                mutex.withLock {
                    // A failed probe counts as not connected, so the connection still goes ahead.
                    // If the account is already connected, status is left unchanged.
                    if (!runCatching { isAccountConnected() }.getOrDefault(false)) {
                        _status.updateStateCatching {
                            connectValridorAccountUseCase(code)
                            // The state comes from this second probe rather than from the connect
                            // call, so a connect that leaves the account unlinked shows
                            // NOT_CONNECTED.
                            val isConnected = isAccountConnected()
                            connectionCodeToProcess = null
                            if (isConnected) ConnectionState.CONNECTED else ConnectionState.NOT_CONNECTED
                        }
                    }
                }
            }
        }
    }
}
