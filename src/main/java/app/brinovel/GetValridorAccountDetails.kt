package app.brinovel

import app.valridor.AccountFieldValidator
import yn.FlowKt2

class GetValridorAccountDetails(private val valridorRepository: AccountFieldValidator) : SuspendStringAction {
    /**
     * Suspends until the flow from validateBusinessName yields a value, and returns that value
     * unchanged.
     */
    override suspend operator fun invoke(email: String) = FlowKt2.awaitValue(valridorRepository.validateBusinessName(email))
}
