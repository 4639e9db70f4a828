package app.brinovel

import app.valridor.AccountFieldValidator
import yn.FlowKt2

class GetValridorStatus(private val valridorRepository: AccountFieldValidator) : SuspendAction {
    /**
     * Suspends for the value from validateAll; it takes no input and maps nothing.
     */
    override suspend operator fun invoke() = FlowKt2.awaitValue(valridorRepository.validateAll())
}
