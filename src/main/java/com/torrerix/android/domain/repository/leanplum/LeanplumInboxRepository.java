package com.torrerix.android.domain.repository.leanplum;

import kotlinx.coroutines.flow.Flow;

public interface LeanplumInboxRepository {
    /**
     * Emits inbox notification updates over time.
     */
    Flow getInboxNotificationUpdates();
}
