/*
 * Exposes the user's local currency as a flow that skips consecutive equal values.
 */
package app.user

import app.currency2.Currency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class MeUserFlowUseCase(private val meUserUseCase: GetMeUserUseCase) : MeUserFlowProvider {
    override operator fun invoke(): Flow<Currency> = MeUserFlowMapper(meUserUseCase()).distinctUntilChanged()
}
