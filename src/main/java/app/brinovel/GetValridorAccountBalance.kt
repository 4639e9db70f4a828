package app.brinovel

import app.valridor.AccountFieldValidator
import yn.FlowKt2

class GetValridorAccountBalance(private val valridorRepository: AccountFieldValidator) : SuspendStringCallback {
    /**
     * The currency string is passed straight to validateFirstName, and the awaited result is
     * returned as is.
     */
    override suspend operator fun invoke(currency: String) = FlowKt2.awaitValue(valridorRepository.validateFirstName(currency))
}
