/*
 * Supplies a forward-only paged list of operations, each wrapped in a Resource, by requesting
 * pages through the view model. Both loadInitial and loadAfter go through fetchData. It launches a
 * coroutine in the view model's scope, collects the response flow and hands either an error or the
 * mapped page to a callback. endCursor is state shared across calls: each response carrying data
 * replaces it, so the next request continues after the page just received.
 */
package com.torrerix.android.data

import androidx.lifecycle.viewModelScope
import androidx.paging.ItemKeyedDataSource
import com.torrerix.android.domain.mapper.operations.OperationMapper
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.model.operation.Operation
import com.torrerix.android.presentation.viewmodel.operations.ActivityViewModel
import com.torrerix.android.util.NavigationUtils.log
import com.torrerix.android.util.error.mapErrorToString
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AllOperationsDataSource(val viewModel: ActivityViewModel) :
    ItemKeyedDataSource<String, Resource<Operation>>() {

    // Cursor of the last loaded page, sent with the next page request
    var endCursor: String? = null

    private fun fetchData(loadSize: Int, callback: (Resource<List<Operation>?>) -> Unit) {
        log(TAG, loadSize.toString())

        // Loading is asynchronous, so the paging callbacks run later from inside collect rather
        // than before this method returns.
        viewModel.viewModelScope.launch {
            viewModel.getNextActivityPage(loadSize, endCursor)
                .catch { error ->
                    callback(Resource.Error(mapErrorToString(error)))
                }
                .collect { response ->
                if(response.hasErrors()) {
                    callback(Resource.Error(mapErrorToString(response.errors)))
                }
                else {
                    response.data?.let {
                        // An edge with a null node becomes Operation.notAvailable(), so the page
                        // keeps one item per edge; a null operations or edges gives a null list.
                        callback(Resource.Success(
                            it.operations?.edges?.map { edge -> edge?.node?.let { OperationMapper.toOperationDetailsResponse(it) } ?: Operation.notAvailable() }))
                        // Set after the callback, so the following fetchData call asks for the
                        // page after this one.
                        endCursor = it.operations?.endCursor
                    }
                }
            }
        }
    }

    /**
     * Non-success items have no id and share the key "".
     */
    override fun getKey(item: Resource<Operation>): String = when(item) {
        is Resource.Success -> item.data.id
        else -> ""
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<Resource<Operation>>
    ) {
        log(TAG, "loadAfter")
        val currentPage = params.key
        // Only a Success holding a non-null list is handed to paging here.
        fetchData(params.requestedLoadSize) { result ->
            if (result is Resource.Success) {
                val nextPage = result.data?.map { Resource.Success(it) }
                if (nextPage != null) callback.onResult(nextPage)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<Resource<Operation>>
    ) {
        log(TAG, "loadBefore")
        // An empty result tells paging there is nothing before the first page.
        callback.onResult(listOf())
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<Resource<Operation>>
    ) {
        log(TAG, "loadInitial")
        fetchData(params.requestedLoadSize) {
            if (it is Resource.Success) {
                val data = it.data?.map { operation -> Resource.Success(operation) }
                // The first page starts at position 0, and its size is given as the total count.
                if (data != null) callback.onResult(data, 0, data.size)
            } else {
                // A failed first page is listed as a single non-success item so loading ends.
                @Suppress("UNCHECKED_CAST")
                callback.onResult(listOf(it as Resource<Operation>), 0, 1)
            }
        }
    }

    companion object {
        const val TAG = "AllOperationsDataSource"
    }
}
