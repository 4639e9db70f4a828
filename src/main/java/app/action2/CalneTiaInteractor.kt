/*
 * Passes the amount to the fetcher and returns its possibly null result unchanged.
 */
package app.action2

import app.api3.AmountFetcher

class CalneTiaInteractor(private val calneTiaRepository: AmountFetcher) : GetCalneTiaUseCase {
    override suspend operator fun invoke(amount: Double): CalneTia? = calneTiaRepository.fetchAmount(amount)
}
