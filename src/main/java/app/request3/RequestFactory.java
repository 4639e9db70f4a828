package app.request3;

import kotlinx.coroutines.flow.Flow;

public interface RequestFactory {

    /**
     * Combines an endpoint, a URL and a template into one Flow.
     */
    Flow create(String endpoint, String url, String template);
}
