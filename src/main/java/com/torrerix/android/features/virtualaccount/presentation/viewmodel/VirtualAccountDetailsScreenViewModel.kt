/*
 * Builds the state for a screen that shows a user's US and EUR virtual account details as rows the
 * user can copy, plus an info banner and bottom sheets. At construction two coroutines start. One
 * loads the current user and the bridge retail user, then maps each load result into row lists per
 * region. The other decides whether to show the info banner. All output goes into a single state
 * flow that the UI observes. Public callbacks change which bottom sheet is shown, build copy text
 * from the rows, and persist the banner dismissal.
 */
package com.torrerix.android.features.virtualaccount.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activation.CopyableTitleBoxFieldComponentState
import app.activation.VirtualAccountDetailScreenState
import app.activation.VirtualAccountDetailScreenState.BottomSheetContent
import app.activation.VirtualAccountLandingScreenState.VirtualAccountSheetContent
import app.bridge.model.Region
import app.bridge.model.BridgeRetailUser as BridgeFieldsResponse
import app.common.formatNumericString
import app.conversion4.GetConversionRateUseCase
import app.currency.CurrencyCode
import app.currency2.Currency
import app.domain.enums.TransactionType
import app.flowstate.asResultFlowAlt
import app.i18n.Localizer
import app.mapping.MeUserLocalizer
import app.message.handler.LoadResult
import localization.LocalizableString
import app.strings.loc
import app.ui.callbacks.BooleanSupplier
import app.ui.callbacks.NoArgFlowOp
import app.ui.callbacks.VoidAction
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Virtual Account details screen view model acts as director of the flow for the UI composables.
 * It handles the Use Cases and Service Calls to perform the operations needed for the screen.
 */
internal class VirtualAccountDetailsScreenViewModel(
  private val getBridgeRetailUserUseCase: NoArgFlowOp,
  private val getMeUserUseCase: GetMeUserUseCase,
  private val isVirtualAccountDetailsInfoDismissedUseCase: BooleanSupplier,
  private val saveVirtualAccountDetailsInfoDismissedUseCase: VoidAction,
  private val getConversionRateUseCase: GetConversionRateUseCase,
) : ViewModel() {

    /**
     * The amount is passed as the USD receive amount when requesting the EUR-to-USD rate. The key
     * is passed as the payment method category for that request.
     */
    companion object {
        const val EURO_PER_HUNDRED_DOLLARS = 100
        const val EURO_TO_USD_CONVERSION_KEY = "torrerix:bank:spain"
    }

    /**
     * Only this view model writes the state. Each change goes through update with copy, so fields
     * set by other coroutines are kept.
     */
    private val _state = MutableStateFlow(VirtualAccountDetailScreenState())
    val state = _state.asStateFlow()

    /**
     * Both loaders run at the same time. They write separate fields (bridge and fields results
     * versus infoBanner), so the order in which they finish does not matter.
     */
    init {
        getBridgeRetailUser()
        getInfoBanner()
    }

    /**
     * Retrieves bridge retail user use cases to check if
     * user exists with its Bridge details to show the account details of
     * Virtual Accounts for US and EUR.
     */
    private fun getBridgeRetailUser() {
        viewModelScope.launch {
            // catch swallows errors, so a failed or empty user flow gives null. The coroutine then
            // stops without loading the bridge user, and both responses keep their initial values.
            val previousMeUser = getMeUserUseCase().catch { }.firstOrNull() ?: return@launch
            // Each emission is collected, including Loading and later refreshes. fieldsResponse
            // always takes the same LoadResult variant as bridgeUserResponse.
            getBridgeRetailUserUseCase()
                .asResultFlowAlt()
                .collect { bridgeUserLoadResult ->
                    _state.update {
                        it.copy(
                            bridgeUserResponse = bridgeUserLoadResult,
                            fieldsResponse = when (bridgeUserLoadResult) {
                                is LoadResult.Error -> {
                                    // If the error carries data, rows are still built from it, so
                                    // previously loaded details can be shown next to the error. If
                                    // there is no data, the fields are null.
                                    LoadResult.Error(
                                        bridgeUserLoadResult.error,
                                        bridgeUserLoadResult.data?.let { bridgeFieldsResponse ->
                                            VirtualAccountDetailScreenState.VirtualAccountFields(
                                                usFields = bridgeFieldsResponse.getUSFieldsToShow(previousMeUser),
                                                eurFields = bridgeFieldsResponse.getEURFieldsToShow(previousMeUser),
                                            )
                                        },
                                    )
                                }

                                LoadResult.Loading -> LoadResult.Loading

                                is LoadResult.Success -> {
                                    LoadResult.Success(
                                        VirtualAccountDetailScreenState.VirtualAccountFields(
                                            usFields = bridgeUserLoadResult.data.getUSFieldsToShow(
                                                previousMeUser,
                                            ),
                                            eurFields = bridgeUserLoadResult.data.getEURFieldsToShow(
                                                previousMeUser,
                                            ),
                                        ),
                                    )
                                }

                                // Empty passes through unchanged, so the UI can tell there is no
                                // bridge user apart from a failure.
                                LoadResult.Empty -> {
                                    LoadResult.Empty
                                }
                            },
                        )
                    }
                }
        }
    }

    /**
     * Returns null when eurVirtualAccountId is null, which means no EUR section. Otherwise it
     * returns six rows. The currency row is not copyable. A null bank name, address, IBAN or BIC
     * still produces a row, with an empty value.
     */
    private fun BridgeFieldsResponse.getEURFieldsToShow(
        meUser: MeUser,
    ): List<CopyableTitleBoxFieldComponentState>? =
        eurVirtualAccountId?.let {
            listOf(
                CopyableTitleBoxFieldComponentState(
                    name = Localizer.virtualAccountScreen.usAccountDetailsCurrencyInput,
                    value = Localizer.virtualAccountScreen.euroAccountDetailsCurrency.loc,
                    isCopyable = false,
                ),
                CopyableTitleBoxFieldComponentState(
                    name = Localizer.virtualAccountScreen.usAccountDetailsBeneficiaryInput,
                    value = meUser.fullName,
                    isCopyable = true,
                ),
                CopyableTitleBoxFieldComponentState(
                    name = Localizer.virtualAccountScreen.eurvaDetailsBankName,
                    value = eurBankName ?: "",
                    isCopyable = true,
                ),
                CopyableTitleBoxFieldComponentState(
                    name = Localizer.virtualAccountScreen.eurvaDetailsAddress,
                    value = eurBankAddress ?: "",
                    isCopyable = true,
                ),
                CopyableTitleBoxFieldComponentState(
                    name = Localizer.virtualAccountScreen.eurvaDetailsIban,
                    value = iban ?: "",
                    isCopyable = true,
                ),
                CopyableTitleBoxFieldComponentState(
                    name = Localizer.virtualAccountScreen.eurvaDetailsBic,
                    value = bic ?: "",
                    isCopyable = true,
                ),
            )
        }

    /**
     * Skips the whole banner load once a dismissal has been saved. Here a missing user is not a
     * stop condition: a null user is passed to the localizer.
     */
    private fun getInfoBanner() {
        viewModelScope.launch {
            if (isVirtualAccountDetailsInfoDismissedUseCase()) return@launch

            val meUser = getMeUserUseCase().catch { }.firstOrNull()
            val message = MeUserLocalizer.localizeVirtualAccountsDetailsInfo(meUser)

            _state.update {
                it.copy(
                    infoBanner = message.loc,
                )
            }
        }
    }

    /**
     * Returns null when virtualAccountId is null. Otherwise it returns eight rows. The currency
     * and account type rows are fixed, not copyable values. Null bank details become empty
     * strings. The account number label is built from a section and a literal key, not from a
     * virtualAccountScreen entry.
     */
    private fun BridgeFieldsResponse.getUSFieldsToShow(
        meUser: MeUser,
    ): List<CopyableTitleBoxFieldComponentState>? =
        virtualAccountId?.let {
            listOf(
                CopyableTitleBoxFieldComponentState(
                    name = Localizer.virtualAccountScreen.usAccountDetailsCurrencyInput,
                    value = CurrencyCode.USD.id,
                    isCopyable = false,
                ),
                CopyableTitleBoxFieldComponentState(
                    name = Localizer.virtualAccountScreen.usAccountDetailsTypeTitle,
                    value = Localizer.virtualAccountScreen.usAccountDetailsTypeInput.loc,
                    isCopyable = false,
                ),
                CopyableTitleBoxFieldComponentState(
                    name = Localizer.virtualAccountScreen.usAccountDetailsBeneficiaryInput,
                    value = meUser.fullName,
                    isCopyable = true,
                ),
                CopyableTitleBoxFieldComponentState(
                    name = Localizer.virtualAccountScreen.usAccountDetailsBeneficiaryAddress,
                    value = beneficiaryAddress ?: "",
                    isCopyable = true,
                ),
                CopyableTitleBoxFieldComponentState(
                    name = Localizer.virtualAccountScreen.usAccountDetailsBankInput,
                    value = bankName ?: "",
                    isCopyable = true,
                ),
                CopyableTitleBoxFieldComponentState(
                    name = LocalizableString(Localizer.formFieldsTracker.section, "ACCOUNT_NUMBER"),
                    value = bankAccountNumber ?: "",
                    isCopyable = true,
                ),
                CopyableTitleBoxFieldComponentState(
                    name = Localizer.virtualAccountScreen.usAccountDetailsRoutingInput,
                    value = bankRoutingNumber ?: "",
                    isCopyable = true,
                ),
                CopyableTitleBoxFieldComponentState(
                    name = Localizer.virtualAccountScreen.usAccountDetailsBankAddressInput,
                    value = bankAddress ?: "",
                    isCopyable = true,
                ),
            )
        }

    /**
     * Joins rows as "label: value" lines using the localized label. For example, rows Bank=X and
     * IBAN=Y give "Bank: X\nIBAN: Y". An empty list gives an empty string, because last() is never
     * reached.
     */
    fun getFormattedInfoDetails(fields: List<CopyableTitleBoxFieldComponentState>) =
        buildString {
            fields.forEach {
                append("${it.name.loc}: ${it.value}")
                if (fields.last() != it) {
                    append("\n")
                }
            }
        }

    /**
     * The rate is requested for both regions, even though only the EURO message uses it. It is the
     * destination-to-source rate formatted with two decimals. If the request fails or emits
     * nothing, the EURO message gets an empty string in its place.
     */
    fun onClickInformation(virtualAccountType: Region) {
        viewModelScope.launch {
            val meUser = getMeUserUseCase().catch { }.firstOrNull()
            val eurToUsdConversionRate =
                getConversionRateUseCase(
                    receiveAmount = EURO_PER_HUNDRED_DOLLARS.toBigDecimal(),
                    sendCurrencyId = CurrencyCode.EUR.id,
                    receiveCurrencyId = CurrencyCode.USD.id,
                    operationType = TransactionType.VIRTUAL_ACCOUNT_ADD,
                    paymentMethodCategoryId = EURO_TO_USD_CONVERSION_KEY,
                ).catch { }
                    .firstOrNull()
                    ?.destinationToSourceRate
                    ?.formatNumericString(2)
            // The USA message is the same user-based text as the info banner. The EURO message is
            // a limits text that takes the rate as its argument.
            val messageToShow =
                when (virtualAccountType) {
                    Region.USA ->
                        MeUserLocalizer.localizeVirtualAccountsDetailsInfo(meUser).loc
                    Region.EURO ->
                        Localizer.virtualAccountScreen.eurvaDetailsLimits(
                            eurToUsdConversionRate ?: "",
                        ).loc
                }
            // Replaces whatever sheet is currently set. If this is tapped twice quickly, the
            // coroutine that finishes last decides the content.
            _state.update {
                it.copy(bottomSheetContent = BottomSheetContent.VirtualAccountInformationContent(messageToShow))
            }
        }
    }

    /**
     * Synchronous, because the support sheet needs no data.
     */
    fun onClickSupportInformation() {
        _state.update {
            it.copy(bottomSheetContent = BottomSheetContent.SupportInformationContent)
        }
    }

    /**
     * EmptyContent stands for no open sheet, instead of null.
     */
    fun onDismissBottomSheet() {
        _state.update {
            it.copy(bottomSheetContent = BottomSheetContent.EmptyContent)
        }
    }

    /**
     * Saves the dismissal first, so the next instance's getInfoBanner returns early. Then it hides
     * the banner for the current instance.
     */
    fun onDismissInfoBanner() {
        saveVirtualAccountDetailsInfoDismissedUseCase()
        _state.update {
            it.copy(
                infoBanner = null,
            )
        }
    }

    /**
     * Wraps content from the landing screen so this screen's sheet can show it without a separate
     * state type.
     */
    fun onShowLandingSheetContent(landingSheetContent: VirtualAccountSheetContent) {
        _state.update {
            it.copy(
                bottomSheetContent = BottomSheetContent.LandingSheetWrapper(landingSheetContent),
            )
        }
    }
}
