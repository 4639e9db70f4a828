/*
 * Backs the send and request money screens: each public loader launches a repository Flow in
 * viewModelScope and publishes its progress into its own LiveData as Resource.Loading, then
 * Resource.Error or Resource.Success. Thrown exceptions are mapped with ErrorMapper.fromThrowable,
 * and API errors carried inside an emitted item with ErrorMapper.fromApiError. A successful send
 * or request also reports an analytics event through the injected tracker, using the fee last
 * stored by setFeeAmount. The form being filled in lives in a mutable SendRequestObject inside
 * sendRequestObjectLiveData, which the setters update in place, and setState chooses which wallet
 * balances are offered.
 */
package com.torrerix.android.presentation.viewmodel.operations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.mapper.operations.toRequestResponse
import com.torrerix.android.data.mapper.operations.toSendResponse
import com.torrerix.android.data.repository.currency.CurrencyPairRepository
import com.torrerix.android.data.repository.limits.MonthlySendLimitRepository
import com.torrerix.android.data.repository.operations.OpenedRequestRepository
import com.torrerix.android.data.repository.operations.OperationDetailsRepository
import com.torrerix.android.data.repository.operations.RequestRepository
import com.torrerix.android.data.repository.operations.SendRepository
import com.torrerix.android.domain.models.operations.RequestOperation
import com.torrerix.android.domain.models.operations.SendOperation
import com.torrerix.android.SessionHolder
import app.usage.BranchEvent
import app.firstoperation.EventTracker as BranchEventManager
import com.torrerix.android.util.error.ErrorMapper
import api.graphql.dto.OperationDto
import api.graphql.model.currency.Currency
import api.graphql.model.currency.CurrencyList
import api.graphql.model.wallet.LedgerAccount
import api.graphql.model.wallet.Wallet
import app.graphql.operations.CalneTiaQuery
import app.graphql.operations.CheckSendOperationCaptchaRequirementQuery
import app.graphql.operations.GetAnyOperationDetailsQuery
import app.graphql.operations.OpenRequestsQuery
import app.graphql.operations.RatesCurrencyPairQuery
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SendRequestViewModel(
    private val branchEventManager: BranchEventManager
) : ViewModel() {

    /**
     * Tag echoed back with rate data so an observer of dataCurrencyPair can tell which side of the
     * conversion a result answers; this class only passes it through.
     */
    enum class ConversionType { FROM, TO }

    /**
     * Public and mutable, unlike the other repositories, so it can be replaced after construction;
     * both operation-details loaders read it at call time.
     */
    var operationDetailsRepository = OperationDetailsRepository()

    private val requestRepository = RequestRepository()
    private val sendRepository = SendRepository()
    private val currencyPairRepository = CurrencyPairRepository()
    private val openedRequestRepository = OpenedRequestRepository()
    private val monthlySendLimitRepository = MonthlySendLimitRepository()

    /**
     * Within this class each LiveData below is written by a single loader; calling that loader
     * again while an earlier collection is still running lets both write, so the last emission
     * wins.
     */
    val dataCurrencyPair = MutableLiveData<Resource<Pair<ConversionType, RatesCurrencyPairQuery.Data>>>()
    val operationBasic = MutableLiveData<Resource<GetAnyOperationDetailsQuery.Data>>()
    val shouldApplyFee = MutableLiveData<Resource<CalneTiaQuery.CalneTiaQueryData>>()
    val openedRequests = MutableLiveData<Resource<OpenRequestsQuery.Data>>()
    val sendOperation = MutableLiveData<Resource<SendOperation>>()
    val dataOperationDetails = MutableLiveData<Resource<OperationDto.OperationDetails>>()
    val dataRequest = MutableLiveData<Resource<RequestOperation>>()
    val checkForCaptcha = MutableLiveData<Resource<CheckSendOperationCaptchaRequirementQuery.Data>>()

    /**
     * Written only by setState through postValue; it can hold null when the account has no balance
     * list.
     */
    val balancesLiveData = MutableLiveData<List<Wallet?>?>()

    /**
     * Starts with no value, so the in-place setters below change nothing until a SendRequestObject
     * has been assigned to it.
     */
    val sendRequestObjectLiveData = MutableLiveData<SendRequestObject?>()

    /**
     * Stays 0.0 until setFeeAmount is called and is never reset afterwards.
     */
    private var currentFee: Double = 0.0
    /**
     * Uses Double.toString, so a fee of 1.5 is reported as "1.5" and the default as "0.0".
     */
    private fun getFee(): String {
        return currentFee.toString()
    }

    fun request(
        email: String,
        amount: String,
        currencyId: String,
        concept: String,
        note: String? = null
    ) {
        // onStart runs before the repository flow is collected, so observers see Loading first;
        // catch handles exceptions from the upstream flow only, not from the collect block below.
        viewModelScope.launch {
            requestRepository.request(
                email,
                amount,
                currencyId,
                concept,
                note
            ).onStart {
                dataRequest.value = Resource.Loading()
            }.catch { throwable ->
                dataRequest.value = Resource.Error(ErrorMapper.fromThrowable(throwable))
            }.collect {
                // An emitted item can still carry an API error; only a success triggers the
                // analytics event, which fires before Success is published.
                dataRequest.value = if (it.isError)
                    Resource.Error(ErrorMapper.fromApiError(it.error))
                else {
                    // currencyId is reported under the event's method_id key.
                    trackSendEvent(BranchEvent.REQUEST_FUNDS_BRANCH, currencyId, amount)
                    Resource.Success(it.data.toRequestResponse())
                }
            }
        }
    }

    /**
     * Same path as request, with the optional reference and media passed to the repository
     * untouched.
     */
    fun send(email: String,
             amount: String,
             currencyId: String,
             concept: String,
             note: String? = null,
             reference: String? = null,
             media: String? = null
             ) {
        viewModelScope.launch {
            sendRepository.send(
                email,
                amount,
                currencyId,
                concept,
                note,
                reference,
                media
            )
                .onStart {
                    sendOperation.value = Resource.Loading()
                }.catch { throwable ->
                    sendOperation.value = Resource.Error(ErrorMapper.fromThrowable(throwable))
                }.collect {
                    sendOperation.value = if (it.isError)
                        Resource.Error(ErrorMapper.fromApiError(it.error))
                    else {
                        // The gross amount is sent exactly as entered, e.g. "25", together with
                        // the fee currently stored.
                        trackSendEvent(BranchEvent.SENT_FUNDS_BRANCH, currencyId, amount)
                        Resource.Success(it.data.toSendResponse())
                    }
                }
        }
    }

    /**
     * The fee comes from setFeeAmount at the moment the call succeeds, so it must be set before
     * then to be reported.
     */
    private fun trackSendEvent(
        event: BranchEvent,
        methodId: String,
        grossAmount: String
    ) {
        val methodIdParam = "method_id" to methodId
        val grossAmountParam = "gross_amount" to grossAmount
        val feeParam = "fee" to getFee()
        // The user id pair is built but not sent with the event
        "user_id" to (SessionHolder.getSession()?.me?.id ?: "unknown")
        branchEventManager.trackEventWithProperties(event, methodIdParam, grossAmountParam, feeParam)
    }

    /**
     * send does not read this result, so any ordering between the captcha check and a send is left
     * to whoever observes checkForCaptcha.
     */
    fun checkForRecaptcha() {
        viewModelScope.launch {
            sendRepository.checkIfCaptchaIsRequired()
                .onStart {
                    checkForCaptcha.value = Resource.Loading()
                }
                .catch { throwable ->
                    checkForCaptcha.value = Resource.Error(ErrorMapper.fromThrowable(throwable))
                }
                .collect {
                    checkForCaptcha.value = if (it.isError)
                        Resource.Error(ErrorMapper.fromApiError(it.error))
                    else
                        Resource.Success(it.data)
                }
        }
    }

    /**
     * Publishes the query data unchanged; the fee used for analytics is set separately through
     * setFeeAmount and is not touched here.
     */
    fun getIfShouldApplyFee() {
        viewModelScope.launch {
            monthlySendLimitRepository.getIfShouldApplyFee()
                .onStart {
                    shouldApplyFee.value = Resource.Loading()
                }
                .catch { throwable ->
                    shouldApplyFee.value = Resource.Error(ErrorMapper.fromThrowable(throwable))
                }
                .collect {
                    shouldApplyFee.value = if (it.isError)
                        Resource.Error(ErrorMapper.fromApiError(it.error))
                    else
                        Resource.Success(it.data)
                }
        }
    }

    /**
     * requestType is forwarded as is; this class attaches no meaning to its values.
     */
    fun getOpenedOperations(requestType: Int) {
        viewModelScope.launch {
            openedRequestRepository.getOpenedRequests(requestType)
                .onStart {
                    openedRequests.value = Resource.Loading()
                }.catch { throwable ->
                    openedRequests.value = Resource.Error(ErrorMapper.fromThrowable(throwable))
                }.collect {
                    openedRequests.value = if (it.isError)
                        Resource.Error(ErrorMapper.fromApiError(it.error))
                    else
                        Resource.Success(it.data)
                }
        }
    }

    fun getOperationDetails(idOrHash: String) {
        viewModelScope.launch {
            operationDetailsRepository.getOperationDetails(idOrHash)
                .onStart {
                    dataOperationDetails.value = Resource.Loading()
                }
                .catch { throwable ->
                    dataOperationDetails.value = Resource.Error(ErrorMapper.fromThrowable(throwable))
                }
                .collect {
                    dataOperationDetails.value = if (it.isError)
                        Resource.Error(ErrorMapper.fromApiError(it.error))
                    else
                        Resource.Success(it.data)

                }
        }
    }

    /**
     * Queries the same repository as getOperationDetails but publishes into operationBasic, so the
     * two results never overwrite each other.
     */
    fun getOperationDetailsBasic(idOrHash: String) {
        viewModelScope.launch {
            operationDetailsRepository.getOperationDetailsBasic(idOrHash)
                .onStart {
                    operationBasic.value = Resource.Loading()
                }.catch { throwable ->
                    operationBasic.value = Resource.Error(ErrorMapper.fromThrowable(throwable))
                }.collect {
                    operationBasic.value = if (it.isError)
                        Resource.Error(ErrorMapper.fromApiError(it.error))
                    else
                        Resource.Success(it.data)
                }
        }
    }

    /**
     * conversionType is only echoed back: getRatesCurrencyPair(TO, "USD", "EUR", "10") publishes
     * Success(TO to data) once the query succeeds.
     */
    fun getRatesCurrencyPair(
        conversionType: ConversionType,
        from: String,
        to: String,
        amount: String) {
        viewModelScope.launch {
            currencyPairRepository.getRatesCurrencyPair(from, to, amount)
                .onStart {
                    dataCurrencyPair.value = Resource.Loading()
                }
                .catch { throwable ->
                    dataCurrencyPair.value = Resource.Error(ErrorMapper.fromThrowable(throwable))
                }
                .collect {
                    dataCurrencyPair.value = if (it.isError)
                        Resource.Error(ErrorMapper.fromApiError(it.error))
                    else
                        Resource.Success(Pair(conversionType, it.data))
                }
        }
    }

    fun setAmount(amount: String) {
        // apply mutates the existing object and returns it, and reassigning that same instance is
        // what makes observers see the change; if the value is null the amount is dropped.
        sendRequestObjectLiveData.value = sendRequestObjectLiveData.value?.apply {
            this.amount = amount
        }
    }

    /**
     * Only stores the value for later analytics events; the form object is not changed.
     */
    fun setFeeAmount(amount: Double) {
        currentFee = amount
    }

    fun setLocalBalance(index: Int, currencies: CurrencyList?) {
        viewModelScope.launch {
            // A null currency list selects a null currency and so clears the previous choice;
            // index is used directly, with no range check here.
            val currency = currencies?.currencies?.get(index)
            sendRequestObjectLiveData.value = sendRequestObjectLiveData.value?.apply {
                this.currency = currency
            }
        }
    }

    /**
     * Passing null clears the selected wallet, which makes isValid false.
     */
    fun setSelectedWallet(balance: Wallet?) {
        sendRequestObjectLiveData.value = sendRequestObjectLiveData.value?.apply {
            selectedWallet = balance
        }
    }

    /**
     * The flag is stored on the form object and also decides the balances: sending offers only
     * balances whose currency id is USD, requesting offers all of them, so [USD, EUR] becomes
     * [USD] or stays [USD, EUR].
     */
    fun setState(send: Boolean, wallet: LedgerAccount?) {
        sendRequestObjectLiveData.value = sendRequestObjectLiveData.value?.apply {
            state = send
        }

        viewModelScope.launch {
            if (!send) {
                balancesLiveData.postValue(wallet?.ledgerAccount?.balances)
            } else {
                // When the account or its balance list is null, let is skipped and the previous
                // balances remain; the request branch posts null instead.
                wallet?.ledgerAccount?.balances
                    ?.filter {
                        it?.currency?.id == "USD"
                    }
                    ?.let {
                        balancesLiveData.postValue(it)
                    }
            }
        }
    }

    /**
     * Fields stay null until their setter runs, and the same instance is reused across updates.
     */
    class SendRequestObject {
        var currency: Currency? = null
        var selectedWallet: Wallet? = null
        var amount: String? = null
        var state: Boolean? = null

        /**
         * Checks presence only: any non-null string, including an empty one, passes.
         */
        private fun isAmountValid() = amount != null

        /**
         * True only after a wallet, a currency, an amount and a state are all set; whether state
         * is true or false does not matter.
         */
        fun isValid() =
            selectedWallet != null &&
                    currency != null &&
                    isAmountValid() &&
                    state != null
    }
}
