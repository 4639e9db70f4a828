/*
 * Implements CreateVirtualAccountUseCase by returning observeVirtualAccount for the given currency
 * code from VirtualAccountRepositoryApi, which is imported under the alias
 * CreateVirtualAccountRepository.
 */
package app.ui.callbacks

import app.currency.CurrencyCode
import repository.VirtualAccountRepositoryApi as CreateVirtualAccountRepository

class CreateVirtualAccountCreator(
    private val createVirtualAccountRepository: CreateVirtualAccountRepository
) : CreateVirtualAccountUseCase {
    override fun invoke(currencyId: CurrencyCode) =
        createVirtualAccountRepository.observeVirtualAccount(currencyId)
}
