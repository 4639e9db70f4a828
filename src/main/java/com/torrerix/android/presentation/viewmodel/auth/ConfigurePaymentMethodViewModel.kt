/*
 * Runs three remote calls and publishes each result as a Resource in its own LiveData: creating a
 * payment method instance, fetching payment method instances for a category, and requesting an
 * operation. Each public method launches a coroutine in viewModelScope that collects a repository
 * flow. It posts Loading first, then either Success with the response data, or Error built from a
 * thrown exception or from the response's error list. The three streams share no state, so the
 * methods may be called in any order.
 */
package com.torrerix.android.presentation.viewmodel.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.repository.remote.ConfigurePaymentMethodRepository
import com.torrerix.android.data.repository.remote.RequestOperationRepository
import com.torrerix.android.util.error.ErrorMapper
import com.torrerix.type.OperationType
import com.torrerix.type.PaymentMethods__InstanceInput
import app.mutations.CreatePaymentMethodInstanceMutation as ConfigurePaymentMethodMutation
import app.mutations.RequestOperationMutation
import app.graphql.operations.GetPaymentMethodInstancesQuery as PaymentMethodInfoQuery
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ConfigurePaymentMethodViewModel : ViewModel() {

    /**
     * Both repositories are created here rather than passed in, so each ViewModel instance has its
     * own pair for its lifetime.
     */
    private val configurePaymentMethodRepository = ConfigurePaymentMethodRepository()
    private val requestOperationRepository = RequestOperationRepository()
    /**
     * These hold no value until their method is first called; a repeat call overwrites the value,
     * and overlapping calls post updates in arrival order.
     */
    val dataConfigurePayment = MutableLiveData<Resource<ConfigurePaymentMethodMutation.Data?>>()
    val dataPaymentMethodInfo = MutableLiveData<Resource<PaymentMethodInfoQuery.Data?>>()
    val dataRequestOperation = MutableLiveData<Resource<RequestOperationMutation.Data?>>()

    fun configurePaymentMethod(paymentMethods: PaymentMethods__InstanceInput) = viewModelScope.launch {
        // onStart posts Loading before collection begins, and catch handles exceptions thrown
        // upstream of it, so a failed request shows up as Error rather than cancelling the
        // coroutine.
        configurePaymentMethodRepository.configurePaymentMethod(paymentMethods)
            .onStart { dataConfigurePayment.value = Resource.Loading() }
            .catch { dataConfigurePayment.value = Resource.Error(ErrorMapper.fromThrowable(it)) }
            .collect {
                // A response with errors is reported as Error even if it also carries data, which
                // is then dropped.
                dataConfigurePayment.value = if (it.hasErrors())
                    Resource.Error(ErrorMapper.fromApiError(it.errors))
                else
                    Resource.Success(it.data)
            }
    }

    /**
     * Follows the same Loading, Success or Error sequence as configurePaymentMethod, written to
     * dataPaymentMethodInfo.
     */
    fun getPaymentMethodInfo(paymentMethodCategoryId: String) = viewModelScope.launch {
        configurePaymentMethodRepository.getPaymentMethodInfo(paymentMethodCategoryId)
            .onStart { dataPaymentMethodInfo.value = Resource.Loading() }
            .catch { dataPaymentMethodInfo.value = Resource.Error(ErrorMapper.fromThrowable(it)) }
            .collect {
                dataPaymentMethodInfo.value = if (it.hasErrors())
                    Resource.Error(ErrorMapper.fromApiError(it.errors))
                else
                    Resource.Success(it.data)
            }
    }

    /**
     * paymentMethodInstanceId is optional and passes through as null when omitted; amount is sent
     * as text and is not parsed here; mfaCode is the two-factor code once the server asked for it.
     */
    fun requestOperation(
        operationType: OperationType,
        amount: String,
        walletCurrencyId: String,
        localCurrencyId: String,
        paymentMethodInstancePuri: String,
        paymentMethodInstanceId: String? = null,
        mfaCode: String? = null
    ) = viewModelScope.launch {
        // Arguments are passed on in declared order, including the null defaults.
        requestOperationRepository.requestOperation(
            operationType,
            amount,
            walletCurrencyId,
            localCurrencyId,
            paymentMethodInstancePuri,
            paymentMethodInstanceId,
            mfaCode
        )
            .onStart { dataRequestOperation.value = Resource.Loading() }
            .catch { dataRequestOperation.value = Resource.Error(ErrorMapper.fromThrowable(it)) }
            .collect {
                // Success can still hold null data, since the LiveData type allows it.
                dataRequestOperation.value = if (it.hasErrors())
                    Resource.Error(ErrorMapper.fromApiError(it.errors))
                else
                    Resource.Success(it.data)
            }
    }
}
