package com.torrerix.android.presentation.viewmodel.operations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.repository.operations.OperationRepository
import com.torrerix.android.util.error.ErrorMapper
import app.mutations.CancelOperationMutation.Data as Operation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Screen state for one cancel request: Loading when the flow starts, then one Error or Success per
 * emitted result, set on the main thread through viewModelScope.
 */
class CancelOperationViewModel(private val repository: OperationRepository) : ViewModel() {
    val cancelOperationData = MutableLiveData<Resource<Operation>>()

    fun cancelOperation(id: String, cancelationCode: String, cancelationMessage: String) {
        viewModelScope.launch {
            // Each call starts a new collection, so overlapping calls can interleave their
            // Loading, Error and Success values on the same LiveData.
            repository.cancelOperation(id, cancelationCode, cancelationMessage)
                .onStart { cancelOperationData.value = Resource.Loading() }
                .catch { cancelOperationData.value = Resource.Error(ErrorMapper.map(it)) }
                .collect { result ->
                    // hasErrors() reports GraphQL errors, errors holds them, the data comes once there are none
                    if (result.hasErrors()) {
                        // A response that carries GraphQL errors becomes an Error, not a Success
                        // with partial data.
                        cancelOperationData.value = Resource.Error(ErrorMapper.mapErrors(result.errors))
                    } else {
                        cancelOperationData.value = Resource.Success(result.dataAssertNoErrors)
                    }
                }
        }
    }
}
