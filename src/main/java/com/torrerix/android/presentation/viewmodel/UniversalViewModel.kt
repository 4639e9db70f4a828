/*
 * Fetches the available currencies and the ledger account as flows from repositories and publishes
 * each one through LiveData as a Resource in a loading, error or success state. Each fetch starts
 * only when its method is called. Collection runs in viewModelScope, so it stops when the view
 * model is cleared. The ledger path also builds a CurrencyBalance list from the account's
 * balances, filtered by currency id. That list is exposed read-only through currencyBalances.
 */
package com.torrerix.android.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.data.model.currency.CurrencyBalance
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.model.chat.ChatNotificationsData
import com.torrerix.android.data.repository.account.AccountInfoRepository
import com.torrerix.android.data.repository.account.LedgerAccountRepository
import com.torrerix.android.data.repository.currency.AvailableCurrenciesRepository
import app.currency.CurrencyConfig
import com.torrerix.android.util.error.ErrorMapper
import app.graphql.operations.AvailableCurrenciesQuery
import app.graphql.operations.LedgerAccountQuery
import app.graphql.operations.MeQuery
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UniversalViewModel(
    private val availableCurrenciesRepository: AvailableCurrenciesRepository,
    private val ledgerAccountRepository: LedgerAccountRepository,
    private val accountInfoRepository: AccountInfoRepository
) : ViewModel() {

    val meQuery = MutableLiveData<Resource<MeQuery.Data>>()
    val ledgerAccountQuery = MutableLiveData<Resource<LedgerAccountQuery.Data>>()
    val availableCurrenciesQuery = MutableLiveData<Resource<AvailableCurrenciesQuery.Data>>()
    val chatNotifications = MutableLiveData<Resource<ChatNotificationsData>>()

    /**
     * This is the writable backing field; observers see only the LiveData view below.
     */
    private val mutableCurrencyBalances = MutableLiveData<Resource<List<CurrencyBalance>>>()
    val currencyBalances: LiveData<Resource<List<CurrencyBalance>>>
        get() = mutableCurrencyBalances

    fun getAvailableCurrencies() {
        viewModelScope.launch {
            availableCurrenciesRepository
                .getAvailableCurrencies()
                .onStart {
                    // onStart runs before the first emission, so every call shows Loading again
                    // before any result arrives.
                    availableCurrenciesQuery.value = Resource.Loading()
                }
                .catch { throwable ->
                    availableCurrenciesQuery.value = Resource.Error(ErrorMapper.mapThrowable(throwable))
                }
                .collect { result ->
                    if (result.hasErrors()) {
                        // GraphQL errors in a delivered response become Error through mapApiError,
                        // while exceptions thrown upstream are mapped by mapThrowable in catch.
                        availableCurrenciesQuery.value = Resource.Error(ErrorMapper.mapApiError(result.errors))
                    } else {
                        // This branch runs only when hasErrors is false, so reading the data with
                        // dataAssertNoErrors is expected not to fail.
                        availableCurrenciesQuery.value = Resource.Success(result.dataAssertNoErrors)
                    }
                }
        }
    }

    fun getLedgerAccountAndImages() {
        viewModelScope.launch {
            ledgerAccountRepository
                .getLedgerAccountAsFlow()
                .onStart {
                    ledgerAccountQuery.value = Resource.Loading()
                }
                .catch { throwable ->
                    ledgerAccountQuery.value = Resource.Error(ErrorMapper.mapThrowable(throwable))
                }
                .collect { result ->
                    if (result.hasErrors()) {
                        ledgerAccountQuery.value = Resource.Error(ErrorMapper.mapApiError(result.errors))
                        // This leaves only the current emission, and later emissions are still
                        // collected; currencyBalances is not touched, so it keeps its last value.
                        return@collect
                    }
                    val items = mutableListOf<CurrencyBalance>()
                    val ledgerAccountResponse = result.dataAssertNoErrors
                    // This is set before the balances are examined, so ledger observers get
                    // Success even when no balances follow.
                    ledgerAccountQuery.value = Resource.Success(ledgerAccountResponse)
                    val balances = ledgerAccountResponse?.ledgerAccount?.balances
                    if (balances == null) {
                        // Null balances give an empty Success list, not an error.
                        mutableCurrencyBalances.postValue(Resource.Success(items))
                        return@collect
                    }
                    // Only USD and the supported currencies are shown
                    balances.filter { it?.currency?.id == "USD" || it?.currency?.id in CurrencyConfig.INSTANCE.supportedCurrencies }
                        .forEach { balance ->
                            balance?.let {
                                // Null entries are skipped, and the kept balances stay in their
                                // response order.
                                items.add(balance.mapBalance(accountInfoRepository))
                            }
                        }
                    // postValue delivers later on the main thread, whereas ledgerAccountQuery was
                    // set at once, so balance observers may be notified after ledger observers.
                    mutableCurrencyBalances.postValue(Resource.Success(items))
                }
        }
    }

}
