/*
 * Shows a screen for picking a payment method category, with a toolbar, a category list, a bottom
 * search field and a modal help sheet. SelectPaymentMethodScreen connects a Hilt view model to the
 * stateless PaymentMethodModalSheet: the view model's screen state flows down, and user actions
 * flow back up as method references. One-shot events from the view model either pass a chosen
 * category to the caller or show an error snackbar. The sheet draws its content only when the
 * state is a PaymentMethodScreen.ScreenState; for any other state it shows a loader.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.state.PaymentMethodScreen
import app.auth.state.ViewState
import app.domain.enums.TransactionType
import app.error2.toMessage
import app.paymentmethod.component.HelpBottomSheetComponent
import app.paymentmethod.component.PaymentMethodSearchComponent
import app.paymentmethod.component.PaymentMethodSearchRoot
import app.storage.collectAsEffectWithLifecycle
import app.ui.alertbox.EmptyBoxAndHide
import app.ui.component.LoaderView
import app.ui.component.TitleToolbar
import app.ui.search.BottomSearchComponent
import com.torrerix.android.features.paymentmethod.domain.model.PaymentMethodCategory
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.SelectPaymentMethodScreenViewModel
import kotlinx.coroutines.launch

/**
 * Shared state for inspection mode, set to BUY with no parent categories. The empty list means the
 * bottom search field starts unfocused.
 */
private val defaultState = PaymentMethodScreen.ScreenState(
    operationType = TransactionType.BUY,
    listOfParentCategories = emptyList(),
)

/**
 * Returns the same defaultState instance on every call, not a new copy.
 */
fun getDefaultState() = defaultState

@Composable
fun SelectPaymentMethodScreen(
    operationType: TransactionType,
    modifier: Modifier = Modifier,
    query: String? = null,
    showP2PFees: Boolean,
    onSubcategoryClicked: (PaymentMethodCategory) -> Unit,
    onBack: () -> Unit
) {
    // Inspection mode renders a static state without a view model
    if (LocalInspectionMode.current) {
        // The preview passes no-op callbacks and falls back to the sheet's own default
        // rememberScaffoldState, so no snackbar can appear here.
        PaymentMethodModalSheet(
            state = defaultState,
            onBack = {},
            onHelpClicked = {},
            onQueryChange = {},
            onPopLastParentCategorySearch = {},
            onItemClicked = {}
        )
        return
    }

    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val viewModel: SelectPaymentMethodScreenViewModel = hiltViewModel()

    // The effect is keyed only on operationType and query. It restarts initScreen when either of
    // them changes, but a change to showP2PFees alone does not call it again.
    LaunchedEffect(operationType, query) {
        viewModel.initScreen(operationType, query, showP2PFees)
    }

    // Each selected-category event goes straight to the caller's onSubcategoryClicked. The screen
    // itself does not handle the selection.
    viewModel.selectPaymentCategory.collectAsEffectWithLifecycle(
        block = { selectedPaymentCategory -> onSubcategoryClicked(selectedPaymentCategory) }
    )
    viewModel.error.collectAsEffectWithLifecycle(
        block = { messageHandler ->
            scope.launch {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                // coroutine from the remembered scope. Its message is resolved with the current
                // Context.
                scaffoldState.snackbarHostState.showSnackbar(messageHandler.toMessage(context))
            }
        }
    )

    // The state is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the sheet below.
    val state by viewModel.screenState.collectAsStateWithLifecycle()

    PaymentMethodModalSheet(
        state = state,
        modifier = modifier,
        scaffoldState = scaffoldState,
        onBack = onBack,
        onHelpClicked = viewModel::onHelpClicked,
        onQueryChange = viewModel::onQueryChange,
        onPopLastParentCategorySearch = viewModel::onPopLastParentCategorySearch,
        onItemClicked = viewModel::onItemClicked
    )

}

/**
 * Draws the sheet, toolbar, list and search field from a state and callbacks only. This lets it
 * serve both the live screen and the inspection preview.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PaymentMethodModalSheet(
    state: PaymentMethodScreen,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    onBack: () -> Unit,
    onHelpClicked: (Boolean) -> Unit,
    onQueryChange: (String) -> Unit,
    onPopLastParentCategorySearch: () -> Unit,
    onItemClicked: (PaymentMethodCategory) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // confirmValueChange rejects HalfExpanded, so the sheet only moves between Hidden and
    // Expanded, even though skipHalfExpanded is false.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = false
    )

    // Reports the help sheet as closed whenever the sheet gets hidden
    LaunchedEffect(sheetState) {
        // snapshotFlow emits the current visibility first and then each change. Because the sheet
        // starts Hidden, onHelpClicked(false) runs once on entry, and again every time the sheet
        // closes, whether by swipe, scrim tap or the sheet's own button.
        snapshotFlow { sheetState.isVisible }
            .collect { isVisible ->
                if (!isVisible) onHelpClicked(false)
            }
    }

    (state as? PaymentMethodScreen.ScreenState)?.let { myState ->
        ModalBottomSheetLayout(
            sheetContent = {
                when (myState.bottomSheetContent) {
                    // Only the Idle and Loading instances select content. Since this when is a
                    // statement, any other bottomSheetContent value leaves the sheet empty.
                    ViewState.Idle.INSTANCE -> {
                        EmptyBoxAndHide(sheetState)
                    }

                    ViewState.Loading.INSTANCE -> {
                        // Its click only hides the sheet. Reporting false to onHelpClicked is left
                        // to the visibility effect above.
                        HelpBottomSheetComponent(
                            onClick = { scope.launch { sheetState.hide() } }
                        )
                    }
                }
            },
            sheetState = sheetState
        ) {
            // This uses the scaffoldState passed in, so snackbars started by
            // SelectPaymentMethodScreen show up in this Scaffold.
            Scaffold(
                modifier = modifier,
                scaffoldState = scaffoldState,
                topBar = {
                    TitleToolbar(
                        title = myState.title,
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        actions = {
                            IconButton(
                                onClick = {
                                    onHelpClicked(true)
                                    scope.launch { sheetState.show() }
                                }
                            ) {
                                // The click above reports true before it starts showing the sheet.
                                // The matching false comes later from the visibility effect, not
                                // from this button.
                                Icon(Icons.Filled.Info, contentDescription = null)
                            }
                        }
                    )
                }
            ) { paddingValues ->

                with(myState) {
                    // imePadding comes before the Scaffold padding, so the list and search field
                    // stay above the keyboard as well as clear of the top bar.
                    Column(
                        modifier =
                        Modifier
                            .imePadding()
                            .padding(paddingValues)
                    ) {

                        // showP2PFees picks the list variant. Only PaymentMethodSearchComponent
                        // gets the activeSearch selection and the categoriesNotFound flag.
                        if (myState.showP2PFees) {
                            PaymentMethodSearchComponent(
                                paymentMethods = listOfPaymentMethodCategories,
                                isSelected = activeSearch,
                                modifier = Modifier.weight(1f),
                                showNoCategory = categoriesNotFound,
                                onClick = onItemClicked
                            )
                        } else {
                            // This variant gets just the categories and the click callback. Its
                            // weight(1f) lets the search field below keep its own height.
                            PaymentMethodSearchRoot(
                                paymentMethods = listOfPaymentMethodCategories,
                                modifier = Modifier.weight(1f),
                                onClick = onItemClicked
                            )
                        }

                        // The field is focused whenever listOfParentCategories has at least one
                        // entry; with the empty list in defaultState it stays unfocused. Clearing
                        // the field calls onPopLastParentCategorySearch rather than sending an
                        // empty query.
                        BottomSearchComponent(
                            text = query,
                            onTextChange = onQueryChange,
                            onClear = onPopLastParentCategorySearch,
                            isFocused = listOfParentCategories.isNotEmpty()
                        )
                    }
                }
            }
        }
    } ?: LoaderView()
}
