package com.torrerix.android.domain.repository.leanplum;

import kotlinx.coroutines.flow.Flow;

public interface LeanplumNotificationsRepository {

    /**
     * Uses the Firebase token for both register and unregister.
     */
    Flow registerUserForNotifications(String firebaseToken);

    Flow unregisterUserForNotifications(String firebaseToken);
}
