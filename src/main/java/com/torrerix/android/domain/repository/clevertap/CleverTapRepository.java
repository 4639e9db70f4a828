package com.torrerix.android.domain.repository.clevertap;

import kotlinx.coroutines.flow.Flow;

public interface CleverTapRepository {
    /**
     * Each call returns a cold Flow, so collecting it triggers the work.
     */
    Flow clearInbox();
    Flow getInbox();
    Flow getUnreadMessagesCount();
}
