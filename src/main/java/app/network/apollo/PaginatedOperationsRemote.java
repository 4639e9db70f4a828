package app.network.apollo;

import app.schema.CaptchaClientResponse;
import kotlinx.coroutines.flow.Flow;

public interface PaginatedOperationsRemote {
    /**
     * first and after are passed as strings, cursor-style paging arguments.
     */
    Flow fetch(
            final String id,
            final String first,
            final String after,
            final CaptchaClientResponse captchaClientResponse
    );
}
