package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.account.state.PrepaidCardUser

/** Passes on the users of [source], failing when one of them is null. */
class PrepaidCardUserFlow(
    private val source: Flow<PrepaidCardUser?>
) : Flow<PrepaidCardUser> {
    /**
     * Each collection of this flow collects source again through a fresh wrapper, so no state is
     * shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<PrepaidCardUser>) {
        val prepaidCardUserCollector = PrepaidCardUserCollector(collector)
        source.collect(prepaidCardUserCollector)
    }
}
