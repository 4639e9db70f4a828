package app.request3;

import yn.h_2;

public interface RequestFactory {

    /**
     * Combines an endpoint, a URL and a template into one h_2.
     */
    h_2 create(String endpoint, String url, String template);
}
