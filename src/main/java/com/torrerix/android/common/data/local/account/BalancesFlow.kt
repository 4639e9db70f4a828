/*
 * Wraps a preferences stream so that collecting it yields decoded balance lists instead of raw
 * preferences.
 */
package com.torrerix.android.common.data.local.account

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.Balance

class BalancesFlow(private val upstream: Flow<Preferences>) : Flow<List<Balance>?> {

    override suspend fun collect(collector: FlowCollector<List<Balance>?>) {
        // Each upstream snapshot produces one downstream emission through the wrapping collector.
        upstream.collect(BalancesFlowCollector(collector))
    }
}
