/*
 * Builds the screen where a user configures a new payment method. The public composable gets the
 * Hilt view model, initialises it once, collects its state and listens for an "already registered"
 * event. It then passes that state and the view-model callbacks to a private stateless overload.
 * That overload lays out a modal bottom sheet scaffold with a toolbar, a flow-dependent action
 * bar, a sheet chosen from state.bottomSheetContent, and the form. Field values live in the view
 * model's SnapshotStateMap, which the form and the link dialog read. A non-null create/update
 * result finishes the flow through onFinishWithResultOk.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.sources.messageSources
import app.auth.state.CreateNewPaymentMethodConfigurationScreenState
import app.auth.state.CreateNewPaymentMethodConfigurationScreenState.BottomSheetContent
import app.checkout.FeeDetailsState
import app.feature.feedetails.FeeDetailsBottomSheetScreen
import app.flowstate.ObserveAsEvents
import app.flowstate.optionDisplayName
import app.payment.PaymentMethodBank
import app.payment.PaymentMethodInstance
import app.paymentmethod.R
import app.paymentmethod.component.PaymentMethodFieldOptionsComponent
import app.paymentmethod.model.FlowType
import app.theme2.AppSurfaceColors
import app.theme2.AppTextColors
import app.theme2.AppTheme
import app.theme2.LocalDimensions
import app.ui.alertbox.EmptyBoxAndHide
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonType
import app.ui.component.ResponseHandler
import app.ui.component.TitleToolbar
import app.ui.dialog.LinkAlertDialog
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.CreateNewPaymentMethodConfigurationScreenViewModel
import localization.LocalizableString
import localization.StringResolver

@Composable
fun CreateNewPaymentMethodConfigurationScreen(
    paymentMethodCategoryId: String,
    isThirdParty: Boolean,
    isSaveThirdPartyPaymentMethod: Boolean,
    supportsBridgeDirectWithdraw: Boolean,
    flowType: FlowType,
    feeDetails: FeeDetailsState?,
    onBack: () -> Unit,
    onFinishWithResultOk: (PaymentMethodInstance) -> Unit,
    onFinishAndNavigateToSend: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // In inspection mode the function returns early, so no view model is requested and only the
    // small Preview is drawn.
    if (LocalInspectionMode.current) {
        Preview()
        return
    }

    val viewModel: CreateNewPaymentMethodConfigurationScreenViewModel = hiltViewModel<CreateNewPaymentMethodConfigurationScreenViewModel>()

    // Keyed on Unit, this runs once while the screen stays in composition, so recompositions and
    // later argument changes never call init again. isTransient is the inverse of the save flag:
    // saving the third party passes false.
    LaunchedEffect(Unit) {
        viewModel.init(
            paymentMethodCategoryId = paymentMethodCategoryId,
            isThirdParty = isThirdParty,
            isTransient = !isSaveThirdPartyPaymentMethod,
            supportsBridgeDirectWithdraw = supportsBridgeDirectWithdraw,
            flowType = flowType,
            ratesInfo = feeDetails
        )
    }

    val state by viewModel.state.collectAsStateWithLifecycle()

    // Uses remember rather than rememberSaveable, so an open dialog is not restored after a
    // configuration change.
    var thirdPartyAlreadyRegistered by remember { mutableStateOf(false) }

    // Only true events raise the flag; a false event leaves an open dialog as it is, and only
    // dismissing the dialog clears it.
    ObserveAsEvents(viewModel.thirdPartyAlreadyRegistered) { registered ->
        if (registered) {
            thirdPartyAlreadyRegistered = true
        }
    }

    if (thirdPartyAlreadyRegistered) {
        // The link click passes the current "belongsTo" field value, or an empty string when that
        // key is absent. This handler does not reset the dialog flag itself.
        LinkAlertDialog(
            onDismissRequest = { thirdPartyAlreadyRegistered = false },
            title = StringResolver.resolve(LocalizableString(messageSources().recipients.thirdPartyRecipient, "THIRD_PARTY_RECIPIENT_REGISTERED_TITLE")),
            message = StringResolver.resolve(LocalizableString(messageSources().recipients.thirdPartyRecipient, "THIRD_PARTY_RECIPIENT_REGISTERED_MESSAGE")),
            link = StringResolver.resolve(LocalizableString(messageSources().recipients.thirdPartyRecipient, "THIRD_PARTY_RECIPIENT_REGISTERED_LINK")),
            onLinkClick = {
                onFinishAndNavigateToSend(viewModel.fieldsValues["belongsTo"] ?: "")
            }
        )
    }

    // Hands plain state and method references to the stateless overload, which keeps the layout
    // free of the view model.
    CreateNewPaymentMethodConfigurationScreen(
        state = state,
        fieldsValues = viewModel.fieldsValues,
        onBack = onBack,
        onDismissBottomSheet = viewModel::onDismissBottomSheet,
        onValueChange = viewModel::onValueChange,
        onErrorChange = viewModel::onErrorChange,
        onSelectableOptionsFieldSelected = viewModel::onSelectableOptionsFieldSelected,
        onBankClicked = viewModel::onBankClicked,
        onBankSelected = viewModel::onBankSelected,
        onSave = viewModel::onSave,
        onFinishWithResultOk = onFinishWithResultOk,
        onTransientChanged = viewModel::onTransientChanged,
        onExchangeRateClick = viewModel::onExchangeRateClick,
        modifier = modifier
    )
}

/**
 * Stateless layout; initialSheetValue lets a caller start with the sheet in a state other than
 * Hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CreateNewPaymentMethodConfigurationScreen(
    state: CreateNewPaymentMethodConfigurationScreenState,
    fieldsValues: SnapshotStateMap<String, String>,
    onBack: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    onValueChange: (field: String, value: String) -> Unit,
    onErrorChange: (field: String, error: Boolean) -> Unit,
    onSelectableOptionsFieldSelected: (field: String, selectedIds: List<String>) -> Unit,
    onBankClicked: () -> Unit,
    onBankSelected: (PaymentMethodBank) -> Unit,
    onSave: () -> Unit,
    onFinishWithResultOk: (PaymentMethodInstance) -> Unit,
    onTransientChanged: (Boolean) -> Unit,
    onExchangeRateClick: () -> Unit,
    modifier: Modifier = Modifier,
    initialSheetValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden
) {
    // One scaffold state serves both ResponseHandlers, so snackbars for loading the fields and for
    // saving share a host.
    val scaffoldState = rememberScaffoldState()
    val dimensions = LocalDimensions.current

    // Hiding the sheet dismisses it in the view model; the half-expanded state is never allowed.
    val sheetState = rememberModalBottomSheetState(
        initialValue = initialSheetValue,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                onDismissBottomSheet()
            }
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true
    )

    Box(modifier = modifier) {
        val sheetBackgroundColor = MaterialTheme.colors.surface
        val backgroundColor = AppSurfaceColors.background

        ModalBottomSheetScaffold(
            sheetContent = {
                when (val bottomSheet = state.bottomSheetContent) {
                    // Both empty variants render EmptyBoxAndHide with the sheet state.
                    BottomSheetContent.Empty, BottomSheetContent.EmptyContent -> {
                        EmptyBoxAndHide(sheetState)
                    }

                    is BottomSheetContent.OptionContent -> {
                        // The sheet title is shown upper-cased; for example "Account type" becomes
                        // "ACCOUNT TYPE".
                        val title = bottomSheet.title.uppercase()
                        val description = bottomSheet.description
                        // Each option is paired with its display name. The selected key is written
                        // to the field named by paymentMethodFieldKey before the sheet is
                        // dismissed.
                        val options = bottomSheet.options.map { option -> option to optionDisplayName(option) }
                        PaymentMethodFieldOptionsComponent(
                            title = title,
                            options = options,
                            onOptionSelected = { key, _ ->
                                onValueChange(bottomSheet.paymentMethodFieldKey, key)
                                onDismissBottomSheet()
                            },
                            subtitle = description
                        )
                        // Keyed on the content object, so a new OptionContent shows the sheet
                        // again, while recomposing with the same content does not call show again.
                        LaunchedEffect(bottomSheet) {
                            sheetState.show()
                        }
                    }

                    is BottomSheetContent.BankContent -> {
                        val title = bottomSheet.title.uppercase()
                        val description = bottomSheet.description
                        // Banks are keyed by id. A null translationTag is replaced with an empty
                        // string before it is resolved.
                        val options = bottomSheet.banks.map { bank ->
                            bank.id to StringResolver.resolve(LocalizableString(bank.translationTag ?: ""))
                        }
                        PaymentMethodFieldOptionsComponent(
                            title = title,
                            options = options,
                            onOptionSelected = { key, _ ->
                                onBankSelected(bottomSheet.banks.first { it.id == key })
                                onDismissBottomSheet()
                            },
                            subtitle = description
                        )
                        LaunchedEffect(bottomSheet) {
                            sheetState.show()
                        }
                    }

                    // Both fee-detail variants draw the same sheet, but only when ratesInfo is
                    // present; otherwise the sheet is hidden like the empty case.
                    BottomSheetContent.FeeDetailsContent, BottomSheetContent.FeeDetailsBottomSheet -> {
                        if (state.ratesInfo != null) {
                            FeeDetailsBottomSheetScreen(state = state.ratesInfo)
                            LaunchedEffect(bottomSheet) {
                                sheetState.show()
                            }
                        } else {
                            EmptyBoxAndHide(sheetState)
                        }
                    }
                }
            },
            scaffoldState = scaffoldState,
            topBar = {
                TitleToolbar(
                    title = StringResolver.resolve(LocalizableString(messageSources().paymentMethods.addPaymentMethod, "PAYMENT_METHOD_ADD")),
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            bottomBar = {
                val buttonText = when (state.flowType) {
                    // The when is exhaustive over FlowType, so a new flow type needs its own
                    // button label here: DEFAULT shows a save label and AUTO_WITHDRAWAL shows a
                    // configure label.
                    FlowType.DEFAULT -> LocalizableString(messageSources().settings.save, "SAVE")
                    FlowType.AUTO_WITHDRAWAL -> LocalizableString(messageSources().autoWithdrawal.configurePaymentMethod, "CONFIGURE_PAYMENT_METHOD")
                }
                BottomBarWithButton(
                    text = buttonText,
                    variant = ButtonType.PRIMARY,
                    enabled = state.isSaveButtonEnabled,
                    onClick = onSave
                ) {
                    // The exchange-rate row appears above the button only when ratesInfo and its
                    // netExchangeRate are both non-null. The row gets no click handler here;
                    // onExchangeRateClick is passed only to the form.
                    state.ratesInfo?.netExchangeRate?.let { rate ->
                        NetExchangeRateRow(
                            netExchangeRate = rate,
                            modifier = Modifier.padding(bottom = dimensions.spacingSmall)
                        )
                    }
                }
            },
            sheetState = sheetState,
            sheetBackgroundColor = sheetBackgroundColor,
            backgroundColor = backgroundColor
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // The form is the content lambda handed to ResponseHandler for the fields
                // response, with every field callback forwarded unchanged.
                ResponseHandler(state.paymentMethodFieldsResponse, scaffoldState.snackbarHostState) { form ->
                    PaymentMethodConfigurationForm(
                        form = form,
                        state = state,
                        dimensions = dimensions,
                        fieldsValues = fieldsValues,
                        onExchangeRateClick = onExchangeRateClick,
                        onBankClicked = onBankClicked,
                        onTransientChanged = onTransientChanged,
                        onValueChange = onValueChange,
                        onErrorChange = onErrorChange,
                        onSelectableOptionsFieldSelected = onSelectableOptionsFieldSelected
                    )
                }
            }
        }

        // This sits in the outer Box, outside the scaffold. The effect is keyed on the returned
        // instance, so onFinishWithResultOk runs once for each distinct result rather than on
        // every recomposition, and a null result does nothing.
        ResponseHandler(state.creatingOrUpdatingPaymentMethodResponse, scaffoldState.snackbarHostState) { paymentMethod: PaymentMethodInstance? ->
            if (paymentMethod != null) {
                LaunchedEffect(paymentMethod) {
                    onFinishWithResultOk(paymentMethod)
                }
            }
        }
    }
}

/**
 * Shows a caption label with the rate below it in a column that takes all width left by the
 * trailing chevron. The chevron hints at navigation but carries no content description.
 */
@Composable
fun NetExchangeRateRow(
    netExchangeRate: String,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the column fill the space the chevron leaves, keeping the icon at the
        // end edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensions.spacingSmall)
        ) {
            Text(
                text = StringResolver.resolve(LocalizableString(messageSources().amount.exchangeRate, "COMMON_EXCHANGE_RATE")),
                color = AppTextColors.secondary,
                style = MaterialTheme.typography.caption
            )
            Text(
                text = netExchangeRate,
                style = MaterialTheme.typography.body1
            )
        }
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null
        )
    }
}

/**
 * Renders only the exchange-rate row with a fixed "1.00" inside AppTheme, since the full screen
 * needs a view model that inspection mode does not get.
 */
@Composable
private fun Preview() {
    AppTheme {
        NetExchangeRateRow(netExchangeRate = "1.00")
    }
}
