package app.action

import com.torrerix.android.domain.repository.rates.RatesRepository
import yn.h_2

class RatesFlowProvider(
    private val ratesRepository: RatesRepository
) : Provider {

    /**
     * The flow comes straight from the repository; no caching or transformation happens here.
     */
    override fun invoke(): h_2<*> {
        return ratesRepository.getRates()
    }
}
