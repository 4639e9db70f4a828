/*
 * Backs the payment method screens by fetching data through three repositories and exposing each
 * result as a Resource in a public MutableLiveData field. Most fetch methods launch a coroutine in
 * viewModelScope and build a flow from a repository. Each flow is chained through onStart, catch
 * and collect to helper objects that are each handed this view model, so they share its LiveData
 * fields. Bulk permission checks instead await one suspend call and write the mapped result
 * straight into one of two LiveData fields, picked by which overload was called. Only text search
 * keeps a Job, so a new search cancels the running one.
 */
package com.torrerix.android.presentation.viewmodel.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.repository.account.AccountInfoRepository
import com.torrerix.android.data.repository.paymentmethod.PaymentMethodCategoryFeesRepository
import com.torrerix.android.data.repository.paymentmethod.PaymentMethodsRepository
import com.torrerix.android.presentation.ui.adapter.PaymentMethodOption
import com.torrerix.android.presentation.ui.adapter.PaymentMethodOption.OptionType.CATEGORY
import com.torrerix.android.presentation.ui.adapter.PaymentMethodOption.OptionType.SUBCATEGORY
import com.torrerix.android.presentation.ui.adapter.PaymentMethodOption.PaymentMethodOptionItem
import com.torrerix.android.presentation.ui.fragment.addwithdraw.AddWithdrawPaymentMethodFragment
import com.torrerix.android.util.error.ErrorMapper
import com.torrerix.type.OperationType
import app.graphql.adapter.PaymentMethod
import graphql.generated.query.AccountInfoQuery.AccountData
import graphql.api.query.BulkPermissionsQuery.BulkPermission
import app.graphql.operations.RatesCurrencyWithFeeQuery.Data as ConversionResponse
import app.graphql.operations.GetPaymentMethodCategoryByIdQuery.Data as PaymentMethodDetail
import app.graphql.operations.HasPermissionsQuery.Data as PermissionsResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PaymentMethodsViewModel : ViewModel() {

    /**
     * Each repository is created together with the view model and lives as long as it does; none
     * is injected, so every instance of this view model gets its own set.
     */
    private val paymentMethodsRepository = PaymentMethodsRepository()
    private val accountInfoRepository = AccountInfoRepository()
    private val getPaymentMethodCategoryFeesRepository = PaymentMethodCategoryFeesRepository()

    /**
     * Holds the coroutine of the latest text search so the next search can cancel it; it stays
     * null until the first search.
     */
    private var getPaymentMethodByTextJob: Job? = null

    val dataByDepth = MutableLiveData<Resource<Pair<List<String?>, List<PaymentMethodOption.Item?>>>>()
    val dataByText = MutableLiveData<Resource<Pair<List<String?>, List<PaymentMethodOption.Item?>>>>()
    val dataRecent = MutableLiveData<Resource<Pair<List<String>, List<PaymentMethod>>?>>()
    val dataRecommended = MutableLiveData<Resource<Pair<List<String>, List<PaymentMethod>?>>>()
    val dataMostPopular = MutableLiveData<Resource<Pair<List<String>, List<PaymentMethod>?>>>()
    val dataAccountInfo = MutableLiveData<Resource<AccountData?>>()
    val dataPaymentMethodById = MutableLiveData<Resource<PaymentMethodDetail?>>()
    val dataConversion = MutableLiveData<Resource<ConversionResponse?>>()
    val dataPermissions = MutableLiveData<Resource<PermissionsResponse?>>()
    /**
     * Set only by the getBulkPermissions overload that takes a location, which passes that section
     * and the caller's extra value back unchanged alongside the permission map.
     */
    val dataBulkPermissionsTriple =
        MutableLiveData<Resource<Triple<AddWithdrawPaymentMethodFragment.OperationSection, Map<String?, BulkPermission?>, Any?>>>()
    /**
     * Set only by the two-argument getBulkPermissions overload, which passes the extra value back
     * untouched next to the permission map.
     */
    val dataBulkPermissionsPair =
        MutableLiveData<Resource<Pair<Map<String?, BulkPermission?>, Any?>>>()

    /**
     * Builds a list entry keyed by the payment method id. The type is CATEGORY only when versions
     * is non-null and empty. For example, versions = [] gives CATEGORY, while versions = null or
     * [v1] gives SUBCATEGORY. A null payment method yields a null id and an item holding nulls.
     */
    fun getIdAndPaymentMethod(paymentMethod: PaymentMethod?): Pair<String?, PaymentMethodOptionItem> {
        val type = if (paymentMethod?.versions?.isEmpty() == true) {
            CATEGORY
        } else {
            SUBCATEGORY
        }
        return paymentMethod?.id to PaymentMethodOptionItem(
            paymentMethod?.id,
            type,
            paymentMethod
        )
    }

    /**
     * The catch operator only sees failures thrown by the repository flow and the onStart action
     * above it, not by the collector below it, so an exception raised while collecting is not
     * handled here; the other flow-based fetches share this chain shape.
     */
    fun getAccountInfo(id: String) {
        viewModelScope.launch {
            accountInfoRepository.getAccountInfoAsFlow(id)
                .onStart { AccountInfoLoader(this@PaymentMethodsViewModel).load() }
                .catch { AccountInfoErrorHandler(this@PaymentMethodsViewModel).handle(it) }
                .collect(AccountInfoCollector(this@PaymentMethodsViewModel))
        }
    }

    /**
     * The one-argument call inside resolves to the internal suspend overload, whose map is wrapped
     * with the given section and extra value. That overload returns only Success or Error, so the
     * Loading branch is not reached from it, and no Loading is posted before the call, so
     * observers see only the final result.
     */
    fun getBulkPermissions(
        changedPaymentMethods: List<String>?,
        location: AddWithdrawPaymentMethodFragment.OperationSection,
        extra: Any?
    ) {
        viewModelScope.launch {
            getBulkPermissions(changedPaymentMethods).run {
                dataBulkPermissionsTriple.value = when (this) {
                    is Resource.Success -> Resource.Success(Triple(location, data, extra))
                    is Resource.Loading -> Resource.Loading()
                    is Resource.Error -> Resource.Error(error)
                }
            }
        }
    }

    fun getConversion(
        isReverse: Boolean?,
        sourceAmount: Double?,
        sourceCurrencyId: String,
        destinationAmount: Double?,
        destinationCurrencyId: String,
        operationType: OperationType,
        paymentMethodCategoryId: String
    ) {
        // A reversed conversion swaps source and destination before querying
        val customSourceAmount = if (isReverse == true) {
            destinationAmount
        } else {
            sourceAmount
        }
        val customSourceCurrencyId = if (isReverse == true) {
            destinationCurrencyId
        } else {
            sourceCurrencyId
        }
        val customDestinationAmount = if (isReverse == true) {
            sourceAmount
        } else {
            destinationAmount
        }
        val customDestinationCurrencyId = if (isReverse == true) {
            sourceCurrencyId
        } else {
            destinationCurrencyId
        }
        // For example, isReverse = true with sourceAmount 10 in currency A and destinationAmount
        // null in currency B queries source null in B and destination 10 in A. A null isReverse
        // counts as false, and isReverse itself is still forwarded unchanged.
        viewModelScope.launch {
            paymentMethodsRepository.getConversion(
                isReverse = isReverse,
                sourceAmount = customSourceAmount,
                sourceCurrencyId = customSourceCurrencyId,
                destinationAmount = customDestinationAmount,
                destinationCurrencyId = customDestinationCurrencyId,
                operationType = operationType,
                paymentMethodCategoryId = paymentMethodCategoryId
            )
                .onStart { ConversionLoader(this@PaymentMethodsViewModel).load() }
                .catch { ConversionErrorHandler(this@PaymentMethodsViewModel).handle(it) }
                .collect(ConversionCollector(this@PaymentMethodsViewModel))
        }
    }

    /**
     * Suspends until the repository answers and returns its result, or null when any Throwable is
     * thrown, so a caller cannot tell a failure from a null result. Unlike getConversion, it does
     * not swap the amounts for isReverse and posts nothing to LiveData.
     */
    suspend fun getConversionDeferred(
        isReverse: Boolean?,
        sourceAmount: Double?,
        sourceCurrencyId: String?,
        destinationAmount: Double?,
        destinationCurrencyId: String?,
        operationType: OperationType?,
        paymentMethodCategoryId: String?
    ) = try {
        paymentMethodsRepository.getConversionDeferred(
            isReverse = isReverse,
            sourceAmount = sourceAmount,
            sourceCurrencyId = sourceCurrencyId,
            destinationAmount = destinationAmount,
            destinationCurrencyId = destinationCurrencyId,
            operationType = operationType,
            paymentMethodCategoryId = paymentMethodCategoryId
        )
    } catch (e: Throwable) {
        null
    }

    /**
     * categoryId may be null and is forwarded as is; no job is kept, so overlapping calls each run
     * to completion.
     */
    fun getMostPopularPaymentMethods(operationType: OperationType, categoryId: String?) {
        viewModelScope.launch {
            paymentMethodsRepository.getMostPopularPaymentMethods(operationType, categoryId)
                .onStart { MostPopularLoader(this@PaymentMethodsViewModel).load() }
                .catch { MostPopularErrorHandler(this@PaymentMethodsViewModel).handle(it) }
                .collect(MostPopularCollector(this@PaymentMethodsViewModel))
        }
    }

    fun getPaymentMethodById(operationType: OperationType, id: String) {
        viewModelScope.launch {
            paymentMethodsRepository.getPaymentMethodById(operationType, id)
                .onStart { PaymentMethodByIdLoader(this@PaymentMethodsViewModel).load() }
                .catch { PaymentMethodByIdErrorHandler(this@PaymentMethodsViewModel).handle(it) }
                .collect(PaymentMethodByIdCollector(this@PaymentMethodsViewModel))
        }
    }

    /**
     * Unlike most chains, the error handler here is invoked with the FlowCollector as well as the
     * throwable, and the collector is built with the requested categoryId.
     */
    fun getPaymentMethodsByDepth(categoryId: String, operationType: OperationType) {
        viewModelScope.launch {
            paymentMethodsRepository.getPaymentMethodsByDepth(categoryId, operationType)
                .onStart { PaymentMethodsByDepthLoader(this@PaymentMethodsViewModel).load() }
                .catch { DepthErrorHandler(this@PaymentMethodsViewModel)(this, it) }
                .collect(DepthFlowCollector(this@PaymentMethodsViewModel, categoryId))
        }
    }

    /**
     * Both the loading step and the error handler are invoked with the FlowCollector here.
     * Cancelling before launching means a superseded search is cancelled before its replacement
     * starts.
     */
    fun getPaymentMethodsByText(text: String, startAt: String, operationType: OperationType) {
        // Only the latest text search is kept running
        getPaymentMethodByTextJob?.cancel()
        getPaymentMethodByTextJob = viewModelScope.launch {
            paymentMethodsRepository.getPaymentMethodsByText(text, startAt, operationType)
                .onStart { TextLoadingEmitter(this@PaymentMethodsViewModel)(this) }
                .catch { TextErrorHandler(this@PaymentMethodsViewModel)(this, it) }
                .collect(TextFlowCollector(this@PaymentMethodsViewModel))
        }
    }

    fun getPermissions(paymentMethodId: String) {
        viewModelScope.launch {
            paymentMethodsRepository.getPermissions(paymentMethodId)
                .onStart { PermissionsLoadingFlow(this@PaymentMethodsViewModel).load() }
                .catch { PermissionsErrorHandler(this@PaymentMethodsViewModel).handle(it) }
                .collect(PermissionsCollector(this@PaymentMethodsViewModel))
        }
    }

    /**
     * Recent, recommended and most popular lists are fetched independently of each other, each
     * writing through its own helpers.
     */
    fun getRecentPaymentMethods(operationType: OperationType, categoryId: String?) {
        viewModelScope.launch {
            paymentMethodsRepository.getRecentPaymentMethods(operationType, categoryId)
                .onStart { RecentPaymentMethodsLoadingFlow(this@PaymentMethodsViewModel).load() }
                .catch { RecentPaymentMethodsErrorHandler(this@PaymentMethodsViewModel).handle(it) }
                .collect(RecentPaymentMethodsCollector(this@PaymentMethodsViewModel))
        }
    }

    fun getRecommendedPaymentMethods(operationType: OperationType, categoryId: String?) {
        viewModelScope.launch {
            paymentMethodsRepository.getRecommendedPaymentMethods(operationType, categoryId)
                .onStart { RecommendedPaymentMethodsLoadingFlow(this@PaymentMethodsViewModel).load() }
                .catch { RecommendedPaymentMethodsErrorHandler(this@PaymentMethodsViewModel).handle(it) }
                .collect(RecommendedPaymentMethodsCollector(this@PaymentMethodsViewModel))
        }
    }

    /**
     * Same as the three-argument overload but without a section, so the result is posted as a Pair
     * to dataBulkPermissionsPair.
     */
    fun getBulkPermissions(changedPaymentMethods: List<String>?, extra: Any?) {
        viewModelScope.launch {
            getBulkPermissions(changedPaymentMethods).run {
                dataBulkPermissionsPair.value = when (this) {
                    is Resource.Success -> Resource.Success(Pair(data, extra))
                    is Resource.Loading -> Resource.Loading()
                    is Resource.Error -> Resource.Error(error)
                }
            }
        }
    }

    /**
     * Awaits the repository call directly rather than through a flow, so there is no Loading state
     * here. Exceptions from the repository are not caught and reach the calling coroutine.
     */
    internal suspend fun getBulkPermissions(changedPaymentMethods: List<String?>?): Resource<Map<String?, BulkPermission?>> {
        val result = paymentMethodsRepository.getBulkPermissionsDeferred(changedPaymentMethods)
        return when {
            // When the response has errors they become a single Error and any data in the same
            // response is dropped.
            result.hasErrors -> Resource.Error(ErrorMapper.fromErrors(result.errors))
            else -> {
                // Index the permissions by their payment method id
                val data = mutableMapOf<String?, BulkPermission?>()
                // A null bulkPermissions list gives an empty map. Entries that share an id
                // overwrite each other, so the last one wins: for ids a, b, a, the second a is
                // kept. A null entry is stored as null under the null key.
                result.data?.bulkPermissions?.forEach {
                    data[it?.paymentMethodId] = it
                }
                // toMap returns a read-only copy of the map that was built up.
                Resource.Success(data.toMap())
            }
        }
    }

}
