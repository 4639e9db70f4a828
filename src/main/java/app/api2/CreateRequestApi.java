package app.api2;

import kotlinx.coroutines.flow.Flow;

/**
 * quantity is a boxed Integer, so callers may pass null; so may either cursor.
 */
public interface CreateRequestApi<T> {
    Flow<T> getInvitations(String afterCursor, String beforeCursor, Integer quantity);
}
