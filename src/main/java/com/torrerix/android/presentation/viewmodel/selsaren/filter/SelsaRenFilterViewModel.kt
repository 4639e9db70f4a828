/*
 * Keeps an editable set of peer-transfer filter values in Compose state and saves the edited
 * values back. Those values start from a stored filter and the list of enabled countries. The init
 * block combines the two use-case flows, turns stored country ids into Country objects, copies
 * each field into the state properties, clamps the amount range and publishes the combined state
 * to selsaRenFilterState. UI calls then edit the properties, onCleanFilters resets them, and
 * onClickApplyFilter builds a SelsaRenFilterInfo from them and reports the save through
 * updateFilterInfoResponse. lastFilterInfo and lastEnabledCountries carry the latest loaded data
 * into these later calls, so they stay null or empty until the flows first emit.
 */
package com.torrerix.android.presentation.viewmodel.selsaren.filter

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import livedata.ResponseState
import livedata.collectIntoLiveData
import livedata.runWithLoading
import app.currency2.Country
import app.filter2.SelsaRenFilterState
import app.operations.accept.SelsaRenFilterInfo
import app.search.EnabledCountriesQuery
import com.torrerix.android.domain.usecases.selsaren.CreatePeerTransferUseCase
import com.torrerix.android.domain.usecases.selsaren.PeerTransferResetUseCase
import com.torrerix.android.utils.asLifecycleOwner
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.math.BigDecimal

class SelsaRenFilterViewModel(
    private val getSelsaRenFilterInfoUseCase: PeerTransferResetUseCase,
    private val getEnabledCountriesUseCase: EnabledCountriesQuery,
    private val updateSelsaRenFilterInfoUseCase: CreatePeerTransferUseCase
) : ViewModel() {

    // Backing LiveData
    private val _selsaRenFilterState = MutableLiveData<ResponseState<SelsaRenFilterState>>()
    val selsaRenFilterState: LiveData<ResponseState<SelsaRenFilterState>> = _selsaRenFilterState.asLifecycleOwner()

    /**
     * Receives the result of each save started by onClickApplyFilter.
     */
    private val _updateFilterInfoResponse = MutableLiveData<ResponseState<Unit>>()
    val updateFilterInfoResponse: LiveData<ResponseState<Unit>> = _updateFilterInfoResponse.asLifecycleOwner()

    /**
     * Latest stored filter from the init flow. onClickApplyFilter reuses its id and
     * filterPaymentMethodInstances, and getFilterablePaymentMethods reads its instances, so both
     * fall back to defaults while it is null.
     */
    private var lastFilterInfo: SelsaRenFilterInfo? = null

    var paymentMethodCategoryIds by mutableStateOf(setOf<String>())
    var operationTypes by mutableStateOf<OperationTypeFilter>(OperationTypeFilter.ALL_TRANSACTIONS)
    var startAmount by mutableStateOf(MIN_AMOUNT_LIMIT)
    var endAmount by mutableStateOf(MAX_AMOUNT_LIMIT)
    var minimumPeerRating by mutableStateOf(0)
    var minTransactions by mutableStateOf<Int?>(null)
    var userVerified by mutableStateOf(false)
    var peerCountries by mutableStateOf<List<Country>>(listOf())
    /**
     * Filled by onEach in the init flow so that onSelectCountries can map ids to Country objects;
     * it is empty until the countries flow first emits.
     */
    private var lastEnabledCountries: List<Country> = listOf()

    companion object {
        const val MIN_AMOUNT_LIMIT = 1f
        const val MAX_AMOUNT_LIMIT = 2000f

        // An instance whose categoryId contains this marker is represented by its ancestorId in
        // getFilterablePaymentMethods.
        private const val BANK_IDENTIFIER = ":bank:"
    }

    init {
        viewModelScope.launch {
            // combine waits until both flows have emitted once, then rebuilds the state on each
            // new value from either. Stored country ids with no matching enabled country are
            // dropped, and a null id list gives an empty one.
            combine(
                getSelsaRenFilterInfoUseCase(),
                getEnabledCountriesUseCase.execute().onEach { lastEnabledCountries = it }
            ) { filterInfo, countries ->
                SelsaRenFilterState(
                    selsaRenFilterInfo = filterInfo,
                    peerCountries = filterInfo.peerCountryIds?.mapNotNull { countryId ->
                        countries.firstOrNull { it.id == countryId }
                    } ?: listOf()
                )
            }.onEach {
                val filterInfo = it.selsaRenFilterInfo

                paymentMethodCategoryIds = filterInfo.paymentMethodCategoryIds?.toSet() ?: setOf()
                operationTypes = filterInfo.operationTypes?.let {
                    OperationTypeFilter.fromTypes(it)
                } ?: OperationTypeFilter.ALL_TRANSACTIONS
                startAmount = filterInfo.minAmount?.toFloat() ?: MIN_AMOUNT_LIMIT
                endAmount = filterInfo.maxAmount?.toFloat() ?: MAX_AMOUNT_LIMIT
                // toInt drops any fraction, so a stored score of 3.7 shows as rating 3.
                minimumPeerRating = filterInfo.minimumPeerScore?.toInt() ?: 0
                minTransactions = filterInfo.minimumPeerTransactions
                userVerified = filterInfo.peerVerified ?: false
                peerCountries = it.peerCountries

                lastFilterInfo = filterInfo

                // Validate the range.
                if (startAmount < MIN_AMOUNT_LIMIT || startAmount > endAmount) {
                    startAmount = MIN_AMOUNT_LIMIT
                }
                if (endAmount > MAX_AMOUNT_LIMIT || endAmount < startAmount) {
                    endAmount = MAX_AMOUNT_LIMIT
                }
            }.collectIntoLiveData(_selsaRenFilterState)
        }
    }

    /**
     * For each instance it takes categoryId, unless that is null or contains BANK_IDENTIFIER, and
     * otherwise ancestorId. Nulls are dropped and toSet merges duplicates, so an instance with
     * categoryId "a:bank:b" and ancestorId "c" contributes "c".
     */
    private fun getFilterablePaymentMethods() : Set<String> {
        return lastFilterInfo?.filterPaymentMethodInstances?.mapNotNull {
            if (it.categoryId != null && !it.categoryId!!.contains(BANK_IDENTIFIER)) {
                it.categoryId
            } else {
                it.ancestorId
            }
        }?.toSet() ?: setOf()
    }

    fun onCleanFilters() {
        // Resets to every filterable payment method from the stored instances rather than to an
        // empty set.
        paymentMethodCategoryIds = getFilterablePaymentMethods()
        operationTypes = OperationTypeFilter.ALL_TRANSACTIONS
        startAmount = MIN_AMOUNT_LIMIT
        endAmount = MAX_AMOUNT_LIMIT
        minimumPeerRating = 0
        minTransactions = null
        userVerified = false
        peerCountries = listOf()
        // Don't clean filter instances.
    }

    fun onClickApplyFilter() {
        viewModelScope.launch {
            // Amounts go through Float.toString so that BigDecimal gets the short decimal form:
            // 2000f becomes "2000.0" and then BigDecimal 2000.0. A null minTransactions is sent as
            // 0.
            val filterInfo = SelsaRenFilterInfo(
                id = lastFilterInfo?.id ?: "",
                maxAmount = BigDecimal(endAmount.toString()),
                minAmount = BigDecimal(startAmount.toString()),
                minimumPeerScore = minimumPeerRating.toDouble(),
                minimumPeerTransactions = minTransactions ?: 0,
                operationTypes = operationTypes.allowedOperationTypes,
                paymentMethodCategoryIds = paymentMethodCategoryIds.toList(),
                peerCountryIds = peerCountries.map { it.id },
                peerVerified = userVerified,
                filterPaymentMethodInstances = lastFilterInfo?.filterPaymentMethodInstances
            )
            _updateFilterInfoResponse.runWithLoading {
                updateSelsaRenFilterInfoUseCase(filterInfo)
            }
        }
    }

    fun onSelectCountries(selectedCountryIds: Set<String>) {
        // Ids not among lastEnabledCountries are dropped, and the list follows the iteration order
        // of the given set.
        peerCountries = selectedCountryIds.mapNotNull { countryId ->
            lastEnabledCountries.firstOrNull { it.id == countryId}
        }
    }

    fun onSelectPaymentMethod(selectedPaymentMethodIds: Set<String>) {
        // Replaces the whole selection; the set is kept as given and turned into a list only when
        // the filter is applied.
        paymentMethodCategoryIds = selectedPaymentMethodIds
    }
}
