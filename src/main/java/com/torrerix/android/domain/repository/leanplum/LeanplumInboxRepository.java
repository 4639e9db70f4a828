/*
 * Streams inbox notification updates, with each emission a list of InboxMessage.
 */
package com.torrerix.android.domain.repository.leanplum;

import inbox.InboxMessage;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface LeanplumInboxRepository {
    Flow<List<InboxMessage>> getInboxNotificationUpdates();
}
