/*
 * Renders a screen for choosing several payment method categories at once, driven by a view
 * model's screen state. The public entry collects that state in a lifecycle-aware way and passes
 * it, with remembered references to view model methods, into a stateless scaffold. The scaffold
 * shows a search field, the loaded category list with selection marks, and an apply button. A list
 * click either hands subcategory navigation to the caller along with the current selection, or
 * reports a child id back to the view model. Back, subcategory navigation and applying the filter
 * go to the caller's callbacks, while clearing, search text and child clicks go to the view model.
 */
package paymentmethod.filter.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.state.SelectMultiplePaymentMethodsFilterState
import app.di2.getDefault
import app.message.handler.LoadResult
import app.payment.PaymentMethodCategory
import app.payment.isCategory
import app.paymentmethod.component.PaymentMethodCategorySelectable
import app.paymentmethod.resources.FilterIcons
import app.theme2.AppTheme
import app.theme2.LocalDimensions
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.ResponseHandlerState
import app.ui.component.showTitleToolbarWithActions
import app.ui.search.SearchInputComponent
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.CategoryDisplayInfo
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.SelectMultiplePaymentMethodsFilterViewModel
import localization.LocalizableString

@Composable
fun SelectMultiplePaymentMethodsFilterScreen(
    onBack: () -> Unit,
    onSubCategories: (CategoryDisplayInfo?, Set<String>) -> Unit,
    onApplyFilter: (String?, Set<String>) -> Unit,
    modifier: Modifier = Modifier,
    model: SelectMultiplePaymentMethodsFilterViewModel = hiltViewModel()
) {
    // In an inspection or preview environment the screen shows the preview content and returns, so
    // no state flow is collected there.
    if (LocalInspectionMode.current) {
        Preview()
        return
    }
    // Collection pauses while the lifecycle is below its active state, and each new state
    // recomposes the scaffold.
    val state by model.screenState.collectAsStateWithLifecycle()
    // Keyed on the model, so the same function reference is kept across recompositions until the
    // view model instance changes.
    val onClearSelection = remember(model) {
        model::onCleanSelection
    }
    // Same keying as above, so the search callback stays the same object between recompositions.
    val onSearchTextChanged = remember(model) {
        model::onSearchTextChanged
    }
    // Same keying again; a child click passes only the clicked id to the view model.
    val onClickChildCategory = remember(model) {
        model::onClickChildCategory
    }
    SelectMultiplePaymentMethodsFilterScaffold(
        state = state,
        onBack = onBack,
        onSubCategories = onSubCategories,
        onApplyFilter = onApplyFilter,
        onClearSelection = onClearSelection,
        onSearchTextChanged = onSearchTextChanged,
        onClickChildCategory = onClickChildCategory,
        modifier = modifier,
    )
}

/**
 * The list is built inside ResponseHandlerState, which receives the load result and the snackbar
 * host; its content lambda gets the loaded list.
 */
@Composable
private fun FilteredChildrenPaymentMethods(
    modifier: Modifier = Modifier,
    selectedIds: Set<String>,
    response: LoadResult<List<PaymentMethodCategory>>,
    snackbarHostState: SnackbarHostState,
    onItemClick: (PaymentMethodCategory) -> Unit
) {
    ResponseHandlerState(response, snackbarHostState) { paymentMethodCategoryList ->
        LazyColumn(
            modifier = modifier
        ) {
            // Rows are keyed by id so they keep their identity when the list changes, for example
            // after a search. Ids must be unique within one list, because LazyColumn rejects
            // duplicate keys.
            items(
                items = paymentMethodCategoryList,
                key = { paymentMethod ->
                    paymentMethod.id
                },
            ) { paymentMethod ->
                val isSelected = selectedIds.contains(paymentMethod.id)
                PaymentMethodCategorySelectable(
                    translationTag = paymentMethod.translationTag ?: "",
                    selected = isSelected,
                    imageUrl = paymentMethod.imageUrl ?: "",
                    checked = paymentMethod.isCategory(),
                    onClick = {
                        onItemClick(paymentMethod)
                    }
                )
            }
        }
    }

}

@Composable
private fun Preview() {
    AppTheme {
    }

}

/**
 * Everything shown comes from state, and every user action leaves through a callback, so this
 * composable can be driven without a view model.
 */
@Composable
private fun SelectMultiplePaymentMethodsFilterScaffold(
    state: SelectMultiplePaymentMethodsFilterState,
    onBack: () -> Unit,
    onSubCategories: (CategoryDisplayInfo?, Set<String>) -> Unit,
    onApplyFilter: (String?, Set<String>) -> Unit,
    onClearSelection: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onClickChildCategory: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the snackbar host lasts across recompositions; the list passes it on for its
    // messages.
    val scaffoldState = rememberScaffoldState()
    val dimensions = LocalDimensions.current
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            showTitleToolbarWithActions(
                title = state.title,
                navigationIcon = {
                    IconButton(
                        onBack
                    ) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(
                        onClearSelection
                    ) {
                        Icon(Icons.Filled.Clear, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        // A category other than the current parent opens its subcategories; anything else is a child selection.
        val onItemClick: (PaymentMethodCategory) -> Unit = { category ->
            if (category.isCategory()) {
                // Example: with parent "A", tapping category "B" opens B's subcategories and
                // carries the current selection along, while tapping "A" itself is reported as a
                // child selection.
                if (category.id != state.parentCategory?.id) {
                    onSubCategories(
                        CategoryDisplayInfo(category),
                        state.selectedCategories
                    )
                } else {
                    onClickChildCategory(category.id)
                }
            } else {
                onClickChildCategory(category.id)
            }
        }
        // The search field sits above the list and the button below it. weight(1f) gives the list
        // the remaining height, which keeps the button on screen.
        Column(
            modifier = Modifier
                .padding(paddingValues = paddingValues)
        ) {
            SearchInputComponent(
                text = state.searchText,
                modifier = Modifier.padding(
                    horizontal = dimensions.medium,
                    vertical = dimensions.medium
                ),
                onTextChange = onSearchTextChanged
            )

            FilteredChildrenPaymentMethods(
                modifier = Modifier
                    .padding(
                        top = dimensions.small
                    )
                    .fillMaxWidth()
                    .weight(1f),
                selectedIds = state.selectedCategories,
                response = state.paymentMethodListResponse,
                snackbarHostState = scaffoldState.snackbarHostState,
                onItemClick = onItemClick
            )
            // The label is a localizable key resolved in the payment method filter texts
            // namespace.
            BottomBarWithButton(
                buttonText = LocalizableString(
                    getDefault().paymentMethodFilterTexts().namespace,
                    "FILTER_BUTTON_ON_SELECT"
                ),
                buttonType = ButtonVariant.PRIMARY,
                iconRes = FilterIcons.applyIcon,
                onClick = {
                    onApplyFilter(state.parentCategory?.id, state.selectedCategories)
                },
            )
        }
    }
}
