/*
 * Shows, for each payment method category id, an image and a translated name fetched on demand,
 * kept in a Compose-observable map that the UI reads by id. Each id is fetched once through the
 * injected use case's flow, whose items are cast to FilterModalPaymentMethod. Each entry moves
 * from loading, to either an empty state on failure or the resolved image and name.
 */
package com.torrerix.android.presentation.viewmodel.selsaren.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.domain.usecases.selsaren.CancelPeerTransferUseCase
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.mutableStateMapOf
import localization.LocalizedStrings
import app.operations.accept.FilterModalPaymentMethod
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class SelsaRenFilterPaymentMethodViewModel(
    private val getFilteredPaymentMethodUseCase: CancelPeerTransferUseCase
) : ViewModel() {

    var paymentMethodStateMap: SnapshotStateMap<String, FilterPaymentMethodState> = mutableStateMapOf()

    data class FilterPaymentMethodState(
        val imageUrl: String? = null,
        val paymentMethodName: String? = null,
        val isLoading: Boolean = false,
    )

    fun loadPaymentMethodId(paymentMethodCategoryId: String) {
        // An id already in the map is skipped whether it is loading, loaded or failed, so a failed
        // id stays empty and is not fetched again.
        if (paymentMethodStateMap.containsKey(paymentMethodCategoryId)) return
        viewModelScope.launch {
            getFilteredPaymentMethodUseCase(paymentMethodCategoryId)
                .onStart {
                    // Runs before the flow's first item, so the UI sees a loading entry while the
                    // fetch is under way.
                    paymentMethodStateMap[paymentMethodCategoryId] = FilterPaymentMethodState(isLoading = true)
                }
                .catch {
                    // On failure, leave an empty state that is no longer loading
                    paymentMethodStateMap[paymentMethodCategoryId] = FilterPaymentMethodState()
                }
                .collect {
                    // Each item replaces the whole entry, and the name comes from the translation
                    // of the category tag.
                    paymentMethodStateMap[paymentMethodCategoryId] = FilterPaymentMethodState(
                        (it as FilterModalPaymentMethod).imageUrl,
                        LocalizedStrings.translate(it.categoryTranslationTag),
                        isLoading = false
                    )
                }
        }
    }
}
