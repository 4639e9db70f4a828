/*
 * Decodes the balances JSON string held in one preferences entry and forwards the result
 * downstream, with one emission for each snapshot received.
 */
package com.torrerix.android.common.data.local.account

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import app.model.Balance

// Emits the stored balances, or null when nothing is stored or the JSON cannot be parsed.
class BalancesFlowCollector(private val collector: FlowCollector<List<Balance>?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val cachedData = value[BalancesLocalDataSourceImpl.balancesKey]
        val balances = if (cachedData == null) null else {
            // Any Gson failure, such as malformed or mismatched JSON, becomes null instead of
            // ending the flow.
            runCatching {
                Gson().fromJson<List<Balance>>(
                    cachedData,
                    object : TypeToken<List<Balance>>() {}.type,
                )
            }.getOrNull()
        }
        collector.emit(balances)
    }
}
