/*
 * Sends a confirmation message for an operation and reports Loading, then Success or Error, on one
 * LiveData for the UI to observe. The work runs in viewModelScope, which ends it when the
 * ViewModel is cleared.
 */
package com.torrerix.android.presentation.viewmodel.operations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.repository.operations.ConfirmOperationRepository
import com.torrerix.android.util.error.ErrorMapper
import app.mutations.ConfirmOperationMutation.Data as Confirmation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ConfirmOperationViewModel : ViewModel() {
    /**
     * Built by the ViewModel itself rather than passed in, so every instance of this ViewModel
     * gets its own repository.
     */
    private val confirmOperationRepository = ConfirmOperationRepository()
    val dataConfirmOperation = MutableLiveData<Resource<Confirmation?>>()

    fun confirmOperation(id: String, confirmationMessage: String) {
        viewModelScope.launch {
            // catch only sees failures from upstream, meaning the repository flow or onStart, and
            // maps them to Error. An exception thrown inside collect is not mapped and propagates
            // out of the launched coroutine.
            confirmOperationRepository.confirmOperation(id, confirmationMessage)
                .onStart { dataConfirmOperation.value = Resource.Loading() }
                .catch { dataConfirmOperation.value = Resource.Error(ErrorMapper.map(it)) }
                .collect { result ->
                    // e() reports GraphQL errors, c() holds them, b() holds the data
                    if (result.hasErrors()) {
                        dataConfirmOperation.value = Resource.Error(ErrorMapper.mapErrors(result.errors))
                    } else {
                        // Success can hold null data, which the nullable LiveData type allows, so
                        // observers must handle it.
                        dataConfirmOperation.value = Resource.Success(result.data)
                    }
                }
        }
    }
}
