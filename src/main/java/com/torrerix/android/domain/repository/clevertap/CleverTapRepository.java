/*
 * Exposes inbox operations as flows: clearing the inbox, listing its notifications and reading the
 * unread message count.
 */
package com.torrerix.android.domain.repository.clevertap;

import com.torrerix.android.services.push.ClevertapNotification;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface CleverTapRepository {
    Flow clearInbox();
    Flow<List<ClevertapNotification>> getInbox();
    Flow getUnreadMessagesCount();
}
