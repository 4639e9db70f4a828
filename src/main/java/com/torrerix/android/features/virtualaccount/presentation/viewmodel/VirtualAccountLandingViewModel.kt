/*
 * Runs the virtual account landing screen. On creation it loads the USD-to-EUR rate for receiving
 * 100 EUR and then the current user, and stores the formatted rate and a localized body paragraph
 * in one state flow. The paragraph depends on whether the user can use the EUR account and on the
 * selected screen type, so a tab change rebuilds it once a paragraph exists. Opening an account
 * first checks the user's verification and may show a bottom sheet, then checks the sign-up status
 * for the chosen region. Sheet content is kept in state, while navigation and sheet requests are
 * sent as one-shot events through a channel.
 */
package com.torrerix.android.features.virtualaccount.presentation.viewmodel

import messages.MessageCategory
import resolver.resolve
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activation.ScreenType
import app.activation.VirtualAccountLandingScreenState
import app.activation.VirtualAccountLandingScreenState.VirtualAccountSheetContent
import app.activation.VirtualAccountNavigationEvent
import app.bridge.model.Region
import app.common.formatNumericString
import common.isPartialWithdrawal
import app.conversion4.GetConversionRateUseCase
import app.currency.CurrencyCode
import di.getDefault
import app.domain.enums.TransactionType
import flowstate.asResultFlowAlt
import app.mapping.hasElevatedTier
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.MessageArg
import verification.isVirtualAccountApproved
import bridge.GetBridgeSignUpStatusUseCase
import java.math.BigDecimal

class VirtualAccountLandingViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getBridgeSignUpStatusUseCase: GetBridgeSignUpStatusUseCase,
    private val getConversionRateUseCase: GetConversionRateUseCase,
) : ViewModel() {

    /**
     * Every change goes through update with copy, so coroutines launched here change only their
     * own fields and don't overwrite each other's.
     */
    private val _state = MutableStateFlow(VirtualAccountLandingScreenState())
    val state = _state.asStateFlow()

    /**
     * A Channel with default capacity makes send suspend until the UI receives, and receiveAsFlow
     * hands each event to a single collector.
     */
    private val _effect = Channel<VirtualAccountNavigationEvent>()
    val effect = _effect.receiveAsFlow()

    init {
        initScreenState()
    }

    // Errors are ignored, so the result is null when the user can't be loaded.
    private suspend fun getMeOrNull() = getMeUserUseCase()
        .catch {}
        .onEach { user -> _state.update { it.copy(canUseEurAccount = user.canUseEURVirtualAccount) } }
        .firstOrNull()

    private fun getParagraph(
        meUser: MeUser,
        rate: String,
    ): String {
        // When the country is null, the key ends with the bare prefix and no country suffix.
        val country = meUser.country.orEmpty()
        val defaultKey = "DESCRIPTION_LANDING_EUR_ACCOUNT_$country"
        val euroParagraph = LocalizableString(
            module = MessageCategory.US_BANK_ACCOUNT,
            defaultMessage = defaultKey,
            args =
                mapOf(
                    "eurRate" to MessageArg.Literal(rate),
                ),
        ).resolve()
        // If resolving gives back the key itself, no country-specific text is used, and the
        // generic EUR description with the same rate is shown instead.
        val euroAccountDescription = if (euroParagraph != defaultKey) {
            euroParagraph
        } else {
            getDefault()
                .usBankAccountMessages
                .landingEurAccountDescription(rate)
                .resolve()
        }

        // Users without EUR access get the US body whatever the screen type is.
        return if (meUser.canUseEURVirtualAccount) {
            // The paragraph reflects the current screen type; onScreenTypeChange rebuilds it
            // when the tab changes after the rate has loaded.
            when (_state.value.screenType) {
                // The USA tab shows the same US body as users without EUR access; only EURO and
                // BOTH use the rate.
                ScreenType.USA -> LocalizableString(
                    module = getDefault().usBankAccountMessages.module,
                    defaultMessage = "USVA_INDIVIDUAL_LANDING_BODY",
                ).resolve()
                ScreenType.EURO -> getDefault().usBankAccountMessages.eurvaIndividualLandingBody(rate).resolve()
                ScreenType.BOTH -> euroAccountDescription
            }
        } else {
            LocalizableString(
                module = getDefault().usBankAccountMessages.module,
                defaultMessage = "USVA_INDIVIDUAL_LANDING_BODY",
            ).resolve()
        }
    }

    private fun initScreenState() {
        viewModelScope.launch {
            // Asks for the rate to receive 100 EUR paid in USD; destinationToSourceRate is then
            // formatted to two decimals.
            getConversionRateUseCase(
                receiveAmount = BigDecimal(100),
                receiveCurrencyId = CurrencyCode.EUR.id,
                sendCurrencyId = CurrencyCode.USD.id,
                operationType = TransactionType.VIRTUAL_ACCOUNT_ADD,
                paymentMethodCategoryId = "torrerix:bank:spain",
            )
                .catch {
                }
                .collect { rate ->
                    val meUser = getMeUserUseCase()
                        .catch {
                        }
                        .firstOrNull()
                    // The user is fetched again for each emitted rate. If it fails, paragraph
                    // stays null, which onScreenTypeChange reads as not ready; the rate is still
                    // stored.
                    val paragraph = meUser?.let {
                        val formattedRate = rate.destinationToSourceRate.formatNumericString(2)
                        getParagraph(it, formattedRate)
                    }
                    _state.update {
                        it.copy(
                            euroExchangeRate =
                                rate.destinationToSourceRate.formatNumericString(2),
                            paragraph = paragraph,
                        )
                    }
                }
        }
    }

    /**
     * A null user returns false without showing any sheet. The email check comes before the tier
     * check, so a user who fails both sees the email sheet.
     */
    private suspend fun isUserVerified(): Boolean {
        val user = getMeOrNull() ?: return false

        if (user.isPartialWithdrawal()) {
            _state.update {
                it.copy(
                    sheetContent = VirtualAccountSheetContent.VerifyEmailContent(
                        firstName = user.firstName.orEmpty(),
                        email = user.email.orEmpty(),
                    ),
                )
            }
            // The sheet content is set in state before the event is sent, so the UI finds the
            // right content when it opens the sheet.
            sendEffect(VirtualAccountNavigationEvent.ShowBottomSheet)
            return false
        }

        if (!user.hasElevatedTier()) {
            _state.update { it.copy(sheetContent = VirtualAccountSheetContent.VerifyAccountContent) }
            sendEffect(VirtualAccountNavigationEvent.ShowBottomSheet)
            return false
        }

        return true
    }

    /**
     * Sending in its own coroutine keeps the caller from suspending until the UI collects the
     * event.
     */
    private fun sendEffect(event: VirtualAccountNavigationEvent) {
        viewModelScope.launch { _effect.send(event) }
    }

    private fun showBottomSheet(content: VirtualAccountSheetContent) {
        _state.update { it.copy(sheetContent = content) }
        sendEffect(VirtualAccountNavigationEvent.ShowBottomSheet)
    }

    /**
     * The screen type is stored at once, but the paragraph is rebuilt only after the first load
     * has produced one, using the rate already stored.
     */
    fun onScreenTypeChange(screenType: ScreenType) {
        _state.update { it.copy(screenType = screenType) }
        viewModelScope.launch {
            if (_state.value.paragraph == null) return@launch
            val rate = _state.value.euroExchangeRate
            // If the user can't be loaded here, the old paragraph stays in place.
            val meUser = getMeOrNull() ?: return@launch
            val paragraph = getParagraph(meUser, rate)
            _state.update { it.copy(paragraph = paragraph) }
        }
    }

    /**
     * The sign-up status is checked only for verified users. Each status emission either navigates
     * to the account screen or shows the identity sheet, and the value that asResultFlowAlt
     * produces is also stored in state.
     */
    fun onOpenVirtualAccountClick(virtualAccountType: Region) {
        viewModelScope.launch {
            if (isUserVerified()) {
                getBridgeSignUpStatusUseCase()
                    .onEach {
                        if (isVirtualAccountApproved(it, virtualAccountType)) {
                            sendEffect(VirtualAccountNavigationEvent.NavigateToOpenVirtualAccount(virtualAccountType))
                        } else {
                            showBottomSheet(VirtualAccountSheetContent.VerifyIdentityContent)
                        }
                    }
                    .asResultFlowAlt()
                    .collect { response ->
                        _state.update { it.copy(bridgeSignUpStatusResponse = response) }
                    }
            }
        }
    }
}
