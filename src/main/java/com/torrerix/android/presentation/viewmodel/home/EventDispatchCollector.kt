/*
 * Passes each verification code item straight to the handler lambda supplied at construction.
 */
package com.torrerix.android.presentation.viewmodel.home

import app.model.UserVerificationCode

/**
 * Collector for verification code events.
 */
class EventDispatchCollector(private val handler: (UserVerificationCode) -> Unit) {
    suspend fun invokeWithEvent(item: UserVerificationCode) = handler(item)
}
