/*
 * Start action with no input that emits lists of push notification objects through a Flow.
 */
package com.torrerix.android.domain.usecases.leanplum;

import com.torrerix.android.services.push.ClevertapNotification;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface LeanplumStartUseCase {
    Flow<List<ClevertapNotification>> invoke();
}
