/*
 * Receives the outcome of an enqueued call: either an IOException or a response.
 */
package app.network.websocket;

import okhttp3.Response;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);
    void onResponse(Call call, Response response);
}
