/*
 * Loads pages of progress operations from the operations repository, maps each edge to an
 * Operation and publishes Loading, Error or Success states on activityLiveData, keeping endCursor
 * so the next call continues the sequence. After each successful page, logo URLs for its crypto
 * wallet currencies are fetched through account info and merged into cryptoAvatarUrls. A separate
 * paged list is built from a data source factory that receives this view model, and refresh goes
 * through that factory.
 */
package com.torrerix.android.presentation.viewmodel.operations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.torrerix.android.data.AllOperationsDataSourceFactory
import com.torrerix.android.domain.mapper.operations.OperationMapper
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.model.operation.Operation
import com.torrerix.android.data.repository.account.AccountInfoRepository
import com.torrerix.android.domain.repository.operations.OperationsRepository
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.util.error.ErrorMapper
import com.torrerix.android.util.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ActivityViewModel (
    private val allOperationsRepository: OperationsRepository,
    private val accountInfoRepository: AccountInfoRepository
) : ViewModel() {

    /**
     * Public and mutable, so code outside this class can also set or clear the cursor the next
     * getNextActivityPage() call sends.
     */
    var endCursor: String? = null
    /**
     * Must stay declared above livePagedList, because property initializers run top to bottom and
     * the builder reads this factory.
     */
    var itemDataSourceFactory =
        AllOperationsDataSourceFactory(this)
        private set
    val activityLiveData = MutableLiveData<Resource<List<Operation>?>>()

    /**
     * Starts as an empty map so observers never see null; it maps currency id to logo URL.
     */
    private val _cryptoAvatarUrls = MutableLiveData<Map<String, String>>(emptyMap())
    val cryptoAvatarUrls: LiveData<Map<String, String>> get() = _cryptoAvatarUrls

    private fun fetchCryptoAvatarUrls(operations: List<Operation>) {
        viewModelScope.launch {
            val newAvatarUrls = mutableMapOf<String, String>()
            // Distinct wallet currency ids of crypto operations, fetched one after another
            operations.filter { operation ->
                OperationDetailsUtils.getOperationTypes().contains(operation.operationType) &&
                        !newAvatarUrls.containsKey(operation.walletCurrency.id)
            }.map { it.walletCurrency.id }.distinct().forEach { currencyId ->
                try {
                    // Lookups run one after another; a throw for one currency is logged and the
                    // loop goes on with the next.
                    val response = accountInfoRepository.getAccountInfoAsDeferred(currencyId)
                    if (!response.hasErrors()) {
                        val logoUrl = response.data?.account?.image?.urls?.let {
                            NavigationUtils.getStringOrNull(it, "logo")
                        }
                        if (logoUrl != null) {
                            newAvatarUrls[currencyId] = logoUrl
                        }
                    }
                } catch (e: Throwable) {
                    Logger.log(LogLevel.ERROR, e, "error in await getting avatars for crypto: activity viewmodel")
                }
            }

            // Update LiveData with new URLs
            val updatedUrls = _cryptoAvatarUrls.value?.toMutableMap() ?: mutableMapOf()
            updatedUrls.putAll(newAvatarUrls)
            // Published once after all lookups; earlier entries are kept and a new URL for the
            // same id replaces the old one.
            _cryptoAvatarUrls.value = updatedUrls
        }
    }

    /**
     * Pages of 10 with an initial hint of 10 and no placeholders, so the list grows only as pages
     * arrive.
     */
    val livePagedList = LivePagedListBuilder(
        itemDataSourceFactory,
        PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()
    ).build()

    fun getNextActivityPage() {
        viewModelScope.launch {
            allOperationsRepository.getAllProgressOperations(10, endCursor)
                .onStart {
                    activityLiveData.value = Resource.Loading()
                }
                .catch { e ->
                    activityLiveData.value = Resource.Error(ErrorMapper.fromThrowable(e))
                }
                .collect { result ->
                    if (result.hasErrors()) {
                        // endCursor is not touched on this path, so a retry asks for the same page
                        // again.
                        activityLiveData.value =
                            Resource.Error(ErrorMapper.fromErrors(result.errors))
                    } else {
                        val myPaginatedOperations = result.data?.operations
                        val edges = myPaginatedOperations?.edges

                        // The cursor is overwritten on every successful page, so the next call
                        // continues after this one; a null page resets it to null, which
                        // restarts from the first page.
                        endCursor = myPaginatedOperations?.endCursor
                        // A null edge or node becomes Operation.notAvailable(), keeping one item
                        // per edge: 10 edges with one empty node give 9 mapped items plus 1
                        // placeholder.
                        val operations = edges?.map { edge ->
                            val operationDetails = edge?.node
                            operationDetails?.let {
                                OperationMapper.toOperationDetailsResponse(it)
                            } ?: Operation.notAvailable()
                        }

                        // The lookup runs in its own coroutine, so Success is published without
                        // waiting for the URLs.
                        if(operations != null) fetchCryptoAvatarUrls(operations)
                        activityLiveData.value = Resource.Success(operations)
                    }
                }
        }
    }


    // Use this when refreshing data
    fun refresh() {
        itemDataSourceFactory.refresh()
    }

    /**
     * Returns the repository flow as it is, with no Loading state, cursor update or avatar lookup;
     * the caller collects it.
     */
    fun getNextActivityPage(pageSize: Int, cursor: String?) =
        allOperationsRepository.getAllProgressOperations(pageSize, cursor)

}
