/*
 * Drives a two-step picker in which the user first chooses a FROM payment method instance and then
 * a TO one, and finally emits a navigation event that carries both puris. A collector started in
 * init loads the cards for the initial tab and reloads them each time the selection tab in state
 * changes. loadInstanceCards fetches the instance list, and for the TO side a cached category, in
 * parallel, then writes the cards and the load result into state. instancesMap keeps the last
 * loaded list for each direction and selectedInstancesMap keeps the confirmed choices, and the
 * click handlers look puris up only in the current tab's list. One-off navigation events go out
 * through a Channel that is exposed as a flow.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversion.navigation.ConversionInstancesArgs
import app.conversion3.TransferDirection
import app.domain.enums.TransactionType
import flowstate.resultFlowOf
import app.payment.PaymentMethodCategory
import app.payment.PaymentMethodInstance
import app.payment.methods.GetPaymentMethodCategoryUseCase
import methods.PaymentMethodInstanceProvider
import app.payments3.isDirectSellOperation
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConversionInstancesViewModel(
    private val getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase,
    private val getPaymentMethodInstancesCategoryUseCase: PaymentMethodInstanceProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Supplies fromConversionInfo and toConversionInfo, each giving the puri and transaction type
     * used for its side.
     */
    private val args = ConversionInstancesArgs(savedStateHandle)

    private val _state = MutableStateFlow(ConversionInstancesScreenState())
    val state: StateFlow<ConversionInstancesScreenState> = _state.asStateFlow()

    /**
     * A Channel created with no capacity is a rendezvous channel, so send suspends until a
     * collector takes the event, and receiveAsFlow hands each event to a single collector.
     */
    private val _effect = Channel<ConversionNavigationEvent>()
    val effect: Flow<ConversionNavigationEvent> = _effect.receiveAsFlow()

    /**
     * Written only by onConfirmInstance and never cleared here, so the FROM entry unlocks the TO
     * tab for the rest of this ViewModel's life.
     */
    private val selectedInstancesMap: MutableMap<TransferDirection, PaymentMethodInstance> =
        mutableMapOf()

    /**
     * Replaced per direction on each successful load. Until a tab has loaded, its key is absent
     * and the click handlers return early.
     */
    private val instancesMap: MutableMap<TransferDirection, List<PaymentMethodInstance>> =
        mutableMapOf()

    /**
     * Caches the TO category so that it is fetched at most once per ViewModel.
     */
    private var toPaymentMethodCategory: PaymentMethodCategory? = null

    /**
     * Set only by onInstanceConfigured, and cancelled both by a newer manual reload and by a tab
     * change, so an older reload cannot overwrite newer cards.
     */
    private var reloadJob: Job? = null

    init {
        // Starting the collector here is what performs the first load, because the state's initial
        // tab passes through distinctUntilChanged.
        setupChangeSelectionTab()
    }

    fun onSelectedTab(selectionTab: TransferDirection) {
        // The TO tab is only reachable once a FROM instance has been chosen
        if (selectionTab == TransferDirection.TO && selectedInstancesMap[TransferDirection.FROM] == null) {
            return
        }
        // The new tab reaches the collector in setupChangeSelectionTab, which reloads that tab's
        // cards.
        _state.update { it.copy(selectionTab = selectionTab) }
    }

    fun onConfirmInstance(puri: String) {
        val direction = state.value.selectionTab
        // An unloaded tab or an unknown puri is ignored without any feedback.
        val instances = instancesMap[direction] ?: return
        val selected = instances.firstOrNull { it.puri == puri } ?: return
        // The choice is stored before branching, so after a FROM confirmation the guard in
        // onSelectedTab lets the TO tab open.
        selectedInstancesMap[direction] = selected

        when (direction) {
            TransferDirection.FROM -> {
                // This tab change triggers loading of the TO cards through the collector.
                _state.update { it.copy(selectionTab = TransferDirection.TO) }
            }
            TransferDirection.TO -> {
                // Reaching the TO tab requires a FROM choice and the TO choice was just stored, so
                // both lookups normally succeed.
                val fromInstance = selectedInstancesMap[TransferDirection.FROM] ?: return
                val toInstance = selectedInstancesMap[TransferDirection.TO] ?: return
                sendEffect(
                    ConversionNavigationEvent.NavigateToCreateOperation(
                        fromConversionInfo = args.fromConversionInfo,
                        fromPaymentMethodInstancePuri = fromInstance.puri,
                        toConversionInfo = args.toConversionInfo,
                        toPaymentMethodInstancePuri = toInstance.puri,
                    )
                )
            }
        }
    }

    fun onClickInstance(puri: String) {
        val direction = state.value.selectionTab
        val instances = instancesMap[direction] ?: return
        val instance = instances.firstOrNull { it.puri == puri } ?: return

        // An instance that needs updating opens the update screen with its own side's transaction
        // type, while any other instance only opens the selection sheet.
        if (instance.requiresUpdate) {
            val transactionType = when (direction) {
                TransferDirection.FROM -> args.fromConversionInfo.transactionType
                TransferDirection.TO -> args.toConversionInfo.transactionType
            }
            sendEffect(
                ConversionNavigationEvent.NavigateToUpdateInstance(
                    operationType = transactionType,
                    instance = instance,
                )
            )
        } else {
            _state.update { current ->
                current.copy(
                    sheetContent = SheetContent.InstanceSelected(
                        selectionTab = direction,
                        instance = instance,
                        paymentMethodName = instance.displayLabel(),
                    )
                )
            }
        }
    }

    fun onClickCancelRequest() {
        _state.update { it.copy(sheetContent = SheetContent.CancelRequest) }
    }

    fun onDismissBottomSheetDialog() {
        _state.update { it.copy(sheetContent = null) }
    }

    fun onInstanceConfigured() {
        // Cancelling the previous manual reload ensures that only the latest one writes into
        // state.
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            loadInstanceCards(_state.value.selectionTab)
        }
    }

    private fun setupChangeSelectionTab() {
        viewModelScope.launch {
            state
                .map { state -> state.selectionTab }
                .distinctUntilChanged()
                .collectLatest { selectionTab ->
                    reloadJob?.cancel()
                    loadInstanceCards(selectionTab)
                }
        }
    }

    private suspend fun loadInstanceCards(selectionTab: TransferDirection) {
        // coroutineScope waits for both async children, and a failure in one cancels the other.
        coroutineScope {
            resultFlowOf {
                val puri: String
                val transactionType: TransactionType

                when (selectionTab) {
                    TransferDirection.FROM -> {
                        puri = args.fromConversionInfo.puri
                        transactionType = args.fromConversionInfo.transactionType
                    }
                    TransferDirection.TO -> {
                        puri = args.toConversionInfo.puri
                        transactionType = args.toConversionInfo.transactionType
                    }
                }

                // The category is only needed on the TO side and is cached after the first fetch
                val getPaymentMethodCategory = async {
                    when (selectionTab) {
                        TransferDirection.FROM -> null
                        TransferDirection.TO -> {
                            toPaymentMethodCategory
                                ?: getPaymentMethodCategoryUseCase.execute(
                                    puri,
                                    if (transactionType.isBuy()) {
                                        TransactionType.BUY
                                    } else {
                                        TransactionType.SELL
                                    }
                                ).first().also { toPaymentMethodCategory = it }
                        }
                    }
                }
                // Runs at the same time as the category fetch, and first() keeps only the first
                // emission of the provider's flow.
                val getInstanceCards = async {
                    getPaymentMethodInstancesCategoryUseCase.execute(
                        largePuri = puri,
                        isDetails = false,
                        isDirect = transactionType.isDirect(),
                    )
                        .first()
                }

                val getPaymentMethodCategoryValue = getPaymentMethodCategory.await()
                val getInstanceCardsValue = getInstanceCards.await()

                // The pair holds a nullable instance limit followed by the instance list.
                val limit = getInstanceCardsValue.first
                val instances = getInstanceCardsValue.second

                // The list is stored before state changes, so the click handlers can resolve the
                // puris of the cards that are about to be shown.
                instancesMap[selectionTab] = instances

                _state.update { current ->
                    current.copy(
                        paymentMethodCategoryId = puri,
                        isBridgeDirectWithdraw = isDirectSellOperation(
                            transactionType,
                            getPaymentMethodCategoryValue?.bridgeWithdrawPaymentMethod,
                        ),
                        instanceCards = instances.map { instance ->
                            ConversionInstancesScreenState.InstanceCardState(
                                puri = instance.puri,
                                name = instance.displayLabel(),
                                icon = instance.categoryIcon,
                            )
                        },
                        showAddInstanceButton = instances.size < (limit ?: Int.MAX_VALUE),
                    )
                }
            }
                .collect {
                    // Each value emitted by resultFlowOf is saved as loadInstancesResponse,
                    // separately from the card data written above.
                    _state.update { current ->
                        current.copy(
                            loadInstancesResponse = it
                        )
                    }
                }
        }
    }

    /**
     * The send is launched because the rendezvous channel suspends until the UI collects the
     * event.
     */
    private fun sendEffect(event: ConversionNavigationEvent) {
        viewModelScope.launch {
            _effect.send(event)
        }
    }
}
