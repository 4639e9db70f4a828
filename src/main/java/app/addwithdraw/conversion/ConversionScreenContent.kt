/*
 * Renders the add/withdraw conversion amount screen from one AddWithdrawConversionScreenState
 * snapshot, plus callbacks and mutable flags passed in through the constructor. invoke lays out a
 * column of an optional fee banner, a title, an optional error banner, the amount input, a
 * currency-switch control, an optional P2P request card and one card per entry of
 * directRequestInfoMap, with a loader stacked over everything while loading. The class keeps no
 * state of its own: the banner and loading flags belong to the caller, and user actions go to the
 * injected lambdas. Fee-detail actions hand a ConversionSheetState.FeeDetailSheet to the submit
 * callback before launching sheetState.show().
 */
package app.addwithdraw.conversion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import app.addwithdraw.R
import app.addwithdraw.components.ConversionInputComponent
import app.mapping.normalizeCurrency
import addwithdraw.conversion.component.ConversionRequestCard
import app.addwithdraw.conversion.component.RequestCardIcon
import addwithdraw.navigation.ConversionMode
import app.addwithdraw.conversion2.ConversionSheetState
import app.conversion4.Account
import app.domain.enums.TransactionType
import app.localization.StringResolver
import localization.LocalizableString as AppMessages
import app.payment.model.AddWithdrawConversionScreenState
import app.payment.model.ConversionField
import app.payment.model.RequestInfo
import app.theme2.AppTypographyTokens
import app.theme2.Dimensions
import sh.CoachMarkController
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.ui.component.FullScreenLoaderView
import app.ui.component.TaggedText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.LocalizableString

/**
 * Instances are built per screen with everything they read: keyboard is used only by the P2P
 * submit path, scope and sheetState only to show the bottom sheet, isFeeBannerVisible is both read
 * and cleared here, and isLoadingTriggered is only read.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ConversionScreenContent(
    private val scrollState: ScrollState,
    private val dimensions: Dimensions,
    private val state: AddWithdrawConversionScreenState,
    private val coachMarkController: CoachMarkController,
    private val onAmountChange: (String) -> Unit,
    private val onSwitchClick: () -> Unit,
    private val isFeeBannerVisible: MutableState<Boolean>,
    private val onSelect: (TransactionType) -> Unit,
    private val keyboard: SoftwareKeyboardController?,
    private val onSubmit: (ConversionSheetState) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val isLoadingTriggered: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier.padding(paddingValues)) {
            // verticalScroll comes before padding, so the medium padding is part of the scrolled
            // content; the scroll position lives in the caller-owned scrollState.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(dimensions.medium)
            ) {
                // Reading isFeeBannerVisible.value here subscribes this block to the flag; onClose
                // sets it to false and the banner animates out, and nothing in this class sets it
                // back to true.
                AnimatedVisibility(visible = isFeeBannerVisible.value) {
                    val textColor = AppTypographyTokens.bodyTextColor
                    // Registers a "strong" tag with a bold span, then resolves the
                    // FEES_INFO_MESSAGE string and turns it into an annotated string in the
                    // current body color; it is remembered per textColor so a theme color change
                    // rebuilds it.
                    val descriptionText = remember(textColor) {
                        val builder = TaggedText.Builder()
                        builder.addTag("strong", SpanStyle(fontWeight = FontWeight.Bold))
                        val bannerMessage: TaggedText = builder.build()
                        bannerMessage.toAnnotatedString(
                            StringResolver.resolve(
                                LocalizableString(
                                    AppMessages.getDefault().virtualCardMessages.screen,
                                    "FEES_INFO_MESSAGE"
                                )
                            ),
                            textColor
                        )
                    }
                    // Keyed on descriptionText, so this state is rebuilt whenever a change in text
                    // color rebuilds descriptionText.
                    val description = remember(descriptionText) {
                        AlertBannerState(
                            AlertBannerType.InfoType(false, true),
                            null,
                            descriptionText,
                        )
                    }
                    AlertBannerScreen(
                        Modifier.padding(bottom = dimensions.medium),
                        description,
                        onClose = {
                            isFeeBannerVisible.value = false
                        },
                    )
                }
                // Checks run in order, so a prepaid card always gets the buy title with
                // paymentMethodName even when operationType is ADD; any mode other than ADD falls
                // through to the withdraw title.
                val title: String =
                    if (state.isPrepaidCard) {
                        StringResolver.resolve(
                            AppMessages.getDefault()
                                .amountMessages.cardSelectAmountBuyTitle(state.paymentMethodName)
                        )
                    } else if (state.operationType == ConversionMode.ADD) {
                        StringResolver.resolve(
                            LocalizableString(
                                AppMessages.getDefault()
                                    .amountMessages
                                    .category,
                                "MOBILE:ADD_TITLE"
                            )
                        )
                    } else {
                        StringResolver.resolve(
                            LocalizableString(
                                AppMessages.getDefault()
                                    .amountMessages
                                    .category,
                                "MOBILE:WITHDRAW_TITLE"
                            )
                        )
                    }
                Text(
                    text = title,
                    modifier = Modifier.padding(top = dimensions.large),
                    style = MaterialTheme.typography.h6,
                )
                // The volume-limit error wins whenever present; only without it is inputErrorInfo
                // used, and then only if showInputErrorInCard is true. A missing title or body
                // becomes an empty string rather than skipping the banner.
                val errorInfo = state.dLocalVolumeLimitErrorInfo
                    ?: if (state.showInputErrorInCard)
                        state.inputErrorInfo else null
                if (errorInfo != null) {
                    val errorTitle: String = errorInfo.title ?: ""
                    val contentDescription: String = errorInfo.body ?: ""
                    val bannerType = AlertBannerType.ErrorType()
                    val bannerModifier = Modifier.padding(top = dimensions.large)
                    AlertBannerScreen(
                        bannerModifier,
                        AlertBannerState(
                            bannerType,
                            errorTitle,
                            contentDescription,
                        ),
                    )
                }
                // The currency shown in the input follows the conversion direction:
                // FROM_SOURCE_TO_DESTINATION uses the source currency, any other value uses the
                // destination currency.
                val currencyModel = if (state.conversionDirection == Account.FROM_SOURCE_TO_DESTINATION) {
                    state.sourceCurrency
                } else {
                    state.destinationCurrency
                }
                // Starts as the chosen currency and is replaced below only for the add direction.
                var fiatCurrency = currencyModel

                // In the add direction a copy with a normalized id is used; the symbol and other
                // fields are kept from the original model.
                if (state.isAddDirection) {
                    fiatCurrency = currencyModel.copy(
                        id = fiatCurrency.id.normalizeCurrency()
                    )
                }
                // The local currency icon is passed to the input only when withdrawing; adding
                // passes null.
                val cryptoCurrency = if (!state.isAddDirection) {
                    state.localCurrencyIcon
                } else {
                    null
                }
                // The symbol falls back to "$" when null. errorMessage is set only when
                // inputErrorInfo has a non-empty body and showInputErrorInCard is false, the
                // opposite of the banner condition above, so the same input error never shows both
                // inline and as a banner; an empty body gives null.
                ConversionInputComponent(
                    fiatCurrency.id,
                    fiatCurrency.symbol ?: "$",
                    state.inputAmount,
                    onAmountChange,
                    Modifier.padding(top = dimensions.large),
                    with(coachMarkController) {
                        Modifier.coachMarkTarget(ConversionField.INPUT_AMOUNT)
                    },
                    cryptoCurrency = cryptoCurrency,
                    balanceText = state.walletCurrency.format(
                        state.balance,
                        withCode = true,
                    ),
                    conversionLimitText = state.formatAmountRange(),
                    isMandatoryAdd = state.coachMarkCardStates.isEmpty(),
                    errorMessage = state.inputErrorInfo?.body
                        ?.takeIf { it.isNotEmpty() && !state.showInputErrorInCard }
                        ?.let { state.inputErrorInfo?.body },
                )
                // The switch stays visible when isToggleEnabled is false but ignores taps; it is
                // also registered as the SWITCH_CURRENCIES coach-mark target.
                val switchModifier: Modifier = with(coachMarkController) {
                    Modifier
                        .clickable(
                            enabled = state.isToggleEnabled, onClick = onSwitchClick
                        )
                        .padding(top = dimensions.small)
                        .coachMarkTarget(ConversionField.SWITCH_CURRENCIES)
                }
                Image(
                    painter = painterResource(R.drawable.ic_switch_currencies),
                    contentDescription = null,
                    modifier = switchModifier,
                )
                // One icon is computed for every request card below: an empty localCurrencyIcon
                // uses the bundled default drawable, anything else is loaded as a URL.
                val cardIcon: RequestCardIcon = if (state.localCurrencyIcon.isEmpty()) {
                    RequestCardIcon.Resource(R.drawable.ic_currency_default)
                } else {
                    RequestCardIcon.Url(state.localCurrencyIcon)
                }
                // Copying into a local val lets the null check smart-cast; the P2P card is drawn
                // only when request info exists and is marked selected when its operationType
                // equals selectedOperationType.
                val p2pRequestInfo: RequestInfo? = state.p2pRequestInfo
                if (p2pRequestInfo != null) {
                    val requestModifier: Modifier = with(coachMarkController) {
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensions.small)
                            .coachMarkTarget(ConversionField.REQUEST_SELECTION)
                    }
                    ConversionRequestCard(
                        requestModifier,
                        state.selectedOperationType == p2pRequestInfo.operationType,
                        StringResolver.resolve(LocalizableString(AppMessages.getDefault().amountMessages.category, "ACTIONS_P2P_LABEL")),
                        StringResolver.resolve(LocalizableString(AppMessages.getDefault().amountMessages.category, "P2P_CARD_SUBTITLE")),
                        cardIcon,
                        R.drawable.ic_p2p,
                        p2pRequestInfo,
                        state.sourceCurrency,
                        state.destinationCurrency,
                        state.walletCurrency,
                        state.conversionDirection,
                        null,
                        {
                            // Card tap forwards the P2P request's operationType as the selection.
                            selectRecipient(onSelect, p2pRequestInfo)
                        },
                        {
                            // Second callback hides the keyboard and opens the fee-detail sheet
                            // for the P2P rate.
                            submitP2pConversion(
                                keyboard,
                                onSubmit,
                                state,
                                scope,
                                sheetState,
                            )
                        },
                    )
                }
                // One card per map entry, in the map's iteration order; a card shows as selected
                // when its key equals selectedOperationType.
                for (card in state.directRequestInfoMap.entries) {
                    val key: TransactionType = card.key

                    val value: RequestInfo = card.value

                    // Only the DALRENIX_PAYMENT card receives the REQUEST_PIX_SELECTION coach-mark
                    // anchor; the rest use a plain modifier.
                    val baseModifier: Modifier = if (key == TransactionType.DALRENIX_PAYMENT) {
                        with(coachMarkController) {
                            Modifier.coachMarkTarget(ConversionField.REQUEST_PIX_SELECTION)
                        }
                    } else {
                        Modifier
                    }
                    val requestModifier: Modifier = baseModifier
                        .fillMaxWidth()
                        .padding(top = dimensions.medium)
                    val selected: Boolean = state.selectedOperationType == key
                    // Title, subtitle and description resource are all derived from the
                    // transaction type key alone, not from the RequestInfo value.
                    val title: String = getCardTitle(key)
                    val subtitle: String = getCardSubtitle(key)
                    val descriptionResId: Int = getCardDescriptionResId(key)
                    ConversionRequestCard(
                        requestModifier,
                        selected,
                        title,
                        subtitle,
                        cardIcon,
                        descriptionResId,
                        value,
                        state.sourceCurrency,
                        state.destinationCurrency,
                        state.walletCurrency,
                        state.conversionDirection,
                        onClick = {
                            selectMethod(onSelect, key)
                        },
                        onClickFeeInfo = {
                            sendConversionAndRefresh(onSubmit, value, state, scope, sheetState)
                        },
                    )
                }
            }
            // Drawn after the column inside the same Box, so the loader stacks on top of it;
            // either the state's isLoading or the caller's isLoadingTriggered flag is enough to
            // show it.
            if (state.isLoading || isLoadingTriggered.value) {
                FullScreenLoaderView()
            }
        }
    }

    /**
     * Helpers take everything as parameters instead of reading instance fields, so each lambda
     * above passes in what it needs.
     */
    companion object {
        /**
         * Builds a fee-detail sheet from the tapped card's rate and operation type together with
         * the state's source and destination currencies, hands it to the callback, then opens the
         * sheet.
         */
        private fun sendConversionAndRefresh(
            onApplySubmitAction: (ConversionSheetState) -> Unit,
            requestInfo: RequestInfo,
            state: AddWithdrawConversionScreenState,
            scope: CoroutineScope,
            sheetState: ModalBottomSheetState,
        ) {
            // Only unifiedRate and operationType come from the card; for example, two direct cards
            // with different rates give sheets that differ only in those two fields.
            val feeDetailSheetState = ConversionSheetState.FeeDetailSheet(
                requestInfo.unifiedRate,
                state.sourceCurrency,
                state.destinationCurrency,
                requestInfo.operationType,
            )
            onApplySubmitAction(feeDetailSheetState)
            // show() suspends while the sheet animates, so it runs in the given scope and this
            // function returns at once, after the sheet state has already been handed to the
            // callback.
            scope.launch {
                sheetState.show()
            }
        }

        private fun selectRecipient(onSelect: (TransactionType) -> Unit, requestInfo: RequestInfo) {
            // Selection is reported by operation type only; the rest of the RequestInfo is not
            // passed on.
            onSelect(requestInfo.operationType)
        }

        private fun selectMethod(onSelectMethod: (TransactionType) -> Unit, direction: TransactionType) {
            // Plain forwarder; the parameter named direction is the card's transaction type key.
            onSelectMethod(direction)
        }

        private fun submitP2pConversion(
            keyboard: SoftwareKeyboardController?,
            onSubmitAction: (ConversionSheetState) -> Unit,
            state: AddWithdrawConversionScreenState,
            scope: CoroutineScope,
            sheetState: ModalBottomSheetState,
        ) {
            // Hiding the keyboard first keeps it from covering the sheet; a null controller is
            // simply skipped.
            keyboard?.hide()
            // Same sheet as sendConversionAndRefresh, except the rate and operation type are read
            // from state.p2pRequestInfo, which is non-null whenever the P2P card that calls this
            // was drawn.
            onSubmitAction(
                ConversionSheetState.FeeDetailSheet(
                    state.p2pRequestInfo!!.unifiedRate,
                    state.sourceCurrency,
                    state.destinationCurrency,
                    state.p2pRequestInfo!!.operationType,
                )
            )
            // Launched after the callback so the sheet content is passed on before the show
            // animation starts.
            scope.launch {
                sheetState.show()
            }
        }
    }
}
