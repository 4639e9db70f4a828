/*
 * Registers or unregisters the user for notifications using a Firebase token, and each call
 * streams a LeanplumResponseEntity.
 */
package com.torrerix.android.domain.repository.leanplum;

import com.torrerix.android.domain.models.leanplum.LeanplumResponseEntity;
import kotlinx.coroutines.flow.Flow;

public interface LeanplumNotificationsRepository {

    Flow<LeanplumResponseEntity> registerUserForNotifications(String firebaseToken);

    Flow<LeanplumResponseEntity> unregisterUserForNotifications(String firebaseToken);
}
