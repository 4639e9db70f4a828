/*
 * Backs the investments dashboard screen with one UI state flow, which holds the formatted balance
 * and the grouped recent activity, and a separate flag for the swipe-hint overlay. Construction
 * starts both loads and reads whether the hint was already shown, and refreshDashboard repeats the
 * loads. The balance comes from the user getter's flow, which is wrapped into load results and
 * handed to BlendUserCollector, and that collector writes into _uiState. Activity groups are built
 * in-process from a fixed list after a delay. dismissSwipeHint records the hint as shown and hides
 * the overlay.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.ActivityItem
import app.common.formatMonthDay
import app.common.parseDate
import app.dashboard.ActivityGroup
import app.dashboard.DashboardInvestmentsUiState
import app.domain.enums.TransactionType2
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.flowstate.asResultFlowAlt
import app.investments.ZalroVioUserGetter
import app.investments.InvestmentsSwipeHintChecker
import app.investments.InvestmentsSwipeHintMarker
import app.message.handler.LoadResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DashboardInvestmentsViewModel(
    private val getSwipeHintDisplayed: InvestmentsSwipeHintChecker,
    private val setSwipeHintDisplayed: InvestmentsSwipeHintMarker,
    private val getZalroVioUserUseCase: ZalroVioUserGetter,
) : ViewModel() {
    /**
     * Internal rather than private so BlendUserCollector can update it; other readers observe the
     * read-only uiState.
     */
    internal val _uiState = MutableStateFlow(DashboardInvestmentsUiState())
    val uiState: StateFlow<DashboardInvestmentsUiState> = _uiState.asStateFlow()

    /**
     * True means the swipe-hint overlay should play; it starts as the inverse of the stored
     * displayed flag and is cleared on dismissal.
     */
    private val _showOverlayAnimation = MutableStateFlow(false)
    val showOverlayAnimation: StateFlow<Boolean> = _showOverlayAnimation.asStateFlow()

    /**
     * Holds the running user collection so that the next fetch can cancel it; it is null until the
     * first fetch.
     */
    private var blendUserJob: Job? = null

    /**
     * Runs on construction, so both loads start as soon as the view model exists; the swipe-hint
     * read is a plain call and completes before init returns.
     */
    init {
        loadAll()
        loadSwipeHintState()
    }

    private fun fetchBlendUser() {
        // Cancelling first keeps a single collector writing the balance; without it, a refresh
        // would leave the older flow still emitting into the same field.
        blendUserJob?.cancel()
        blendUserJob = viewModelScope.launch {
            // asResultFlowAlt turns the getter's flow into a flow of LoadResult values, which the
            // collector then maps onto the balance state.
            getZalroVioUserUseCase()
                .asResultFlowAlt()
                .collect(BlendUserCollector(this@DashboardInvestmentsViewModel))
        }
    }

    /**
     * Three fixed activity entries, built on first access; they share one creation timestamp, so
     * they fall into a single date group. requireNotNull throws if parseDate returns null for the
     * timestamp text.
     */
    private val mockList: List<ActivityItem> by lazy {
        listOf(
            ActivityItem(
                id = "d8ec66f3-2184-4e47-a2c3-8f06666ea530",
                hash = "2184QM4E47QPA2C3",
                createdAt = requireNotNull(parseDate("2025-05-19T16:16:18.884Z")),
                updatedAt = requireNotNull(parseDate("2025-05-19T16:16:18.884Z")),
                userId = "8a1046d5-0e70-42a2-a4bc-66aed1e05d23",
                fundsToReceive = "$9.17 USD",
                fundsToSend = "$10.00 USD",
                walletAmount = "$9.17 USD",
                localAmount = "$10.00 USDC",
                sourceCurrencyBalance = "$19,804.43 USDC",
                logoUrl = "",
                isMine = true,
                isOpen = false,
                operationType = TransactionType.SELL,
                operationTypeTranslationTag = "OPERATIONS:TYPE_WITHDRAW",
                status = TransactionStatus.COMPLETED,
                statusTranslationTag = "OPERATIONS:STATUS_COMPLETED",
                paymentMethodCategoryId = "torrerix:e-transfer:zelle",
                paymentMethodCategoryTranslationTag = "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",
                peerPaymentMethodCategoryId = "torrerix:e-transfer:zelle",
                peerPaymentMethodCategoryTranslationTag = "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",
                peerAvatarUrl = null,
                peerEmail = "test@domain.com",
                peerId = "e517b4d5-c246-4cdb-a7ae-ff67814c0de8",
                peerName = "John Test Doe",
                peerUsername = "johnt5da6o4f3",
                peerVerified = false,
                sendPeerMethod = null,
                destCurrencyBalance = null,
                paymentType = null,
                simplifiedOperationType = TransactionType2.SELL
            ),
            ActivityItem(
                id = "d8ec66f3-2184-4e47-a2c3-8f06666ea531",
                hash = "2184QM4E47QPA2C3",
                createdAt = requireNotNull(parseDate("2025-05-19T16:16:18.884Z")),
                updatedAt = requireNotNull(parseDate("2025-05-19T16:16:18.884Z")),
                userId = "8a1046d5-0e70-42a2-a4bc-66aed1e05d23",
                fundsToReceive = "$9.17 USD",
                fundsToSend = "$10.00 USD",
                walletAmount = "$9.17 USD",
                localAmount = "$10.00 USDC",
                sourceCurrencyBalance = "$19,804.43 USDC",
                logoUrl = "",
                isMine = true,
                isOpen = false,
                operationType = TransactionType.SELL,
                operationTypeTranslationTag = "OPERATIONS:TYPE_WITHDRAW",
                status = TransactionStatus.COMPLETED,
                statusTranslationTag = "OPERATIONS:STATUS_COMPLETED",
                paymentMethodCategoryId = "torrerix:e-transfer:zelle",
                paymentMethodCategoryTranslationTag = "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",
                peerPaymentMethodCategoryId = "torrerix:e-transfer:zelle",
                peerPaymentMethodCategoryTranslationTag = "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",
                peerAvatarUrl = null,
                peerEmail = "test@domain.com",
                peerId = "e517b4d5-c246-4cdb-a7ae-ff67814c0de8",
                peerName = "John Test Doe",
                peerUsername = "johnt5da6o4f3",
                peerVerified = false,
                sendPeerMethod = null,
                destCurrencyBalance = null,
                paymentType = null,
                simplifiedOperationType = TransactionType2.SELL
            ),
            ActivityItem(
                id = "d8ec66f3-2184-4e47-a2c3-8f06666ea532",
                hash = "2184QM4E47QPA2C3",
                createdAt = requireNotNull(parseDate("2025-05-19T16:16:18.884Z")),
                updatedAt = requireNotNull(parseDate("2025-05-19T16:16:18.884Z")),
                userId = "8a1046d5-0e70-42a2-a4bc-66aed1e05d23",
                fundsToReceive = "$9.17 USD",
                fundsToSend = "$10.00 USD",
                walletAmount = "$9.17 USD",
                localAmount = "$10.00 USDC",
                sourceCurrencyBalance = "$19,804.43 USDC",
                logoUrl = "",
                isMine = true,
                isOpen = false,
                operationType = TransactionType.SELL,
                operationTypeTranslationTag = "OPERATIONS:TYPE_WITHDRAW",
                status = TransactionStatus.COMPLETED,
                statusTranslationTag = "OPERATIONS:STATUS_COMPLETED",
                paymentMethodCategoryId = "torrerix:e-transfer:zelle",
                paymentMethodCategoryTranslationTag = "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",
                peerPaymentMethodCategoryId = "torrerix:e-transfer:zelle",
                peerPaymentMethodCategoryTranslationTag = "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",
                peerAvatarUrl = null,
                peerEmail = "test@domain.com",
                peerId = "e517b4d5-c246-4cdb-a7ae-ff67814c0de8",
                peerName = "John Test Doe",
                peerUsername = "johnt5da6o4f3",
                peerVerified = false,
                sendPeerMethod = null,
                destCurrencyBalance = null,
                paymentType = null,
                simplifiedOperationType = TransactionType2.SELL
            )
        )
    }

    /**
     * Sets activityGroups to Loading, waits one second, then publishes the grouped list; the
     * launched job is not stored, so it ends only when it finishes or viewModelScope is cleared.
     */
    private fun fetchActivityGroups() {
        viewModelScope.launch {
            // Update UI to show loading state
            _uiState.update { it.copy(activityGroups = LoadResult.Loading) }

            // Mock delay for API call
            delay(1000)

            // Mock successful response
            val response = getRecentTransactions(mockList)

            // Update UI to show success state
            _uiState.update { it.copy(activityGroups = LoadResult.Success(response)) }
        }
    }

    /**
     * Keeps at most the first three items, groups them by their month-day string in first-seen
     * order, then sorts the groups newest first. Example: three items dated the same day give one
     * ActivityGroup holding all three; an empty list gives an empty result.
     */
    private fun getRecentTransactions(items: List<ActivityItem>): List<ActivityGroup> {
        return items
            .take(3)
            .groupBy { it.createdAt.formatMonthDay() }
            .map { (date, transactions) ->
                ActivityGroup(
                    date = date,
                    activityItems = transactions
                )
            }
            .sortedWith(NewestFirstComparator())
    }

    /**
     * The balance fetch starts before the activity fetch; both only launch coroutines and return
     * at once, so neither waits for the other.
     */
    private fun loadAll() {
        fetchBlendUser()
        fetchActivityGroups()
    }

    /**
     * Shows the overlay only when the checker reports the hint has not yet been displayed.
     */
    private fun loadSwipeHintState() {
        val isDisplayed = getSwipeHintDisplayed()
        // Example: a stored flag of false yields true, so the overlay plays.
        _showOverlayAnimation.update { !isDisplayed }
    }

    /**
     * Marks the hint as displayed and then hides the overlay inside one coroutine, so the overlay
     * disappears only after the marker call returns.
     */
    fun dismissSwipeHint() {
        viewModelScope.launch {
            setSwipeHintDisplayed()
            _showOverlayAnimation.update { false }
        }
    }

    /**
     * Each call replaces the blend user collector; the activity fetch is started anew without
     * cancelling earlier ones, and whichever updates the state last wins.
     */
    fun refreshDashboard() {
        loadAll()
    }
}
