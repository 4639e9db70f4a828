/*
 * Passes each non-null user on to the wrapped collector and throws NullPointerException for a null
 * one, which stops collection of the upstream flow.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status

import kotlinx.coroutines.flow.FlowCollector
import app.account.state.PrepaidCardUser

class PrepaidCardUserCollector(
    private val collector: FlowCollector<PrepaidCardUser>
) : FlowCollector<PrepaidCardUser?> {
    override suspend fun emit(value: PrepaidCardUser?) {
        val user = value ?: throw NullPointerException("Prepaid card user is null")
        collector.emit(user)
    }
}
