package com.torrerix.android.features.paymentmethod.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.state.PaymentMethodScreen
import app.auth.state.PaymentMethodScreen.ScreenState
import app.auth.state.ViewState
import app.category.TransactionListMapper
import app.common.isInUsTerritory
import app.common.isLimitedDirectWithdrawal
import app.common.moveToEnd
import app.di2.orDefault
import app.di2.strings
import app.domain.enums.TransactionType
import app.error2.throwableToInfo
import app.message.handler.MessageHandler
import app.payment.PaymentMethodCategory
import app.payment.isCategory
import app.payment.methods.PaymentMethodSearchFlowFactory
import app.payment.methods.PaymentMethodsFlowFactory
import app.payments.DlocalConstants
import app.payments.isPayoutEligible
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.resolver.StringResolver

/**
 * ViewModel for selecting payment method
 *
 */
class SelectPaymentMethodScreenViewModel constructor(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val searchPaymentMethodByTextUseCase: PaymentMethodSearchFlowFactory,
    private val searchPaymentMethodByDepthUseCase: PaymentMethodsFlowFactory,
    private val filterPaymentMethodsSelectionUseCase: TransactionListMapper,
) : ViewModel() {
    private var filterConversionFeatureSupported: Boolean = false
    private var getPaymentMethodByTextJob: Job? = null
    private var getPaymentMethodsByDepthJob: Job? = null

    private val _screenState = MutableStateFlow<PaymentMethodScreen>(PaymentMethodScreen.Idle)
    val screenState = _screenState.asStateFlow()

    private val _selectPaymentCategory = MutableSharedFlow<PaymentMethodCategory>()
    val selectPaymentCategory = _selectPaymentCategory.asSharedFlow()

    private val _error = MutableSharedFlow<MessageHandler>()
    val error = _error.asSharedFlow()

    var callback: (PaymentMethodCategory) -> Unit = { }

    /**
     * Should be called once (for example in init fragment). Will run query for root parent categories
     * @param startAt Parent category id (default: [ROOT_CATEGORY_ID])
     */
    fun initScreen(
        operationType: TransactionType,
        startAt: String?,
        filterConversionFeatureSupported: Boolean,
    ) {
        // This must be stored before rootQuery, because the result mapping reads it when the flow
        // emits.
        this.filterConversionFeatureSupported = filterConversionFeatureSupported
        // This replaces the whole state, including any parent stack and query, so calling it again
        // restarts navigation at startAt.
        _screenState.update { ScreenState(startAt = startAt ?: ROOT_CATEGORY_ID, operationType = operationType) }
        rootQuery()
    }

    /**
     * Get root categories
     */
    private fun rootQuery() {
        // Before initScreen the state is Idle, so no query runs.
        val currentState = (_screenState.value as? ScreenState) ?: return
        getPaymentMethodsByDepth(
            parentCategoryId = currentState.startAt ?: ROOT_CATEGORY_ID,
            transactionType = currentState.operationType,
        )
    }

    /**
     * Switches the bottom sheet content depending on [show].
     */
    fun onHelpClicked(show: Boolean) {
        _screenState.updateScreenState { state ->
            state.copy(bottomSheetContent = if (show) ViewState.Loading.INSTANCE else ViewState.Idle.INSTANCE)
        }
    }

    /**
     * Opens the clicked category, or emits the clicked payment method when it is not a category.
     */
    fun onItemClicked(item: PaymentMethodCategory) {
        val currentState = (_screenState.value as? ScreenState) ?: return
        val parentCategoryId = item.id
        if (item.isCategory()) {
            // Tapping the category already shown, either the start category or the last pushed
            // one, does nothing. This stops the same entry from being pushed onto the parent stack
            // twice.
            if (parentCategoryId != currentState.startAt && parentCategoryId != currentState.listOfParentCategories.lastOrNull()?.id) {
                _screenState.updateScreenState {
                    it.copy(
                        title = item.translationTag.orDefault(),
                        listOfParentCategories = currentState.listOfParentCategories + item,
                    )
                }
                getPaymentMethodsByDepth(parentCategoryId, currentState.operationType)
            }
        } else {
            viewModelScope.launch {
                // With no replay or buffer, an item emitted while nobody collects is not
                // delivered.
                _selectPaymentCategory.emit(item)
            }
        }
    }

    /**
     * On press back for parent category
     */
    fun onPopLastParentCategorySearch() {
        val currentState = (_screenState.value as? ScreenState) ?: return
        // Popping with an empty stack stays empty, which leads to the root category and the
        // default title.
        val updatedParentCategories = currentState.listOfParentCategories.dropLast(1)
        val lastParentCategory = updatedParentCategories.lastOrNull()
        _screenState.updateScreenState {
            it.copy(
                title =
                    (
                        lastParentCategory?.translationTag
                            ?: StringResolver.resolve(
                                LocalizableString(strings.settingsMessages.namespace, "TABS_PAYMENT_METHODS"),
                            )
                    ).orDefault(),
                query = "",
                listOfParentCategories = updatedParentCategories,
            )
        }
        getPaymentMethodsByDepth(
            parentCategoryId = lastParentCategory?.id ?: ROOT_CATEGORY_ID,
            currentState.operationType,
        )
    }

    /**
     * Will search any category by name
     */
    fun onQueryChange(newQuery: String) {
        // The query is written first, so the state read next already contains newQuery.
        _screenState.updateScreenState { state -> state.copy(query = newQuery) }
        // Get state after update
        val currentState = (_screenState.value as? ScreenState) ?: return

        // A non-empty query wins over navigation. An empty query reloads the current parent level,
        // or the root when no category is open.
        when {
            newQuery.isNotEmpty() -> {
                val parent = currentState.listOfParentCategories.lastOrNull()
                val parentId = parent?.id ?: ROOT_CATEGORY_ID
                getPaymentMethodsByText(newQuery, parentId, currentState.operationType)
            }

            currentState.listOfParentCategories.isNotEmpty() -> {
                val parentId = currentState.listOfParentCategories.lastOrNull()?.id ?: ROOT_CATEGORY_ID
                getPaymentMethodsByDepth(
                    parentCategoryId = parentId,
                    currentState.operationType,
                )
            }

            else -> {
                rootQuery()
            }
        }
    }

    private fun getPaymentMethodsByDepth(
        parentCategoryId: String,
        transactionType: TransactionType,
    ) {
        val screenState = (_screenState.value as? ScreenState) ?: return
        getPaymentMethodByTextJob?.cancel()
        getPaymentMethodsByDepthJob?.cancel()
        getPaymentMethodsByDepthJob = viewModelScope.launch {
            // The old results are cleared before fetching, so stale items from the previous level
            // or query never sit beside the new ones.
            cleanResult()
            val user =
                getMeUserUseCase(invalidate = false)
                    .catch { _error.emit(it.throwableToInfo()) }
                    .firstOrNull() ?: return@launch
            // This is computed from the state captured before launch, not from the state at
            // collect time. A query change after launch is therefore not reflected in
            // activeSearch.
            val activeSearch = parentCategoryId != screenState.startAt || screenState.query.isNotEmpty()
            searchPaymentMethodByDepthUseCase
                .observePaymentMethods(parentCategoryId, transactionType, false)
                .map { value ->
                    if (filterConversionFeatureSupported) {
                        filterPaymentMethodsSelectionUseCase.mapTransactions(
                            user,
                            transactionType,
                            filterPaymentMethod(
                                parentCategoryId = parentCategoryId,
                                paymentMethodList = value,
                                meUser = user,
                            ),
                        )
                    } else {
                        filterPaymentMethod(
                            parentCategoryId = parentCategoryId,
                            paymentMethodList = value,
                            meUser = user,
                        )
                    }
                }
                .catch { _error.emit(it.throwableToInfo()) }
                .collect { result ->
                    _screenState.updateScreenState { state ->
                        state.copy(
                            listOfPaymentMethodCategories = result.removedCynevelCardP2pLabel(),
                            activeSearch = activeSearch,
                            categoriesNotFound = result.isEmpty(),
                            isDirectWithdrawAllowed = !user.isInUsTerritory() && !user.isLimitedDirectWithdrawal(),
                        )
                    }
                }
        }
    }

    private fun getPaymentMethodsByText(
        query: String,
        parentCategoryId: String,
        operationType: TransactionType,
    ) {
        // Cancelling the previous job means only the latest query, once it has waited out the
        // delay, reaches the screen. Each keystroke restarts the one-second wait. The level's
        // collection is cancelled too, so it cannot overwrite the search results.
        getPaymentMethodByTextJob?.cancel()
        getPaymentMethodsByDepthJob?.cancel()
        val screenState = (_screenState.value as? ScreenState) ?: return
        getPaymentMethodByTextJob =
            viewModelScope.launch {
                // Debounce while the user is typing
                delay(1000L)
                cleanResult()
                val user =
                    getMeUserUseCase(invalidate = false)
                        .catch { _error.emit(it.throwableToInfo()) }
                        .firstOrNull() ?: return@launch
                searchPaymentMethodByTextUseCase
                    .searchPaymentMethods(query, parentCategoryId, operationType, false)
                    .map { value ->
                        val result: List<PaymentMethodCategory> =
                            if (filterConversionFeatureSupported) {
                                filterPaymentMethodsSelectionUseCase.mapTransactions(
                                    user,
                                    operationType,
                                    filterPaymentMethod(
                                        parentCategoryId = screenState.getLastParentCategoryId(),
                                        paymentMethodList = value,
                                        meUser = user,
                                    ),
                                )
                            } else {
                                filterPaymentMethod(
                                    parentCategoryId = screenState.getLastParentCategoryId(),
                                    paymentMethodList = value,
                                    meUser = user,
                                )
                            }
                        // Only text search drops ids containing the Amazon digital card id.
                        // Browsing by depth keeps them.
                        result.filter {
                            !it.id.contains(AMAZON_DIGITAL_CARD)
                        }
                    }
                    .catch { _error.emit(it.throwableToInfo()) }
                    .collect { result ->
                        _screenState.updateScreenState { state ->
                            state.copy(
                                listOfPaymentMethodCategories = result.removedCynevelCardP2pLabel(),
                                activeSearch = query.isNotEmpty(),
                                categoriesNotFound = result.isEmpty(),
                            )
                        }
                    }
            }
    }

    private fun List<PaymentMethodCategory>.removedCynevelCardP2pLabel(): List<PaymentMethodCategory> =
        map { paymentMethod ->
            when (paymentMethod.id) {
                "torrerix:prepaid-card:cynevel" -> {
                    // The cynevel prepaid card loses its children and parents, so it is treated as
                    // a leaf when shown.
                    paymentMethod.copy(
                        children = emptyList(),
                        parents = emptyList(),
                    )
                }

                else -> {
                    paymentMethod
                }
            }
        }

    /**
     * Removes the parent category (or the default torrerix category when there is no parent) from the list
     */
    private fun List<PaymentMethodCategory>.filterTorrerixAndParentCategories(parentCategoryId: String?): List<PaymentMethodCategory> {
        // A null parent falls back to the torrerix category id, so that entry is always dropped at
        // the root level.
        return this.filterNot { it.id == (parentCategoryId ?: DlocalConstants.INSTANCE.prefix) }
    }

    /**
     * When the large transfers category is present it is moved to the end
     * and the list is filtered by the visibility conditions
     */
    private fun filterPaymentMethod(
        parentCategoryId: String?,
        paymentMethodList: List<PaymentMethodCategory>,
        meUser: MeUser,
    ): List<PaymentMethodCategory> {
        val bankId = "torrerix:bank:large-transfers"
        val bankCategory = paymentMethodList.firstOrNull { it.id == bankId }
        // Visibility rules, dLocal removal and reordering apply only when the large-transfers
        // entry is in the list. Otherwise, and whenever moveToEnd yields null, the list only has
        // the parent or torrerix entry removed.
        return bankCategory
            ?.let { category ->
                moveToEnd(paymentMethodList, category)
                    ?.filter {
                        val isShown = showPaymentMethodsConditions(it.id, meUser)
                        // This is true only when the whole fetched list is this one parent entry.
                        // That keeps a lone parent from being filtered down to nothing at this
                        // step.
                        val isOnlyParentCategory = it.id == parentCategoryId && paymentMethodList.size == 1
                        // Operator precedence reads this as (isShown && not the parent) ||
                        // isOnlyParentCategory. A visible item other than the parent is kept, and
                        // the parent itself survives only when it is the sole entry. For example,
                        // with parent "torrerix:bank" and a list of just ["torrerix:bank"], the item is
                        // kept here even though it is the parent.
                        isShown && it.id != parentCategoryId || isOnlyParentCategory
                    }?.filterNot { it.id in DlocalConstants.INSTANCE.dlocalPrefixes }
                    ?.filterTorrerixAndParentCategories(parentCategoryId)
            }
            ?: paymentMethodList.filterTorrerixAndParentCategories(parentCategoryId)
    }

    /**
     * Returns false when the payment method must be hidden for this user
     */
    private fun showPaymentMethodsConditions(paymentMethodId: String?, meUser: MeUser): Boolean {
        // A null id is always hidden.
        if (paymentMethodId == null) return false
        val torrerixCountryCodeIsoMex = "MEX"
        val torrerixCountryCodeIsoUs = "USA"

        // prefixes of payment methods hidden for this user
        val excludedPrefixes = mutableListOf<String>()

        // true = do not show this category
        val conditions =
            mutableListOf(
                paymentMethodId.startsWith("$ROOT_CATEGORY_ID:bank:usa:direct"),
                paymentMethodId.endsWith("direct-withdraw"),
            )

        val countryIso = meUser.country
        val state = meUser.countryState
        val isDirectWithdrawEnabled = isPayoutEligible(meUser)

        // hide debit cards based on country and state
        if (countryIso == torrerixCountryCodeIsoMex || (countryIso == torrerixCountryCodeIsoUs && state in DlocalConstants.INSTANCE.excludedStates)) {
            excludedPrefixes.add("torrerix:debit-card")
        }

        // hide crypto when the user is not payout eligible
        if (!isDirectWithdrawEnabled) {
            excludedPrefixes.add("torrerix:crypto")
        }

        // Each excluded prefix becomes one more condition, so a match on any prefix hides the
        // item.
        excludedPrefixes.forEach {
            conditions.add(paymentMethodId.startsWith(it))
        }

        // The category is shown only when no condition is true
        return !conditions.contains(true)
    }

    private fun cleanResult() {
        _screenState.updateScreenState { state ->
            state.copy(
                listOfPaymentMethodCategories = emptyList(),
            )
        }
    }

    private fun ScreenState.getLastParentCategoryId(): String {
        return listOfParentCategories.lastOrNull()?.id ?: ROOT_CATEGORY_ID
    }

    private fun MutableStateFlow<PaymentMethodScreen>.updateScreenState(newValue: (ScreenState) -> PaymentMethodScreen) {
        update {
            // Any state that is not ScreenState, such as Idle before initScreen, is left
            // unchanged. Updates made before initialisation are dropped.
            if (it is ScreenState) newValue(it) else it
        }
    }

    companion object {
        private const val ROOT_CATEGORY_ID = "torrerix"
        const val AMAZON_DIGITAL_CARD = "torrerix:gift-card:amazon:digital:usa"
    }
}
