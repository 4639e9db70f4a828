/*
 * Contract for a Flow of one request by id, with profile and cache-invalidation flags.
 */
package app.payment.methods;

import kotlinx.coroutines.flow.Flow;

public interface RequestObserver {
    Flow observeRequest(String id, boolean isProfile, boolean invalidateCache);
}
