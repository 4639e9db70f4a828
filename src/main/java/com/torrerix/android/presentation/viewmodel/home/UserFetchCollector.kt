/*
 * Emits at most one user: the first value from the me-state use case, with its errors swallowed.
 */
package com.torrerix.android.presentation.viewmodel.home

import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.usecases.me.MeStateUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Collector for user fetching.
 */
class UserFetchCollector(private val meStateUseCase: MeStateUseCase) {
    suspend operator fun invoke(collector: FlowCollector<MeUser>) {
        val user = meStateUseCase()
            .catch(UserFetchErrorHandler()::invoke)
            .firstOrNull()
        // If the use case fails or completes empty, firstOrNull yields null and nothing is emitted
        // downstream.
        if (user != null) collector.emit(user)
    }
}
