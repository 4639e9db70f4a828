/*
 * Loads a conversion operation by id and exposes the load as a LoadResult state that starts as
 * Empty. Only the first emission of the lookup is used. A null there is thrown as an exception. A
 * found operation first triggers a delete call with the current user's id, then is published.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import conversion2.ConversionOperation
import extensions.asResultFlowAlt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.message.handler.LoadResult
import app.functions2.AsyncStringAction
import app.functions2.StringResultSupplier
import app.user.GetMeUserUseCase

class SecondConversionNavigationViewModel(
    private val getConversionOperationUseCase: StringResultSupplier,
    private val deleteConversionOperationUseCase: AsyncStringAction,
    private val getMeUserUseCase: GetMeUserUseCase,
) : ViewModel() {

    private val _conversionOperationResponse =
        MutableStateFlow<LoadResult<ConversionOperation>>(LoadResult.Empty)
    val conversionOperationResponse = _conversionOperationResponse.asStateFlow()

    fun getConversionOperation(conversionOperationId: String) {
        viewModelScope.launch {
            // take(1) ends the flow after the first emission, so later changes to the operation
            // are not observed. The null check throws inside the flow instead of passing a null
            // along.
            getConversionOperationUseCase(conversionOperationId).take(1).map {
                it ?: throw RuntimeException("Conversion no longer exists.")
            }.onEach {
                // Once loaded, the operation is deleted for the current user
                getMeUserUseCase().catch { }.firstOrNull()?.let { meUser ->
                    meUser.id?.let {
                        // onEach runs this before the value reaches collect. If the user lookup
                        // fails, emits nothing or has no id, its error is swallowed and the delete
                        // is skipped, but the operation is still published.
                        deleteConversionOperationUseCase(it, conversionOperationId)
                    }
                }
            }.asResultFlowAlt().collect { response ->
                _conversionOperationResponse.update { response }
            }
        }
    }
}
