/*
 * Drives the Terms of Service step for the virtual account, where one state flow holds the link to
 * open, the sheet content and the title. fetchBridgeToSLink fills openToSLink with a load result,
 * and the screen opens it. The screen then calls onNavigatedToToS, which resets openToSLink to
 * Empty so the link is not opened again. initSheetContent picks what the sheet shows from the
 * current user.
 */
package com.torrerix.android.features.virtualaccount.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.CreateBridgeKYCLinkUseCase
import app.bridge.GetBridgeSignUpStatusUseCase
import app.common.isPartialWithdrawal
import app.flowstate.resultFlowOf
import app.label.UserLabelMapper
import app.mapping.hasElevatedTier
import app.message.handler.LoadResult
import app.text.resolve
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VirtualAccountAcceptToSViewModel(
    private val getBridgeSignUpStatusUseCase: GetBridgeSignUpStatusUseCase,
    private val createBridgeKYCLinkUseCase: CreateBridgeKYCLinkUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
) : ViewModel() {

    private val _screenState = MutableStateFlow(VirtualAccountAcceptToSScreenState())
    val screenState = _screenState

    fun fetchBridgeToSLink() {
        viewModelScope.launch {
            resultFlowOf {
                // Only the first sign-up status is read, and a null status also falls through to
                // the KYC link.
                val status = getBridgeSignUpStatusUseCase().first()
                // Without a ToS URL from the sign-up status, a new KYC link is created instead
                val url = status?.tosUrl ?: createBridgeKYCLinkUseCase().first().url
                // The URL is the load result that the screen reacts to; every emission replaces
                // openToSLink in the state.
                url
            }.collect { result -> _screenState.update { it.copy(openToSLink = result) } }
        }
    }

    fun initSheetContent() {
        viewModelScope.launch {
            // If the user flow fails or emits nothing, the sheet content and title stay unchanged.
            val me = getMeUserUseCase().catch { }.firstOrNull() ?: return@launch
            // The checks run in order and partial withdrawal wins over tier, so a user with both
            // shows VerifyEmail. Only an elevated-tier user without partial withdrawal reaches
            // TermsOfService.
            val content = when {
                me.isPartialWithdrawal ->
                    VirtualAccountAcceptToSScreenState.SheetContent.VerifyEmail(
                        firstName = me.firstName.orEmpty(),
                        email = me.email.orEmpty()
                    )
                !me.hasElevatedTier() -> VirtualAccountAcceptToSScreenState.SheetContent.VerifyAccount
                else -> VirtualAccountAcceptToSScreenState.SheetContent.TermsOfService
            }
            val title = UserLabelMapper.toTitle(me).resolve()
            _screenState.update { it.copy(sheetContent = content, title = title) }
        }
    }

    fun onNavigatedToToS() {
        _screenState.update { it.copy(openToSLink = LoadResult.Empty) }
    }
}
