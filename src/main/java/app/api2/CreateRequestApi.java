package app.api2;

import kotlinx.coroutines.flow.Flow;

/**
 * count is a boxed Integer, so callers may pass null.
 */
public interface CreateRequestApi {
    Flow createRequest(String value, String reference, Integer count);
}
