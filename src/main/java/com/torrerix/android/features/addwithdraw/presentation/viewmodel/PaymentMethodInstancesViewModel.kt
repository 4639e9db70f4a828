/*
 * Loads the chosen payment-method category together with the user's instances of it, filtered to
 * own or third-party ones, and publishes both through screenState, while one-off actions go out
 * through screenEffect. Construction reads the navigation arguments and starts the first load.
 * Switching owner flips hasConfirmButton, which loadInstances reads as the owner filter, and then
 * reloads. Each load cancels the previous job, sets the response to Loading and ends in Success or
 * Error. Picking an instance sends an update-required or a show effect, depending on the instance.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import addwithdraw.navigation.PaymentMethodInstancesArgs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.enums.TransactionType
import app.error2.throwableToInfo
import app.message.handler.LoadResult
import app.payment.PaymentMethodInstance
import app.payment.methods.GetPaymentMethodCategoryUseCase
import com.torrerix.android.features.addwithdraw.presentation.model.instances.PaymentMethodsOwner
import com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances.PaymentMethodInstancesContentState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import payment.instances.PaymentMethodInstancesScreenState
import payment.methods.repository.MyPaymentMethodsRepository
import strings.StringResolver

/**
 * The instances step of an add or withdraw: the user's instances (own or third parties') of the
 * payment-method category the amount step chose, from which one is picked for the operation.
 */
class PaymentMethodInstancesViewModel(
    savedStateHandle: SavedStateHandle,
    private val getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase,
    private val myPaymentMethodsRepository: MyPaymentMethodsRepository,
) : ViewModel() {
    /**
     * One-off events for the screen, delivered through the Channel below so each is consumed once.
     */
    sealed interface ScreenEffect {
        data class ShowInstance(val instance: PaymentMethodInstance) : ScreenEffect
        data class ShowUpdateRequired(val instance: PaymentMethodInstance) : ScreenEffect
        data class ShowError(val message: String) : ScreenEffect
        data class ShowSheet(val content: PaymentMethodInstancesContentState) : ScreenEffect
        data object NavigateBack : ScreenEffect
    }

    val args = PaymentMethodInstancesArgs(savedStateHandle)

    /**
     * Third-party flows start with the confirm button and the owner selector shown;
     * hasConfirmButton later doubles as the owner filter.
     */
    private val _screenState = MutableStateFlow(
        PaymentMethodInstancesScreenState(
            operationType = args.operationType,
            hasConfirmButton = args.isThirdParty,
            showPaymentMethodsOwnerSelector = args.isThirdParty,
        ),
    )
    val screenState: StateFlow<PaymentMethodInstancesScreenState> = _screenState.asStateFlow()

    /**
     * A rendezvous Channel: send suspends until the screen receives, so effects wait rather than
     * being dropped while nothing collects, and each goes to a single collector.
     */
    private val _screenEffect = Channel<ScreenEffect>()
    val screenEffect = _screenEffect.receiveAsFlow()

    init {
        loadInstances()
    }

    private var loadJob: Job? = null

    /** The category (its name and how many instances it takes) and the instances of the chosen owner. */
    private fun loadInstances() {
        // Read before launching, so the filter uses the owner selected at the time of the call.
        val thirdParty = _screenState.value.hasConfirmButton
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _screenState.update { it.copy(paymentMethodsResponse = LoadResult.Loading) }
            // A failure in either fetch lands in onFailure, including a category flow that
            // completes without emitting, since first() then throws.
            runCatching {
                // Any operation type other than buy is treated as SELL.
                val operationType = if (args.operationType.isBuy()) TransactionType.BUY else TransactionType.SELL
                val category = getPaymentMethodCategoryUseCase.execute(args.paymentMethodId, operationType).first()
                // Only the first page is fetched, up to PAGE_SIZE instances from offset 0. An
                // instance is then kept only if its category id matches the argument and its
                // third-party flag matches thirdParty.
                val instances = myPaymentMethodsRepository.getMyPaymentMethodInstances(true, null, PAGE_SIZE, 0).first()
                    .filter { it.category?.id == args.paymentMethodId && it.isThirdPartyInstance == thirdParty }
                category to instances
            }.onSuccess { (category, instances) ->
                val name = StringResolver.resolve(LocalizableString(category.translationTag ?: category.name))
                // maxInstances comes from the first version that sets a limit, else 1: versions
                // with null, 3 and 5 give 3, and versions that are all null give 1.
                _screenState.update {
                    it.copy(
                        title = name,
                        paymentMethodName = name,
                        maxInstances = category.versions.firstNotNullOfOrNull { version -> version.maxInstances } ?: 1,
                        paymentMethodsResponse = LoadResult.Success(instances),
                    )
                }
            }.onFailure { error ->
                if (error !is CancellationException) {
                    _screenState.update { it.copy(paymentMethodsResponse = LoadResult.Error(error.throwableToInfo())) }
                }
            }
        }
    }

    fun onShowInstance(instance: PaymentMethodInstance) {
        viewModelScope.launch {
            // Instances flagged requiresUpdate take the update-required path instead of being
            // shown.
            if (instance.requiresUpdate) {
                _screenEffect.send(ScreenEffect.ShowUpdateRequired(instance))
            } else {
                _screenEffect.send(ScreenEffect.ShowInstance(instance))
            }
        }
    }

    /** An instance was added or edited in the configuration step: the list is read again and the instance is taken. */
    fun onInstanceConfigured(instance: PaymentMethodInstance) {
        // Both steps launch separate coroutines, so the effect can be sent before the reload
        // finishes.
        loadInstances()
        onShowInstance(instance)
    }

    fun onChangePaymentMethodOwner(owner: PaymentMethodsOwner) {
        // Only hasConfirmButton changes; the owner selector's visibility stays as the arguments
        // set it.
        _screenState.update { it.copy(hasConfirmButton = owner == PaymentMethodsOwner.ThirdParty) }
        loadInstances()
    }

    private companion object {
        const val PAGE_SIZE = 200
    }
}
