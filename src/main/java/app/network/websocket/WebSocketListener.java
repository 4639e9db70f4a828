/*
 * Abstract set of callbacks covering one web socket's lifetime: open with the handshake response,
 * text and binary messages, the closing and closed steps with a code and reason, and failure with
 * a throwable and a response.
 */
package app.network.websocket;

import okhttp3.Response;

import okio.ByteString;

public abstract class WebSocketListener {

    public abstract void onClosing(WebSocket webSocket, int code, String reason);

    public abstract void onClosed(WebSocket webSocket, int code, String reason);

    public abstract void onFailure(
            WebSocket webSocket,
            Throwable t,
            Response response
    );

    public abstract void onMessage(WebSocket webSocket, String text);

    public abstract void onMessage(WebSocket webSocket, ByteString bytes);

    public abstract void onOpen(WebSocket webSocket, Response response);
}
