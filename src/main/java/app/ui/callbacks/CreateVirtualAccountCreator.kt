package app.ui.callbacks

import app.currency.CurrencyCode
import app.repository.CreateVirtualAccountRepository

class CreateVirtualAccountCreator(
    private val createVirtualAccountRepository: CreateVirtualAccountRepository
) : CreateVirtualAccountUseCase {
    /**
     * Delegates account creation for the given currency to the repository.
     */
    override fun invoke(currencyId: CurrencyCode) =
        createVirtualAccountRepository.createVirtualAccount(currencyId)
}
