/*
 * Exposes actions on pending operations to the UI as LiveData streams of Resource states, plus a
 * helper that builds a recipient label. Each action launches in viewModelScope and collects one
 * repository Flow. It writes Loading when collection starts, then Error for a thrown exception or
 * an error response, otherwise Success with the response data. The five LiveData fields are the
 * only shared state, and each action writes only its own field, so calling an action again
 * overwrites the earlier result. formatRecipient reads only its argument and touches no fields.
 */
package com.torrerix.android.presentation.viewmodel.operations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.repository.limits.MonthlySendLimitRepository
import com.torrerix.android.data.repository.operations.RequestPendingOperationsRepository
import com.torrerix.android.data.repository.operations.SendPendingOperationsRepository
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.error.ErrorMapper
import app.mutations.CancelOperationMutation as CancelSend
import app.mutations.CancelOperationMutation as CancelSendAsMaker
import app.mutations.ConfirmOperationMfaCodeMutation as ConfirmOperation
import app.mutations.SendReminderMutation as SendReminder
import api.graphql.dto.OperationDto
import app.graphql.operations.CalneTiaQuery
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * RequestPendingOperationsViewModel: ViewModel para las acciones sobre operaciones pendientes:
 * recordatorios, cancelación, confirmación y consulta de si se aplica comisión.
 * También da formato al destinatario de una operación.
 */
class RequestPendingOperationsViewModel : ViewModel() {
    /**
     * The repositories are created inside the ViewModel, so each ViewModel instance has its own
     * copies.
     */
    private val sendPendingOperationsRepository = SendPendingOperationsRepository()
    private val requestPendingOperationsRepository = RequestPendingOperationsRepository()
    private val monthlySendLimitRepository = MonthlySendLimitRepository()
    
    /**
     * No value is set until the matching action is first called; after that, observers see Loading
     * followed by Error or Success.
     */
    val shouldFeeBeApplied = MutableLiveData<Resource<CalneTiaQuery.CalneTiaQueryData>>()
    val sendReminder = MutableLiveData<Resource<SendReminder.Data?>>()
    /**
     * CancelSend and CancelSendAsMaker alias the same mutation class, so this field and
     * cancelSendRequest carry the same data type even though they are filled from different
     * repositories.
     */
    val cancelSendAsMaker = MutableLiveData<Resource<CancelSendAsMaker.Data?>>()
    val cancelSendRequest = MutableLiveData<Resource<CancelSend.Data?>>()
    val confirmOperation = MutableLiveData<Resource<ConfirmOperation.Data?>>()

    /**
     * Unlike the other actions, this one has an expression body and so returns the launched Job.
     * Its response reports failure through isError and a single error rather than hasErrors and
     * errors.
     */
    fun getIfShouldApplyFee() = viewModelScope.launch {
        monthlySendLimitRepository.getIfShouldApplyFee()
            .onStart {
                // onStart runs before upstream collection begins, so Loading is posted before any
                // result; setting value directly works because viewModelScope runs on the main
                // dispatcher.
                shouldFeeBeApplied.value = Resource.Loading()
            }
            .catch {
                // catch handles only exceptions thrown upstream of it and turns them into an
                // Error; exceptions thrown inside the collect block below are not caught here.
                shouldFeeBeApplied.value = Resource.Error(ErrorMapper.mapThrowable(it))
            }
            .collect { response ->
                shouldFeeBeApplied.value = if (response.isError) {
                    Resource.Error(ErrorMapper.mapApiError(response.error))
                } else {
                    Resource.Success(response.data)
                }
            }
    }

    fun sendReminder(id: String) {
        viewModelScope.launch {
            sendPendingOperationsRepository.sendReminder(id)
                .onStart {
                    sendReminder.value = Resource.Loading()
                }
                .catch {
                    sendReminder.value = Resource.Error(ErrorMapper.mapThrowable(it))
                }
                .collect { response ->
                    sendReminder.value = if (response.hasErrors()) {
                        // A response that arrives but carries GraphQL errors becomes Error, and
                        // any data it also holds is dropped.
                        Resource.Error(ErrorMapper.mapApiError(response.errors))
                    } else {
                        Resource.Success(response.data)
                    }
                }
        }
    }

    fun cancelSendAsMaker(id: String) {
        viewModelScope.launch {
            sendPendingOperationsRepository.cancelSend(id)
                .onStart {
                    cancelSendAsMaker.value = Resource.Loading()
                }
                .catch {
                    cancelSendAsMaker.value = Resource.Error(ErrorMapper.mapThrowable(it))
                }
                .collect { response ->
                    cancelSendAsMaker.value = if (response.hasErrors()) {
                        Resource.Error(ErrorMapper.mapApiError(response.errors))
                    } else {
                        Resource.Success(response.data)
                    }
                }
        }
    }

    fun cancelSendAsTaker(id: String) {
        viewModelScope.launch {
            // The taker-side cancel uses the request repository and reports into
            // cancelSendRequest, while cancelSendAsMaker uses the send repository.
            requestPendingOperationsRepository.cancelAsTaker(id)
                .onStart {
                    cancelSendRequest.value = Resource.Loading()
                }
                .catch {
                    cancelSendRequest.value = Resource.Error(ErrorMapper.mapThrowable(it))
                }
                .collect { response ->
                    cancelSendRequest.value = if (response.hasErrors()) {
                        Resource.Error(ErrorMapper.mapApiError(response.errors))
                    } else {
                        Resource.Success(response.data)
                    }
                }
        }
    }

    /**
     * authToken defaults to null and is passed unchanged to the repository.
     */
    fun confirmOperation(id: String, authToken: String? = null) {
        viewModelScope.launch {
            requestPendingOperationsRepository.confirmOperation(id, authToken)
                .onStart {
                    confirmOperation.value = Resource.Loading()
                }
                .catch {
                    confirmOperation.value = Resource.Error(ErrorMapper.mapThrowable(it))
                }
                .collect { response ->
                    confirmOperation.value = if (response.hasErrors()) {
                        Resource.Error(ErrorMapper.mapApiError(response.errors))
                    } else {
                        Resource.Success(response.data)
                    }
                }
        }
    }

    /**
     * Formatea el destinatario a partir del email del @Auth_OperationUser de la operación.
     * Si el valor extraído de los metadata es "username", el email se muestra con formato censurado.
     */
    fun formatRecipient(operationDetails: OperationDto.OperationDetails): String {
        // A null operation or metadata leaves usernameFromMetadata null, which falls through to
        // the unmasked email.
        val metadata = operationDetails.operation?.metadata
        
        // Valor extraído de los metadata que decide si se censura el email
        val usernameFromMetadata = metadata?.let { NavigationUtils.getMetadataKey(it) }
        
        // Obtener datos del usuario completo de la operación
        val user = operationDetails.operation
            ?.asOperations__Send
            ?.user
        
        val authUsername = user?.fragments?.userData?.asAuth__OperationUser?.username
        val authEmail = user?.fragments?.userData?.asAuth__OperationUser?.email
        
        // Si los metadata son "username", usar el email del @Auth_OperationUser con formato censurado
        val rawDisplayName: String? = when {
            // Masking happens only on an exact match with "username" and a non-null email; a null
            // email makes rawDisplayName null, which orEmpty turns into an empty string.
            usernameFromMetadata == "username" && authEmail != null -> {
                // Extraer usuario y dominio del email y aplicar censura
                val emailParts = authEmail.split("@")
                // Only a single @ gives two parts; "a@b@c" splits into three and is shown
                // unmasked.
                if (emailParts.size == 2) {
                    val username = emailParts[0]
                    val domain = emailParts[1]
                    
                    // Censurar el usuario: mantener primeras 2 letras + asteriscos
                    val censoredUsername = if (username.length > 2) {
                        // For "john.doe" the first two letters are kept and the remaining six
                        // become asterisks, giving "jo******". A name of two or fewer characters
                        // is fully masked, so "ab" becomes "**".
                        username.substring(0, 2) + Regex(".").replace(username.substring(2), "*")
                    } else {
                        Regex(".").replace(username, "*")
                    }
                    
                    // Censurar el dominio: mantener primera letra + asteriscos
                    val censoredDomain = if (domain.length > 0) {
                        // For "mail.com" this gives "m*******"; an email ending in "@" has an
                        // empty domain and yields "user-part@" with nothing after it.
                        domain[0] + Regex(".").replace(domain.substring(1), "*")
                    } else {
                        ""
                    }
                    
                    "${censoredUsername}@${censoredDomain}"
                } else {
                    authEmail // Si no se puede procesar, mostrar el email original
                }
            }
            else -> authEmail // Si no son "username", mostrar el email sin censura
        }
        
        val secondaryName = authUsername

        // Formato: "displayName (username)" o solo "displayName" si no hay username
        return rawDisplayName.orEmpty() + if (secondaryName.isNullOrEmpty()) "" else " ($secondaryName)"
    }
}
