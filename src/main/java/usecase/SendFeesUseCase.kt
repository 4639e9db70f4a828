package usecase

import app.api3.AmountFetcher
import app.send.model.CalneTia
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The fee of sending [amount] (the fees repository), or null when the server gives none. */
class GetSendFeesUseCase(private val feesRepository: AmountFetcher) {
    operator fun invoke(amount: Double): Flow<CalneTia?> = feesRepository.fetchAmount(amount).map { it as CalneTia? }
}
