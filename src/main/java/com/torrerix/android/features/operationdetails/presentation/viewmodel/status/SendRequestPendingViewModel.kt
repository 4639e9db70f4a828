/*
 * Drives the send-request pending screen. At creation it launches one coroutine that reads the
 * bridge sign-up status, then the current user, and sets the banner type. initWithOperationDetails
 * fills the title, transaction ID and peer flag. The two paths write different fields with copy
 * inside update, so neither overwrites the other, whichever runs first.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bridge.GetBridgeSignUpStatusUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.operation.details.OperationDetails
import app.transaction.summary.transactionHeader
import app.user.GetMeUserUseCase

class SendRequestPendingViewModel(
    private val getBridgeSignUpStatusUseCase: GetBridgeSignUpStatusUseCase,
    private val getMeUserUseCase: GetMeUserUseCase
) : ViewModel() {

    private val _screenState = MutableStateFlow(SendRequestPendingScreenState())
    val screenState = _screenState.asStateFlow()

    init {
        initObriTra()
    }

    private fun initObriTra() {
        viewModelScope.launch {
            // The empty catch swallows failures, so an error or an empty flow gives null, which
            // counts as no bank account.
            val bridgeStatus = getBridgeSignUpStatusUseCase().catch {}.firstOrNull()
            val bridgeAccountCreated = bridgeStatus?.bankAccountNumber != null
            val me = getMeUserUseCase().catch {}.firstOrNull()
            // A missing user counts as not allowed to use the bridge.
            val canUseBridge = me?.canUseBridge ?: false
            // Example: status null and canUseBridge true gives OPEN_US_BANK_ACCOUNT; an existing
            // account number, or canUseBridge false, gives BECOME_AMBASSADOR.
            val bannerType: SendRequestPendingScreenState.ObriTraType =
                if (!bridgeAccountCreated && canUseBridge) {
                    SendRequestPendingScreenState.ObriTraType.OPEN_US_BANK_ACCOUNT
                } else {
                    SendRequestPendingScreenState.ObriTraType.BECOME_AMBASSADOR
                }
            _screenState.update { it.copy(obriTraType = bannerType) }
        }
    }

    fun initWithOperationDetails(operationDetails: OperationDetails) {
        _screenState.update { state ->
            state.copy(
                title = operationDetails.operation.transactionHeader(),
                transactionId = operationDetails.operation.transactionId,
                isPeerTorrerixUser = !operationDetails.operation.peerUser?.username.isNullOrEmpty(),
            )
        }
    }
}

// The reads of another model version: the transaction ID is the operation's hash, the peer the other party.
private val app.operations.Operation.transactionId get() = hash
/**
 * If the current user owns the operation, the peer is secondParty; otherwise it is the operation's
 * user.
 */
private val app.operations.Operation.peerUser get() = if (isMine) secondParty else user
