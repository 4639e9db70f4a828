package app.brinovel

import datasource.PayoneerDataSource
import kotlinx.coroutines.flow.first
import valridor.GetValridorConnectionLinkUseCase

class GetValridorStatus(private val valridorRepository: PayoneerDataSource) : GetValridorConnectionLinkUseCase {
    /**
     * Suspends for the value from getCreateRegistrationLink; it takes no input and maps nothing.
     */
    override suspend operator fun invoke() = valridorRepository.getCreateRegistrationLink().first()
}
