/*
 * Exposes the current activity items as a flow that may emit several lists.
 */
package app.activity2;

import kotlinx.coroutines.flow.Flow;

public interface StateProvider {
    Flow<java.util.List<app.activity.ActivityItem>> getState();
}
