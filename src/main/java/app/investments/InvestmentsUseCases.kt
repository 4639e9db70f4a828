package app.investments

import kotlinx.coroutines.flow.Flow

/** Whether the dashboard's swipe hint was already shown. */
fun interface InvestmentsSwipeHintChecker {
    operator fun invoke(): Boolean
}

/** Stores the dashboard's swipe hint as shown; false when the store failed. */
fun interface InvestmentsSwipeHintMarker {
    operator fun invoke(): Boolean
}

/** Opens the user's ZalroVio (Blend) investments account; emits the account's id. */
fun interface ZalroVioUserCreator {
    operator fun invoke(): Flow<String>
}

/** Moves an amount of the wallet into the user's investments account; emits the account's new balance. */
fun interface ZalroVioInvestmentAdder {
    operator fun invoke(amount: String): Flow<String>
}
