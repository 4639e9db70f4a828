/*
 * Runs two actions on a pending send, cancelling it and sending a reminder, each by collecting a
 * repository flow in viewModelScope. Each action publishes Loading, then Error or Success, into
 * its own LiveData. Exceptions thrown by the flow are mapped with ErrorMapper.map, while responses
 * that carry errors are mapped with ErrorMapper.mapErrors.
 */
package com.torrerix.android.presentation.viewmodel.operations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.repository.operations.SendPendingOperationsRepository
import com.torrerix.android.util.error.ErrorMapper
import app.mutations.CancelOperationMutation as CancelSendAsMakerMutation
import app.mutations.SendReminderMutation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SendPendingOperationsViewModel : ViewModel() {

    private val sendPendingOperationsRepository = SendPendingOperationsRepository()

    /**
     * Each LiveData keeps only the latest state, so a second call overwrites the result of an
     * earlier one.
     */
    val sendReminder = MutableLiveData<Resource<SendReminderMutation.Data?>>()
    val cancelSendAsMaker = MutableLiveData<Resource<CancelSendAsMakerMutation.Data?>>()


    fun cancelSend(id: String) {
        // Setting LiveData.value needs the main thread, which viewModelScope's main dispatcher
        // provides; collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            sendPendingOperationsRepository.cancelSend(id)
                .onStart { cancelSendAsMaker.value = Resource.Loading() }
                .catch { cancelSendAsMaker.value = Resource.Error(ErrorMapper.map(it)) }
                .collect {
                    // A response with errors counts as Error even if it also has data, so Success
                    // only ever carries error-free responses.
                    if (it.hasErrors()) cancelSendAsMaker.value = Resource.Error(ErrorMapper.mapErrors(it.errors))
                    else cancelSendAsMaker.value = Resource.Success(it.data)
                }
        }
    }

    fun sendReminder(id: String) {
        viewModelScope.launch {
            sendPendingOperationsRepository.sendReminder(id)
                .onStart { sendReminder.value = Resource.Loading() }
                .catch { sendReminder.value = Resource.Error(ErrorMapper.map(it)) }
                .collect {
                    if (it.hasErrors()) sendReminder.value = Resource.Error(ErrorMapper.mapErrors(it.errors))
                    else sendReminder.value = Resource.Success(it.data)
                }
        }
    }


}
