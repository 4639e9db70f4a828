/*
 * Builds the activity-history filter screen in Jetpack Compose. The public composable gets a Hilt
 * view model and collects its state with lifecycle awareness. It feeds category ids returned from
 * the payment-method screen back into the view model and forwards each applied filter set the view
 * model emits to the caller. It then passes the state and the view-model callbacks to a private
 * stateless composable. That composable lays out a modal bottom sheet scaffold holding the
 * transaction-type sheet, the filter fields, the date range, the canceled-transactions switch and
 * the apply button. In inspection mode the public composable renders fixed sample state instead,
 * so no view model is created.
 */
package activity.history.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import buttons.ActionButton
import app.ui.bottombar.ButtonVariant
import app.paymentmethod.util.PaymentMethodCategories.identifier as anyPaymentMethodCategory
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.activity.presentation.model.ActivityFilters
import app.activity.state.ActivityFiltersScreenState
import app.activity.state.LabeledText as FilterablePaymentMethodCategory
import app.activity.state.LocalizedText
import com.torrerix.android.features.activity.presentation.viewmodel.ActivityFiltersScreenViewModel
import components.FilterSelectionField
import app.activity3.MultipleChoiceFilterBottomSheet
import app.activity3.RangeDatePickerTextFields as RangeDatePickerTextField
import components.SwitchWithLabel
import effects.CollectEvents
import effects.ObserveNavigationResult
import localization.localize
import messages.appMessages
import app.payment.PaymentMethodFee as PaymentMethodAsset
import app.payment.PaymentMethodCategory2
import app.payment.PaymentMethodDirectFee as PaymentMethodRate
import sheets.EmptySheetContent
import localization.LocalizableString
import tags.ApplyFiltersTag
import text.resolveString
import theme.AppTheme
import theme.LocalDimensions
import toolbar.TitleToolbar
import app.domain.enums.TransactionType

/**
 * Sample category read only through defaultFilterableCategory, which only the preview uses; being
 * lazy, the string lookup runs on first read, not at class load.
 */
private val previewPaymentMethodCategory: PaymentMethodCategory2 by lazy {
    val name = resolveString(LocalizableString(appMessages().paymentMethods.bundle, "TORRERIX_BANK_PERU"))
    // Most arguments are positional, so their order has to match the PaymentMethodCategory2
    // constructor exactly.
    PaymentMethodCategory2(
        "id",
        "paymentMethodName",
        name,
        null,
        null,
        listOf(app.payment.PaymentMethodCategory.Version("versionId", null, true)),
        listOf(
            PaymentMethodAsset(
                "torrerix:crypto:usd-coin:stellar",
                0.2.toBigDecimal(),
                0.1.toBigDecimal(),
                "",
            )
        ),
        emptyList(),
        PaymentMethodRate(1.0.toBigDecimal(), "torrerix:crypto:usd-coin:stellar", "", 1.5),
        null,
        false,
        false,
        false,
        true,
        true,
        bridgeWithdrawPaymentMethod = null,
        bridgeAddPaymentMethod = null,
        drareraPaymentMethod = null,
    )
}

/**
 * Wraps the sample category with its localizable label; the preview puts this same instance in its
 * category list four times.
 */
private val defaultFilterableCategory: FilterablePaymentMethodCategory by lazy {
    FilterablePaymentMethodCategory(
        previewPaymentMethodCategory,
        LocalizableString(appMessages().paymentMethods.bundle, "TORRERIX_BANK_PERU"),
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActivityFiltersScreen(
    onNavigateBack: () -> Unit,
    onNavigateToPaymentMethodCategoriesFilter: (Set<String>) -> Unit,
    onApplyFilters: (ActivityFilters) -> Unit,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    // Preview tooling sets LocalInspectionMode, so this branch returns before hiltViewModel and
    // the navigation observers below are reached.
    if (LocalInspectionMode.current) {
        Preview()
        return
    }
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so it survives
    // recomposition and configuration changes.
    val viewModel: ActivityFiltersScreenViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, so no state updates arrive in the
    // background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Created here and passed down, so the default rememberScaffoldState in the private overload
    // is not used on this path.
    val scaffoldState = rememberScaffoldState()
    // Ids set under this key by the payment-method category screen reach the view model when this
    // screen is shown again, so the key must match the one that screen writes.
    ObserveNavigationResult<Set<String>>(navController, "ACTIVITY_PAYMENT_METHODS_FILTERS_RESULT") {
        viewModel.applyPaymentMethodCategories(it)
    }
    // The view model decides when filters are applied; each emitted ActivityFilters is passed to
    // the caller, which handles what happens next.
    CollectEvents(viewModel.applyResult) { result: ActivityFilters ->
        onApplyFilters(result)
    }
    // The categories lambda reads the delegated state at click time. For example, categories whose
    // icon ids are any, a, b and b give the set {a, b}, and a category with a null icon is kept
    // and contributes an empty string.
    ActivityFiltersScreen(
        state = state,
        onNavigateBack = onNavigateBack,
        onClearFilters = viewModel::onClearFilters,
        onShowTransactionTypeFilters = viewModel::onShowTransactionTypeFilters,
        onNavigateToPaymentMethodCategoriesFilter = {
            // ids of the selected categories, without the catch-all category
            onNavigateToPaymentMethodCategoriesFilter(
                state.paymentMethodCategories
                    .filter { it.icon?.id != anyPaymentMethodCategory().id }
                    .map { it.icon?.id ?: "" }
                    .toSet()
            )
        },
        onDismissBottomSheet = viewModel::onDismissBottomSheet,
        onHideCanceledTransactions = viewModel::onHideCanceledTransactions,
        onApplyFilters = viewModel::onApplyFiltersToActivityHistory,
        onUpdateTransactionTypeFilters = viewModel::onUpdateTransactionTypeFilters,
        onRemovePaymentMethodCategoryFilter = viewModel::onRemovePaymentMethodCategoryFilter,
        onSelectDateRange = viewModel::onSelectDateRange,
        modifier = modifier,
        scaffoldState = scaffoldState,
    )
}

/**
 * Stateless layout: it reads everything from state and reports every change through the callbacks,
 * and sheetInitialValue lets the preview pick the sheet's starting position.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ActivityFiltersScreen(
    state: ActivityFiltersScreenState,
    onNavigateBack: () -> Unit,
    onClearFilters: () -> Unit,
    onShowTransactionTypeFilters: () -> Unit,
    onNavigateToPaymentMethodCategoriesFilter: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    onHideCanceledTransactions: (Boolean) -> Unit,
    onApplyFilters: () -> Unit,
    onUpdateTransactionTypeFilters: (List<LocalizedText>) -> Unit,
    onRemovePaymentMethodCategoryFilter: (FilterablePaymentMethodCategory) -> Unit,
    onSelectDateRange: (Long?, Long?) -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    sheetInitialValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
) {
    val dimensions = LocalDimensions.current
    // Every request to reach Hidden first notifies the view model and is still allowed;
    // HalfExpanded is refused, and skipHalfExpanded makes show go straight to full expansion.
    val sheetState = rememberModalBottomSheetState(
        initialValue = sheetInitialValue,
        confirmValueChange = { value ->
            if (value == ModalBottomSheetValue.Hidden) {
                // Lets the view model update bottomSheetContent and its selections when the sheet
                // closes by swipe or scrim tap.
                onDismissBottomSheet()
            }
            // the sheet never rests half expanded
            value != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true,
    )
    ModalBottomSheetScaffold(
        sheetContent = {
            when (state.bottomSheetContent) {
                // With no sheet chosen, the placeholder content still receives the sheet state.
                ActivityFiltersScreenState.BottomSheetContent.Empty -> EmptySheetContent(sheetState)
                ActivityFiltersScreenState.BottomSheetContent.TransactionTypeFilter -> {
                    // All types are offered, the current selection is marked, and
                    // exclusiveTransactionTypeFilters are passed as extraItems; changes go back to
                    // the view model through onUpdateTransactionTypeFilters.
                    MultipleChoiceFilterBottomSheet(
                        localize(LocalizableString(appMessages().activity.bundle, "LABEL_OPERATION_TYPE")),
                        state.allTransactionTypeFilters,
                        onDismissBottomSheet,
                        onUpdateTransactionTypeFilters,
                        selectedItems = state.selectedTransactionTypeFilters,
                        extraItems = state.exclusiveTransactionTypeFilters,
                    )
                    // Keyed on Unit, this runs once each time the branch enters composition, so
                    // switching content to this filter opens the sheet, while recomposing within
                    // it does not call show again; show suspends, so it needs this coroutine
                    // scope.
                    LaunchedEffect(Unit) {
                        sheetState.show()
                    }
                }
            }
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbar(
                localize(LocalizableString(appMessages().activity.bundle, "ACTIVITY_HEADER")),
                onNavigationClick = onNavigateBack,
            ) {
                // Clears all filters through the view model; the icon has no content description.
                IconButton(onClick = onClearFilters) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            }
        },
        bottomBar = {
            ActionButton(
                text = LocalizableString(appMessages().activity.bundle, "BUTTON_APPLY"),
                variant = ButtonVariant.PROGRESSIVE,
                enabled = state.isApplyFiltersButtonEnabled,
                testTag = ApplyFiltersTag,
                onClick = onApplyFilters,
            )
        },
        sheetState = sheetState,
    ) { contentPadding ->
        val transactionTypeItems = remember(state.selectedTransactionTypeFilters) {
            // Transaction types carry no image, so each selected entry maps to null, for example
            // [Buy, Sell] gives {Buy=null, Sell=null}; the map is rebuilt only when the selected
            // list changes.
            state.selectedTransactionTypeFilters.associateWith<LocalizedText, String?> { null }
        }
        val paymentMethodItems = remember(state.paymentMethodCategories) {
            // Maps each category to its icon URL; equal categories collapse into one key, so the
            // preview's four identical entries show as a single item.
            state.paymentMethodCategories.associateWith { it.icon?.imageUrl }
        }
        // Scaffold padding is applied first so content clears the toolbar and the apply button,
        // then horizontal padding, then scrolling.
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .padding(horizontal = dimensions.medium)
                .verticalScroll(rememberScrollState()),
        ) {
            // Tapping this field asks the view model to open the transaction-type sheet.
            FilterSelectionField(
                localize(LocalizableString(appMessages().activity.bundle, "LABEL_OPERATION_TYPE")),
                transactionTypeItems,
                onShowTransactionTypeFilters,
            )
            // Tapping navigates to the category screen with the current ids; items can be removed
            // only when state allows, and each removal passes the category to the view model.
            FilterSelectionField(
                localize(LocalizableString(appMessages().activity.bundle, "LABEL_PAYMENT_METHOD")),
                paymentMethodItems,
                onNavigateToPaymentMethodCategoriesFilter,
                showImages = true,
                isRemovable = state.canRemovePaymentMethodCategories,
                onRemove = onRemovePaymentMethodCategoryFilter,
            )
            // Both bounds are nullable Longs; the picker reports both bounds of a range together
            // through onSelectDateRange.
            RangeDatePickerTextField(
                state.fromDate,
                state.toDate,
                onSelectDateRange,
                Modifier.padding(top = dimensions.medium),
            )
            // Shows hideCanceledTransactions and reports each toggle to the view model.
            SwitchWithLabel(
                localize(LocalizableString(appMessages().activity.bundle, "LABEL_CANCELED_OPERATIONS")),
                state.hideCanceledTransactions,
                onHideCanceledTransactions,
                Modifier.padding(top = dimensions.medium),
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Preview() {
    // An option with a null transaction type, used as the first choice and as the only selected
    // one.
    val defaultOperationType = LocalizedText(
        null,
        LocalizableString(appMessages().activity.bundle, "DEFAULT_OPERATION_TYPE"),
    )
    AppTheme {
        // Sample state with the transaction-type sheet chosen but starting hidden; every callback
        // is a no-op.
        ActivityFiltersScreen(
            state = ActivityFiltersScreenState(
                allTransactionTypeFilters = listOf(
                    defaultOperationType,
                    LocalizedText(
                        TransactionType.BUY,
                        LocalizableString(appMessages().operations.bundle, "TYPE_BUY"),
                    ),
                    LocalizedText(
                        TransactionType.SELL,
                        LocalizableString(appMessages().operations.bundle, "TYPE_SELL"),
                    ),
                    LocalizedText(
                        TransactionType.DIRECT_SELL_DLOCAL,
                        LocalizableString(appMessages().operations.bundle, "TYPE_DIRECT_SELL_DLOCAL"),
                    ),
                    LocalizedText(
                        TransactionType.ENTERPRISE_PAYOUT,
                        LocalizableString(appMessages().operations.bundle, "ENTERPRISE_PAYOUT"),
                    ),
                    LocalizedText(
                        TransactionType.INVITEE_REWARD,
                        LocalizableString(appMessages().operations.bundle, "TYPE_INVITEE_REWARD"),
                    ),
                    LocalizedText(
                        TransactionType.DRARERA_DIRECT_ADD,
                        LocalizableString(appMessages().operations.bundle, "DRARERA_DIRECT_ADD"),
                    ),
                ),
                selectedTransactionTypeFilters = listOf(defaultOperationType),
                paymentMethodCategories = listOf(
                    defaultFilterableCategory,
                    defaultFilterableCategory,
                    defaultFilterableCategory,
                    defaultFilterableCategory,
                ),
                fromDate = null,
                toDate = null,
                hideCanceledTransactions = true,
                isApplyFiltersButtonEnabled = true,
                bottomSheetContent = ActivityFiltersScreenState.BottomSheetContent.TransactionTypeFilter,
            ),
            onNavigateBack = {},
            onClearFilters = {},
            onShowTransactionTypeFilters = {},
            onNavigateToPaymentMethodCategoriesFilter = {},
            onDismissBottomSheet = {},
            onHideCanceledTransactions = {},
            onApplyFilters = {},
            onUpdateTransactionTypeFilters = {},
            onRemovePaymentMethodCategoryFilter = {},
            onSelectDateRange = { _, _ -> },
            sheetInitialValue = ModalBottomSheetValue.Hidden,
        )
    }
}
