/*
 * Drives the virtual card dashboard screen. It exposes one state flow of load results and
 * bottom-sheet flags, plus a shared flow of one-time WalletAction effects for the UI to act on. At
 * creation and on refresh it loads the current user, then collects the card flow and stores each
 * wrapped result with the user's US-territory flag. Adding the card to Google Pay needs the UI to
 * report the wallet and device ids first. A provisioning nonce and the user's address then become
 * a push-tokenize request, which is sent out as an effect. The tokenize callback switches between
 * the add prompt and the pay button, and keeps the token info that a later pay action sends.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenState.BottomSheetContent
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tapandpay.issuer.UserAddress
import flowresult.asResultFlowAlt
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.message.handler.LoadResult
import errorinfo.throwableToInfo
import app.logging4.LogDispatcher
import app.user.GetMeUserUseCase
import userregion.isInUsTerritory
import virtualcard.DeleteVirtualCardUseCase
import virtualcard.GetVirtualCardProvisioningUseCase
import app.card.usecase.GetVirtualCardUseCase2

class VirtualCardDashboardScreenViewModel(
    private val getVirtualCardUseCase: GetVirtualCardUseCase2,
    private val getVirtualCardProvisioningUseCase: GetVirtualCardProvisioningUseCase,
    private val deleteVirtualCardUseCase: DeleteVirtualCardUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
) : ViewModel() {

    /**
     * All changes go through update, so copies made in different coroutines apply to the latest
     * value rather than overwriting each other.
     */
    private val _state = MutableStateFlow(value = VirtualCardDashboardScreenState())
    val state = _state.asStateFlow()

    /**
     * Replay is left at zero, so an effect emitted while no collector is subscribed is dropped,
     * not delivered later.
     */
    private val _effect = MutableSharedFlow<WalletAction>()
    val effect = _effect.asSharedFlow()

    init {
        // Loading starts as soon as the view model exists, before any UI subscribes to state.
        refreshVirtualCard()
    }

    /**
     * Launching lets non-suspending callers trigger an effect without waiting for collectors to
     * receive it.
     */
    private fun onLaunchEffect(launchEffect: WalletAction) {
        viewModelScope.launch { _effect.emit(launchEffect) }
    }

    /**
     * Each call starts a new collection, and collections from earlier calls keep running alongside
     * it.
     */
    private fun refreshVirtualCard() {
        viewModelScope.launch {
            // Get user info; a failed lookup is shown as the card's error
            val user = getMeUserUseCase().catch { error ->
                _state.update { it.copy(virtualCardResponse = LoadResult.Error<Any>(error.throwableToInfo())) }
            }.firstOrNull() ?: return@launch

            // Get virtual card data
            getVirtualCardUseCase()
                .filterNotNull()
                .asResultFlowAlt()
                .collect { response ->
                    _state.update {
                        // Only the first user value is read, so isUserFromLimitedCountry stays
                        // fixed for this collection while each non-null card emission replaces
                        // virtualCardResponse.
                        it.copy(
                            virtualCardResponse = response,
                            isUserFromLimitedCountry = user.isInUsTerritory,
                        )
                    }
                }
        }
    }

    /**
     * Trigger this method to start the process of adding the Virtual Card to Google Pay.
     */
    fun onAddToGooglePay() {
        viewModelScope.launch {
            // A failed or empty user lookup ends the attempt without touching
            // addToGooglePayResponse.
            val user = getMeUserUseCase().catch {}.firstOrNull() ?: return@launch
            // Both ids are read once from state. Only onGetWalletId and onGetDeviceId fill them,
            // so the UI must call those first.
            val walletId = _state.value.walletId
            val deviceId = _state.value.deviceId

            if (walletId == null || deviceId == null) {
                // Missing ids are only logged; neither state nor effects change, so the UI sees no
                // response.
                LogDispatcher.errorMessage(
                    "Error OnAddToGooglePay" +
                        " - walletId: $walletId" +
                        ", deviceId: $deviceId",
                )
                return@launch
            }

            val nonce = getVirtualCardProvisioningUseCase(
                walletId = walletId,
                deviceId = deviceId,
            )
            // Each provisioning value is turned into a request and emitted in onEach, before the
            // value continues to asResultFlowAlt and then into state.
            nonce
                .onEach { nonce ->
                    val userAddress = UserAddress.newBuilder()
                        .setName(user.fullName)
                        .apply {
                            // Optional address parts are set only when present, while the name is
                            // always set.
                            user.addressLine1?.let { setAddress1(it) }
                            user.addressLine2?.let { setAddress2(it) }
                            user.city?.let { setLocality(it) }
                            user.state?.let { setAdministrativeArea(it) }
                            user.countryCode?.let { setCountryCode(it) }
                            user.postalCode?.let { setPostalCode(it) }
                            user.phoneNumber?.let { setPhoneNumber(it) }
                        }.build()

                    val request = PushTokenizeRequest.Builder()
                        .setOpaquePaymentCard(nonce.toByteArray())
                        /**
                         * Network for the card.
                         */
                        .setNetwork(4)
                        /**
                         * Network token service provider for the card.
                         */
                        .setTokenServiceProvider(4)
                        .setDisplayName(/* value = */ "TORRERIX VIRTUAL CARD")
                        /**
                         * Cardholder user address.
                         */
                        .setUserAddress(/* value = */ userAddress)
                        .build()

                    // This emit suspends inside the collecting coroutine, so the matching
                    // addToGooglePayResponse update waits until current effect collectors have
                    // received the request.
                    _effect.emit(WalletAction.AddToGooglePay(pushTokenizeRequest = request))
                }
                .asResultFlowAlt()
                .collect { result ->
                    _state.update {
                        it.copy(
                            addToGooglePayResponse = result,
                        )
                    }
                }
        }
    }

    /**
     * Callback called when adding card process is completed. If [isTokenized] is true, it means
     * the Virtual Card was added and the Google Pay button should be shown. If is false, this
     * mean the process wasn't completed, e.g., the process was cancelled in Google Pay screen.
     */
    fun onCardIsTokenized(isTokenized: Boolean, tokenInfo: TokenInfo?) {
        // tokenInfo is stored even when null and replaces any earlier value; onPayWithGooglePay
        // later sends whatever is stored here.
        _state.update {
            it.copy(
                showAddToGooglePay = !isTokenized,
                showGPayButton = isTokenized,
                tokenInfo = tokenInfo,
            )
        }
    }

    fun onCreateWallet() {
        onLaunchEffect(launchEffect = WalletAction.CreateWallet)
    }

    fun onDeleteVirtualCard() {
        // The sheet closes synchronously, before any delete result arrives in state.
        onDismissBottomSheet()
        viewModelScope.launch {
            deleteVirtualCardUseCase()
                .asResultFlowAlt()
                .collect { result ->
                    _state.update {
                        it.copy(
                            deleteVirtualCardResponse = result,
                        )
                    }
                }
        }
    }

    fun onDismissBottomSheet() {
        // Content and visibility are reset in one update, so they never disagree.
        _state.update {
            it.copy(
                bottomSheetContent = BottomSheetContent.None,
                showBottomSheet = false,
            )
        }
    }

    fun onGetDeviceId(deviceId: String) {
        // A later call overwrites the earlier id that onAddToGooglePay would read.
        _state.update {
            it.copy(
                deviceId = deviceId,
            )
        }
    }

    fun onGetWalletId(walletId: String) {
        _state.update {
            it.copy(
                walletId = walletId,
            )
        }
    }

    fun onHideGooglePayButton() {
        // Only the add prompt is hidden; showGPayButton keeps its value.
        _state.update {
            it.copy(
                showAddToGooglePay = false,
            )
        }
    }

    fun onPayWithGooglePay() {
        viewModelScope.launch {
            // The stored token info is sent as it is, so it may be null if onCardIsTokenized never
            // ran or passed null.
            _effect.emit(
                value = WalletAction.PayWithGooglePay(tokenInfo = _state.value.tokenInfo),
            )
        }
    }

    fun onRefresh() {
        // Resetting to Empty first clears the old card result before refreshVirtualCard writes new
        // ones.
        _state.update {
            it.copy(
                virtualCardResponse = LoadResult.Empty,
            )
        }
        refreshVirtualCard()
    }

    fun onShowDeleteCardBottomSheet() {
        // Each show method sets the content and the visible flag together, so opening one sheet
        // replaces whatever another had shown.
        _state.update {
            it.copy(
                bottomSheetContent = BottomSheetContent.DeleteCardContent,
                showBottomSheet = true,
            )
        }
    }

    fun onShowError(message: String) {
        // The same message is both logged, wrapped in DashboardException, and sent to the UI as a
        // ShowError effect.
        LogDispatcher.errorThrowable(DashboardException(message = message))
        onLaunchEffect(launchEffect = WalletAction.ShowError(message = message))
    }

    fun onShowPurchaseAmountChangeInformationSheet() {
        _state.update {
            it.copy(
                bottomSheetContent = BottomSheetContent.PurchaseAmountChangeContent,
                showBottomSheet = true,
            )
        }
    }

    fun onShowVirtualCardDetailsBottomSheet() {
        _state.update {
            it.copy(
                bottomSheetContent = BottomSheetContent.VirtualCardDetailsContent,
                showBottomSheet = true,
            )
        }
    }
}
