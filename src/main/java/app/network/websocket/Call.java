/*
 * Contract for a single cloneable HTTP call that can run synchronously or be enqueued, plus a
 * factory that creates calls from requests.
 */
package app.network.websocket;

import okhttp3.Request;
import okhttp3.Response;

public interface Call extends Cloneable {
    void cancel();

    void enqueue(Callback callback);

    Response execute();

    boolean isCanceled();

    Request request();

    interface CallFactory {
        Call newCall(Request request);
    }
}
