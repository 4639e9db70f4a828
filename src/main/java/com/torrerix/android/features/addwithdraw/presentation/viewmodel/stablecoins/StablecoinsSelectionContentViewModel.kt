/*
 * Holds the state of the stablecoin selection screen. On creation it records whether the user's
 * email is verified, and initWithType sets the title and starts loading items. Loading passes the
 * use case's category flow through ItemsFlow and ItemsMapper, which calls back into getRootGroups.
 * The result is then wrapped as LoadResult values that StateCollector writes into _state. Every
 * write goes through _state.update, so the email check and the item load each change only their
 * own field.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addwithdraw.components.ImageSource
import di.getDefault
import app.domain.enums.TransactionType
import flowstate.asResultFlowAlt
import images.PlaceholderImages
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import app.payment.methods.PaymentMethodsByCategories
import app.stablecoin.SelectionContentState
import app.stablecoin.StablecoinCategory
import strings.StringResolver
import usecase.IsUserEmailVerifiedUseCase

class StablecoinsSelectionContentViewModel(
    private val getPaymentMethodCategoriesUseCase: PaymentMethodsByCategories,
    private val isUserEmailVerifiedUseCase: IsUserEmailVerifiedUseCase,
) : ViewModel() {
    /**
     * The current loading coroutine. It is kept so that a new initWithType call can cancel the
     * previous load, which stops stale results from reaching the state.
     */
    private var initJob: Job? = null

    /**
     * Internal so StateCollector can write item results, while the UI reads the read-only state
     * view.
     */
    internal val _state = MutableStateFlow(SelectionContentState())
    val state: StateFlow<SelectionContentState> = _state.asStateFlow()

    init {
        checkIfEmailIsVerified()
    }

    private fun checkIfEmailIsVerified() {
        viewModelScope.launch {
            // Any exception from the use case counts as not verified, instead of failing the
            // launched coroutine.
            val isVerified = runCatching {
                isUserEmailVerifiedUseCase()
            }.getOrDefault(false)
            _state.update { it.copy(isUserEmailVerified = isVerified) }
        }
    }

    internal fun getRootGroups() = listOf(
        SelectionContentState.SelectionItem.SelectionGroup(
            title = StringResolver.resolve(
                LocalizableString(getDefault().cryptoTranslations.namespace, "TORRERIX_CRYPTO_USD_COIN"),
            ),
            icon = ImageSource.Drawable(PlaceholderImages.USDC),
            type = StablecoinCategory.USDC_CATEGORY,
        ),
        SelectionContentState.SelectionItem.SelectionGroup(
            title = StringResolver.resolve(
                LocalizableString(getDefault().cryptoTranslations.namespace, "TORRERIX_CRYPTO_PAYPAL_USD"),
            ),
            icon = ImageSource.Drawable(PlaceholderImages.PYUSD),
            type = StablecoinCategory.PYUSD_CATEGORY,
        ),
    )

    /**
     * ROOT gets the stablecoin picker title, and every other category gets the blockchain picker
     * title.
     */
    private fun getTitle(type: StablecoinCategory) = StringResolver.resolve(
        when (type) {
            StablecoinCategory.ROOT -> LocalizableString(getDefault().selectionTranslations.namespace, "SELECT_STABLECOIN_TITLE")
            else -> LocalizableString(getDefault().selectionTranslations.namespace, "SELECT_BLOCKCHAIN_TITLE")
        },
    )

    fun initWithType(type: StablecoinCategory, transactionType: TransactionType?) {
        _state.update { it.copy(title = getTitle(type)) }
        initJob?.cancel()
        // A null transactionType defaults to SELL when querying the categories for
        // type.categoryIds.
        initJob = viewModelScope.launch {
            ItemsFlow(
                source = getPaymentMethodCategoriesUseCase(
                    type.categoryIds,
                    transactionType ?: TransactionType.SELL,
                ),
                category = type,
                model = this@StablecoinsSelectionContentViewModel,
            ).asResultFlowAlt().collect(
                StateCollector(model = this@StablecoinsSelectionContentViewModel),
            )
        }
    }
}
