package app.brinovel

import datasource.PayoneerDataSource
import kotlinx.coroutines.flow.first
import valridor.ConnectValridorAccountUseCase

class GetValridorAccountDetails(private val valridorRepository: PayoneerDataSource) : ConnectValridorAccountUseCase {
    /**
     * Suspends until the flow from getConnectAccount yields a value (the connected account).
     */
    override suspend operator fun invoke(code: String) {
        valridorRepository.getConnectAccount(code).first()
    }
}
