/*
 * Maps a flow of MeUser values to a flow of Currency. Collecting it subscribes to the source flow
 * through UserMapCollector, which converts each user and emits the result downstream in the same
 * order.
 */
package app.user

import app.currency2.Currency
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeUserFlowMapper(private val flow: Flow<MeUser>) : Flow<Currency> {

    override suspend fun collect(collector: FlowCollector<Currency>) {
        flow.collect(
            UserMapCollector(collector),
        )
    }

    class UserMapCollector(private val downstream: FlowCollector<Currency>) :
        FlowCollector<MeUser> {
        override suspend fun emit(value: MeUser) {
            val localCurrencyId = value.localCurrencyId
            // A missing precision falls back to the default currency's precision, and a missing
            // translation tag falls back to the id. A null id yields the default currency.
            val newCurrency = if (localCurrencyId != null) {
                Currency(
                    id = localCurrencyId,
                    symbol = value.localCurrencySymbol,
                    precision = value.localCurrencyPrecision
                        ?: Currency.default().precision,
                    translationTag = value.localTranslationTag ?: localCurrencyId,
                    name = localCurrencyId,
                )
            } else {
                Currency.default()
            }
            downstream.emit(value = newCurrency)
        }
    }
}
