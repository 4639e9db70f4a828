/*
 * Describes one request: its path, a timeout, and a hook that configures a RequestBuilder.
 */
package app.http;

import app.network.RequestBuilder;

public interface RequestSpec {
    String getPath();

    long getTimeoutMillis();

    void configure(RequestBuilder rb);
}
