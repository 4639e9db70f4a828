/*
 * Backs a screen where the user picks several payment-method categories, optionally under a parent
 * category, with selection, search text, title and the loaded list all kept in one state flow.
 * Navigation arguments in the saved state seed the selection, the parent and whether an "all
 * payment methods" item may be shown. Init sets the title and starts a search pipeline that lives
 * as long as the view model. Each settled change of search text reloads the list into the state,
 * while the click and apply methods only edit the selected set.
 */
package com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.state.SelectMultiplePaymentMethodsFilterState
import app.flowstate.asResultFlowAlt
import app.payment.PaymentMethodCategory
import app.payment.methods.PaymentMethodSearchFlowFactory
import app.payment.methods.PaymentMethodsFlowFactory
import app.payment.methods.invoke
import app.paymentmethod.util.PaymentMethodCategories
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.StringResolver
import paymentitems.allPaymentMethodsItem
import strings.stringTables

class SelectMultiplePaymentMethodsFilterViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val searchPaymentMethodByTextUseCase: PaymentMethodSearchFlowFactory,
    private val searchPaymentMethodByDepthUseCase: PaymentMethodsFlowFactory,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    companion object {
        const val SELECTED_CATEGORIES_PARAM_KEY = "selectedCategories"
        const val PARENT_CATEGORY_PARAM_KEY = "parentCategory"
        const val SHOW_ALL_PAYMENT_METHODS_ITEM_KEY = "showAllCategoriesItem"
        private const val SEARCH_TIMEOUT_IN_MILLIS = 1000L
        private const val MINIMUM_TEXT_LENGTH_TO_SEARCH = 3
    }

    /**
     * A missing argument means the extra item is never added.
     */
    private val showAllPaymentMethodsItem: Boolean = savedStateHandle[SHOW_ALL_PAYMENT_METHODS_ITEM_KEY] ?: false

    /**
     * The selected ids arrive as a string array and become a set, so duplicates collapse; a
     * missing array gives an empty selection.
     */
    private val _screenState = MutableStateFlow(
        SelectMultiplePaymentMethodsFilterState(
            selectedCategories = (savedStateHandle.get<Array<String>>(SELECTED_CATEGORIES_PARAM_KEY)?.toSet()
                ?: emptySet()),
            parentCategory = savedStateHandle[PARENT_CATEGORY_PARAM_KEY],
        ),
    )
    val screenState = _screenState.asStateFlow()

    init {
        initScreenTitle()
        initSearchText()
    }

    private fun initScreenTitle() {
        // Uses the parent's translation tag when there is a parent that has one, otherwise the
        // generic payment-methods tab string.
        _screenState.update { state ->
            val title =
                state.parentCategory?.translationTag?.let { StringResolver.resolve(LocalizableString(it)) }
                    ?: StringResolver.resolve(
                        LocalizableString(stringTables().tabs.tableName, "TABS_PAYMENT_METHODS"),
                    )
            state.copy(title = title)
        }
    }

    private fun initSearchText() {
        viewModelScope.launch {
            // The user is read once before the pipeline starts; errors are swallowed, and a null
            // user makes the cashier-only currency flag false for every later load.
            val user = getMeUserUseCase().catch {}.firstOrNull()

            // Trimmed queries of one or two characters are dropped, so the previous list stays
            // shown: "ab" loads nothing, "abc" loads after 1000 ms, and clearing back to ""
            // reloads at once. collectLatest cancels the running load when a newer query passes,
            // so only the latest query writes results.
            _screenState.map { it.searchText }
                .map { it.trim() }
                .distinctUntilChanged()
                .filter { query -> query.length >= MINIMUM_TEXT_LENGTH_TO_SEARCH || query.isEmpty() }
                .debounce { query ->
                    if (query.isEmpty()) 0L else SEARCH_TIMEOUT_IN_MILLIS
                }
                .collectLatest { query ->
                    if (query.isBlank()) {
                        // An empty query lists the children of the current parent, or of the root
                        // when there is none.
                        searchPaymentMethodByDepthUseCase(
                            parentCategoryId = _screenState.value.parentCategory?.id,
                            showOnlyNativeCurrencies = user?.isCashier == true,
                        ).map { paymentMethodsResponse ->
                            paymentMethodsResponse.filterTorrerixAndParentCategories(
                                _screenState.value.parentCategory?.id,
                            )
                        }.map { paymentMethodsResponse ->
                            if (showAllPaymentMethodsItem && _screenState.value.parentCategory == null) {
                                // The extra item is prepended only at the top level, never inside
                                // a parent category.
                                listOf(
                                    allPaymentMethodsItem(),
                                ) + paymentMethodsResponse
                            } else {
                                paymentMethodsResponse
                            }
                        }.asResultFlowAlt().collect { result ->
                            _screenState.update { state -> state.copy(paymentMethodListResponse = result) }
                        }
                    } else {
                        // Text search is scoped to the same parent and gets the same parent/root
                        // removal, but never the extra item.
                        searchPaymentMethodByTextUseCase(
                            searchTerm = query,
                            parentCategoryId = _screenState.value.parentCategory?.id,
                            showOnlyNativeCurrencies = user?.isCashier == true,
                        ).map { paymentMethodsResponse ->
                            paymentMethodsResponse.filterTorrerixAndParentCategories(
                                parentCategoryId = _screenState.value.parentCategory?.id,
                            )
                        }.asResultFlowAlt().collect { result ->
                            _screenState.update { state -> state.copy(paymentMethodListResponse = result) }
                        }
                    }
                }
        }
    }

    // Drops the parent category, or the Torrerix root category when there is no parent
    private fun List<PaymentMethodCategory>.filterTorrerixAndParentCategories(
        parentCategoryId: String?,
    ): List<PaymentMethodCategory> =
        filter { paymentMethod ->
            paymentMethod.id != (parentCategoryId ?: PaymentMethodCategories.TORRERIX_CATEGORY_ID)
        }

    /**
     * Toggles membership: with {"a"}, clicking "a" gives {} and clicking "b" gives {"a","b"}.
     */
    fun onClickChildCategory(categoryId: String) {
        val isSelected = _screenState.value.selectedCategories.contains(categoryId)
        _screenState.update { state ->
            state.copy(
                selectedCategories =
                    if (isSelected) {
                        state.selectedCategories.minus(categoryId)
                    } else {
                        state.selectedCategories.plus(categoryId)
                    },
            )
        }
    }

    fun onSearchTextChanged(searchText: String) {
        _screenState.update { state ->
            state.copy(searchText = searchText)
        }
    }

    /**
     * Only the selection is cleared; search text and the loaded list stay as they are.
     */
    fun onCleanSelection() {
        _screenState.update {
            it.copy(selectedCategories = emptySet())
        }
    }

    /**
     * Merges the result of a sub-category screen into the selection.
     */
    fun onSubCategoryFilterApplied(
        parentCategoryId: String?,
        selection: Set<String>,
    ) {
        val previousSelectedCategories = _screenState.value.selectedCategories
        _screenState.update {
            val finalSelectedCategories =
                if (parentCategoryId != null) {
                    // Every previously selected id that starts with the parent id is replaced by
                    // the new selection: previous {"p1x","q"}, parent "p1", selection {"p1y"}
                    // gives {"q","p1y"}.
                    previousSelectedCategories.filterNot { it.startsWith(parentCategoryId) }.toSet()
                        .plus(selection)
                } else {
                    // Without a parent this is a plain union, so nothing previously selected is
                    // removed.
                    previousSelectedCategories.plus(selection)
                }
            it.copy(selectedCategories = finalSelectedCategories)
        }
    }
}
