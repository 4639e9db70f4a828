/*
 * Builds the screen where a user enters an amount to invest. AddInvestmentsContent is stateless
 * and lays out a close button, a title and an info button in the toolbar, an info bottom sheet,
 * the yield rate row, the amount input and an invest button. AddInvestmentsScreen gets the view
 * model, collects its ui state and passes the view model's handlers into that content. State flows
 * down from the view model, while typing, the max button and the invest button go back up as
 * callbacks. The investResponse field drives three things: the error snackbar, whether the invest
 * button is enabled and, on success, leaving the screen.
 */
package app.zalrovio.screen

import androidx.compose.runtime.LaunchedEffect
import app.message.handler.LoadResult
import app.ui.component.ResponseErrorSnackbarEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dashboard.AddInvestmentUiState
import app.di2.localeComponent
import app.theme2.AppColors
import app.theme2.AppTypography
import app.theme2.LocalDimensions
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.TextLocalizable
import app.ui.component.titleToolbarWithActions
import app.ui.loading.TextPlaceholder
import zalrovio.component.ApyBadge
import zalrovio.component.InvestmentInputComponent
import zalrovio.component.InvestmentsInformationContent
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.zalrovio.presentation.viewmodel.AddInvestmentsViewModel
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.resolver.resolveString

/**
 * Takes every value and callback as a parameter and reads no view model itself; initialSheetValue
 * sets where the info sheet starts, Hidden unless a caller passes another value.
 */
@Composable
private fun AddInvestmentsContent(
    uiState: AddInvestmentUiState,
    balance: String,
    onInputChanged: (String) -> Unit,
    onUseMax: () -> Unit,
    onNavigateBack: () -> Unit,
    onInvest: () -> Unit,
    modifier: Modifier = Modifier,
    initialSheetValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden
) {
    // One scaffold state is created here and given both to the error effect and to the scaffold,
    // so errors are posted to the snackbar host that this scaffold displays.
    val sheetScaffoldState = rememberScaffoldState()
    ResponseErrorSnackbarEffect(uiState.investResponse, sheetScaffoldState.snackbarHostState)
    // Rejecting HalfExpanded in confirmValueChange and setting skipHalfExpanded means the sheet
    // only moves between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = initialSheetValue,
        // The sheet never stops half-way
        confirmValueChange = { value -> value != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )
    // sheetState.show() is a suspend function, so the info button's click runs it in this scope,
    // which is tied to the composition and cancelled when the composable leaves.
    val scope = rememberCoroutineScope()
    val dims = LocalDimensions.current
    // The invest button is enabled only while uiState.isSubmittable is true and investResponse is
    // not Loading; for example, a submittable amount with a request in flight gives a disabled
    // button, which blocks a second submit.
    ModalBottomSheetScaffold(
        sheetContent = {
            InvestmentsInformationContent()
        },
        scaffoldState = sheetScaffoldState,
        topBar = {
            titleToolbarWithActions(
                title = resolveString(
                    LocalizableString(localeComponent().investments().namespace(), "INVESTMENTS_HEADER")
                ),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = MaterialTheme.colors.onSurface,
                        )
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            scope.launch { sheetState.show() }
                        },
                    ) {
                        Icon(
                            imageVector = Icons.Default.Info,
                            contentDescription = null,
                            tint = MaterialTheme.colors.onSurface,
                        )
                    }
                },
            )
        },
        bottomBar = {
            BottomBarButton(
                variant = ButtonVariant.PRIMARY,
                text = resolveString(
                    LocalizableString(localeComponent().investments().namespace(), "INVEST_BUTTON")
                ),
                enabled = uiState.isSubmittable && uiState.investResponse !is LoadResult.Loading,
                onClick = onInvest,
            )
        },
        sheetState = sheetState,
    ) { paddings ->
        Box(
            modifier = modifier
                .padding(paddings),
        ) {
            // The scaffold's paddings go on the outer Box so content clears the top and bottom
            // bars; the inner Column scrolls, so the title, rate and input stay reachable on short
            // screens.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(dims.medium),
            ) {
                TextLocalizable(
                    LocalizableString(localeComponent().investments().namespace(), "ADD_FUNDS_TITLE"),
                    modifier = Modifier.padding(top = dims.small),
                    style = AppTypography.title,
                )
                // A large gap separates the title from the rate row, and a medium one separates
                // the rate row from the input below.
                Spacer(Modifier.fillMaxWidth().height(dims.large))
                // The trend icon is always requested here; its direction comes from
                // apyRateIsIncreasing, which the badge receives as isExpanded.
                EarningRateApy(
                    apy = uiState.apyRate,
                    isIncreasing = uiState.apyRateIsIncreasing,
                    isLoading = uiState.isLoading,
                    showTrendIcon = true,
                )
                Spacer(Modifier.fillMaxWidth().height(dims.medium))
                // The field shows rawInput as typed and reports each edit through onInputChanged;
                // a null currency symbol becomes an empty string, the max button is disabled while
                // loading, and amountRangeText is the text shown for errors.
                InvestmentInputComponent(
                    onChangeInputValue = onInputChanged,
                    onUseMaxClicked = onUseMax,
                    modifier = Modifier.background(MaterialTheme.colors.surface),
                    inputAmount = uiState.rawInput,
                    currencySymbol = uiState.currency.symbol.orEmpty(),
                    currencyCode = uiState.currency.id,
                    balance = balance,
                    isError = uiState.hasError,
                    isMaxDisabled = uiState.isLoading,
                    errorText = uiState.amountRangeText,
                )
                // While the state is loading, a placeholder 40% of the width wide is added below
                // the input.
                if (uiState.isLoading) {
                    TextPlaceholder(
                        modifier = Modifier
                            .fillMaxWidth(0.4f)
                            .padding(dims.medium),
                    )
                }
            }
        }
    }
}

@Composable
internal fun AddInvestmentsScreen(
    onNavigateBack: () -> Unit,
    onInvested: () -> Unit,
) {
    // hiltViewModel returns the view model held by the nearest ViewModelStoreOwner, so the same
    // instance and its state survive recomposition and configuration changes.
    val vm: AddInvestmentsViewModel = hiltViewModel()
    // Collection pauses when the lifecycle drops below STARTED, and the delegate triggers a
    // recomposition for each new state.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // The balance text comes from the same state object as everything else, so it updates together
    // with the rest of the screen.
    AddInvestmentsContent(
        uiState = uiState,
        balance = uiState.totalBalanceText,
        onInputChanged = vm::onInputAmountChanged,
        onUseMax = vm::onUseMaxClicked,
        onNavigateBack = onNavigateBack,
        onInvest = vm::onInvestClicked,
        modifier = Modifier,
    )
    // A completed investment leaves for the dashboard.
    LaunchedEffect(uiState.investResponse) {
        // The effect restarts only when investResponse changes, so onInvested runs once for each
        // new Success value; Loading or any other value does nothing here.
        if (uiState.investResponse is LoadResult.Success<*>) onInvested()
    }
}

/**
 * Shows the yield label followed by the APY badge in a start-aligned row, vertically centred; the
 * modifier is applied only to the row.
 */
@Composable
private fun EarningRateApy(
    modifier: Modifier = Modifier,
    apy: String,
    isIncreasing: Boolean,
    isLoading: Boolean,
    showTrendIcon: Boolean,
) {
    val dims = LocalDimensions.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextLocalizable(
            LocalizableString(localeComponent().investments().namespace(), "YIELD_RATE"),
            style = AppTypography.body,
            color = AppColors.textSecondary,
        )
        // Start padding separates the badge from the label; apy is a ready-made string and is
        // passed through unchanged.
        ApyBadge(
            modifier = Modifier.padding(start = dims.small),
            apyRate = apy,
            isExpanded = isIncreasing,
            isLoading = isLoading,
            showIcon = showTrendIcon,
        )
    }
}
