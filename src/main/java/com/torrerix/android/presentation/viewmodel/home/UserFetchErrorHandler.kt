/*
 * Swallows user-fetch errors; an error before any user arrives makes the caller's firstOrNull
 * return null.
 */
package com.torrerix.android.presentation.viewmodel.home

import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for user fetching.
 */
class UserFetchErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<MeUser>, error: Throwable) {}
}
