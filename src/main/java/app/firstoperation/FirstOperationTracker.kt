/*
 * Sends a first-transaction event to Branch and to Leanplum at most once, guarded by a boolean in
 * shared preferences. Each request runs under a shared lock: it checks the flag, loads first-usage
 * data and the current user, and exits early if the data is missing. If the recorded first
 * operation is five or more seconds old, it only sets the flag. Otherwise a deposit is matched
 * against the first adds-funds operation id and a withdrawal against the first withdrawal id. A
 * match sends both events and then sets the flag.
 */
package app.firstoperation

import app.domain.enums.TransactionType
import app.preferences.SharedPreferencesContract
import app.usage.BranchEvent
import app.usage.FirstUserUsageData
import app.user.GetMeUserUseCase
import events.LeanplumEvent
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.withLock

class FirstOperationTracker(
    private val getFirstUserOperationDataUseCase: NoArgAction,
    private val trackBranchEventUseCase: EventTracker,
    private val leanPlumEventTrackerUseCase: StringAction,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val sharedPreferencesContract: SharedPreferencesContract
) : TransactionRequester {

    override suspend fun requestTransaction(
        transactionType: TransactionType?,
        grossAmount: String?,
        operationId: String?,
        fee: String?,
        methodId: String?
    ) {
        // Holding the lock from the flag read through the flag write stops two concurrent requests
        // from both sending the events.
        ActionGroups.getStateFlow().withLock {
            if (sharedPreferencesContract.getBoolean(FIRST_OPERATION_TRACKED_KEY, false)) return
            // A failing or empty data flow makes first() throw, which becomes null here; the call
            // then returns without setting the flag, so a later transaction can try again.
            val firstUserUsages= runCatching {
                getFirstUserOperationDataUseCase().first()
            }.getOrNull() ?: return
            // Errors from the user lookup are swallowed; with no user, the events carry "unknown"
            // as the user id.
            val user=getMeUserUseCase().catch {}.firstOrNull()
            // The adds-funds date wins over the withdrawal date: a first deposit 10,000 ms ago
            // gives 10000 ≥ 5000, so the flag is set for good and nothing is sent.
            if (!firstUserUsages.isRecent()) {
                sharedPreferencesContract.putBoolean(FIRST_OPERATION_TRACKED_KEY, true)
                return
            }
            when {
                // A type that is in neither the deposit group nor the withdraw group does nothing
                // and leaves the flag unset.
                transactionType in ActionGroups.getDepositActions() ->
                    trackFirstOperationById(firstUserUsages, grossAmount, operationId, fee, methodId, user?.id)

                transactionType in ActionGroups.getWithdrawActions() ->
                    trackFirstOperationByType(firstUserUsages, grossAmount, operationId, fee, methodId, user?.id)
            }
        }
    }

    // A first operation counts only if it happened less than five seconds ago; with no date it counts.
    private fun FirstUserUsageData.isRecent(): Boolean =
        (this.firstAddsFundsDate?.time
            ?: this.firstWithdrawFundsDate?.time)?.let { firstOperationTimeMillis ->
                Calendar.getInstance().timeInMillis - firstOperationTimeMillis < 5000
            } ?: true

    /**
     * Sends the first-transaction Branch event with five string properties, using "unknown" for
     * any null argument; userId fills both user_developer_identity and user_id.
     */
    fun trackBranch(
        methodId: String?,
        grossAmount: String?,
        fee: String?,
        userId: String?
    ) {
        val branchEvent = BranchEvent.FIRST_TRX_COMPLETED_BRANCH
        val userDeveloperIdentity = Pair("user_developer_identity", "${userId ?: "unknown"}")
        val branchUserId = Pair("user_id", "${userId ?: "unknown"}")
        val branchMethodId = Pair("method_id", "${methodId ?: "unknown"}")
        val branchGrossAmount = Pair("gross_amount", "${grossAmount ?: "unknown"}")
        val branchFee = Pair("fee", "${fee ?: "unknown"}")
        trackBranchEventUseCase.trackEventWithProperties(
            branchEvent,
            *arrayOf(
                userDeveloperIdentity,
                branchUserId,
                branchMethodId,
                branchGrossAmount,
                branchFee
            )
        )
    }

    fun trackLeanPlum() {
        leanPlumEventTrackerUseCase(LeanplumEvent.FIRST_TRX_COMPLETED_LP.event)
    }

    fun trackFirstOperationByType(
        userFirstUsages: FirstUserUsageData,
        grossAmount: String?,
        operationId: String?,
        fee: String?,
        methodId: String?,
        userId: String?
    ) {
        // A mismatched id returns without setting the flag, so a later withdrawal can still match;
        // a null on both sides counts as a match.
        if (userFirstUsages.firstWithdrawOperationId != operationId) return
        trackBranch(methodId,grossAmount,fee,userId)
        trackLeanPlum()
        // The flag is written only after both events are sent.
        sharedPreferencesContract.putBoolean(FIRST_OPERATION_TRACKED_KEY, true)

    }

    fun trackFirstOperationById(
        userFirstUsages: FirstUserUsageData,
        grossAmount: String?,
        operationId: String?,
        fee: String?,
        methodId: String?,
        userId: String?
    ) {
        // Same rule as the withdrawal path, but compared against the first adds-funds operation
        // id.
        if (userFirstUsages.firstAddsOperationId != operationId) return
        trackBranch(methodId,grossAmount,fee,userId)
        trackLeanPlum()
        sharedPreferencesContract.putBoolean(FIRST_OPERATION_TRACKED_KEY, true)
    }

    companion object {
        /**
         * Preference key for the once-only flag, read at the start of each request and written by
         * every path that ends tracking.
         */
        private const val FIRST_OPERATION_TRACKED_KEY = "first_operation_tracked"
    }
}
