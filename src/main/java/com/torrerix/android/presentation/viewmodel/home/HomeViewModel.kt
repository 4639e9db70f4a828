/*
 * Feeds a home screen by merging a stream of in-progress operations with a stream of closed
 * operations into one Resource, published as LiveData. Each successful merged list also starts
 * lookups of account info for its crypto operations, which collect logo URLs keyed by wallet
 * currency id into a second LiveData map. Nothing loads until getHomeOperations is called. Later
 * lookups start from the map already published, so ids that already have a logo are skipped.
 */
package com.torrerix.android.presentation.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.model.operation.Operation
import com.torrerix.android.data.repository.account.AccountInfoRepository
import com.torrerix.android.data.repository.operations.ClosedOperationsRepository
import com.torrerix.android.data.repository.operations.InProgressOperationsRepository
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.util.error.ErrorMapper
import com.torrerix.android.util.findStringValue
import com.torrerix.android.util.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HomeViewModel(
        private val accountInfoRepository: AccountInfoRepository,
        private val inProgressOperationsRepository: InProgressOperationsRepository,
        private val closedOperationsRepository: ClosedOperationsRepository
) : ViewModel() {

    private val _dataHomeOperations = MutableLiveData<Resource<List<Operation>?>>()
    val dataHomeOperations: LiveData<Resource<List<Operation>?>> = _dataHomeOperations

    private val _cryptoAvatarUrls = MutableLiveData<Map<String, String>>()
    val cryptoAvatarUrls: LiveData<Map<String, String>> = _cryptoAvatarUrls

    private fun fetchCryptoAvatarUrls(transactions: List<Operation>) {
        viewModelScope.launch {
            // Working on a copy keeps the earlier entries, and observers get a new map instead of
            // seeing the published one change in place.
            val currentMap = _cryptoAvatarUrls.value?.toMutableMap() ?: mutableMapOf()

            // Only crypto operations whose avatar has not been loaded yet
            val cryptoIdsToFetch = transactions
                .filter { operation ->
                    operation.operationType in OperationDetailsUtils.getOperationTypes() &&
                            !currentMap.containsKey(operation.walletCurrency.id)
                }
                .map { it.walletCurrency.id }
                .distinct()

            // Lookups run one after another inside this coroutine. A thrown error for one id is
            // logged and the loop moves on to the next id.
            cryptoIdsToFetch.forEach { cryptoId ->
                try {
                    val result = accountInfoRepository.getAccountInfoAsDeferred(cryptoId)
                    if (!result.hasErrors()) {
                        result.data?.account?.image?.urls?.let { urls ->
                            val logoUrl = urls.findStringValue("logo")
                            if (logoUrl != null) {
                                // An id whose urls have no "logo" value stays out of the map, so
                                // it is requested again on the next successful emission.
                                currentMap[cryptoId] = logoUrl
                            }
                        }
                    }
                } catch (error: Throwable) {
                    Logger.log(LogLevel.ERROR, error, "error in await getting avatars for crypto:homeviewmodel")
                }
            }

            // The map is published once, after every lookup has finished, even when nothing new
            // was added.
            _cryptoAvatarUrls.value = currentMap
        }
    }

    private fun getHomeOperationsFlow(): Flow<Resource<List<Operation>?>> {
        // combine emits once both sources have emitted, and again whenever either one emits. The
        // in-progress state wins: its Loading or Error is returned whatever the closed state is.
        // For example, 3 in-progress and 2 closed successes give one Success list of 5, with the
        // in-progress items first.
        return combine(
            inProgressOperationsRepository.getInProgressOperations(15),
            closedOperationsRepository.getClosedOperations(5)
        ) { inProgressResource, closedResource ->
            val combinedOperations = mutableListOf<Operation>()

            // Handle in-progress operations first
            when (inProgressResource) {
                is Resource.Loading -> {
                    return@combine Resource.Loading<List<Operation>?>()
                }
                is Resource.Error -> {
                    return@combine Resource.Error(inProgressResource.error)
                }
                is Resource.Success -> {
                    combinedOperations.addAll(inProgressResource.data.orEmpty())
                }
            }

            // Handle closed operations second
            when (closedResource) {
                is Resource.Loading -> Resource.Loading<List<Operation>?>()
                is Resource.Error -> Resource.Error(closedResource.error)
                is Resource.Success -> {
                    combinedOperations.addAll(closedResource.data.orEmpty())
                    Resource.Success(combinedOperations)
                }
            }
        }
    }

    fun getHomeOperations() {
        viewModelScope.launch {
            // Each call starts a new collection. onStart posts Loading before the first value, and
            // catch turns an upstream exception into a mapped Error, which ends the collection.
            getHomeOperationsFlow()
                .onStart { _dataHomeOperations.value = Resource.Loading() }
                .catch { exception ->
                    _dataHomeOperations.value = Resource.Error(ErrorMapper.map(exception))
                }
                .collect { resource ->
                    _dataHomeOperations.value = resource

                    // Loading and Error only update the LiveData. Avatar lookups run in their own
                    // coroutine, so collection carries on without waiting for them.
                    if (resource is Resource.Success) {
                        resource.data?.let { fetchCryptoAvatarUrls(it) }
                    }
                }
        }
    }
}
