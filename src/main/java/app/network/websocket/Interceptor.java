/*
 * Intercepts a call through a chain that exposes the request, the call, the connection tag and a
 * proceed step.
 */
package app.network.websocket;

import okhttp3.Request;
import okhttp3.Response;

public interface Interceptor {
    Response intercept(Chain chain);

    interface Chain {
        Response proceed(Request request);
        Tag connection();
        Call call();
        Request request();
    }
}
