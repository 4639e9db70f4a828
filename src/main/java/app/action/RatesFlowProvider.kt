/*
 * Returns the repository's rates flow, untyped, each time this provider is invoked.
 */
package app.action

import com.torrerix.android.domain.repository.rates.RatesRepository
import kotlinx.coroutines.flow.Flow

class RatesFlowProvider(
    private val ratesRepository: RatesRepository
) : Provider {

    override fun invoke(): Flow<*> {
        return ratesRepository.getRates()
    }
}
