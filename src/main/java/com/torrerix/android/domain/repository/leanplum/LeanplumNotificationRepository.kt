/*
 * Subscribes or unsubscribes a user for push notifications through the subscription API, each as a
 * flow emitting one converted response. Registering removes "Push Notification" from the user's
 * unsubscribe channels, and unregistering adds it back.
 */
package com.torrerix.android.domain.repository.leanplum

import app.api.SubscriptionApi
import app.leanplum3.toLeanplumResponseEntity
import kotlinx.coroutines.flow.flow

class LeanplumNotificationRepository(
    private val leanplumDataSource: SubscriptionApi
) : LeanplumNotificationsRepository {
    /**
     * The API call runs only when the flow is collected, and any exception it throws reaches the
     * collector instead of being caught here.
     */
    override fun registerUserForNotifications(userId: String) = flow {
        emit(
            leanplumDataSource.removeUnsubscribeChannels(
                    "YOUR_LEANPLUM_APP_ID",
                    "YOUR_LEANPLUM_PRODUCTION_KEY",
                    "setUserAttributes",
                    userId,
                    "Push Notification"
                ).toLeanplumResponseEntity()
        )
    }

    override fun unregisterUserForNotifications(userId: String) = flow {
        emit(
            leanplumDataSource.addUnsubscribeChannels(
                    "YOUR_LEANPLUM_APP_ID",
                    "YOUR_LEANPLUM_PRODUCTION_KEY",
                    "setUserAttributes",
                    userId,
                    "Push Notification",
                ).toLeanplumResponseEntity()
        )
    }

}
