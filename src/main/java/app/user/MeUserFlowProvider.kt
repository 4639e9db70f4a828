package app.user

import app.currency2.Currency
import kotlinx.coroutines.flow.Flow

/** The signed-in user's local currency as a stream, as `MeUserFlowUseCase` gives it. */
interface MeUserFlowProvider {
    operator fun invoke(): Flow<Currency>
}
