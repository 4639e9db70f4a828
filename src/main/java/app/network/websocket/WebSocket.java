/*
 * Contract for an open web socket that sends text or binary frames and closes with a code and a
 * reason. Its nested factory creates a socket from a request and a listener.
 */
package app.network.websocket;

import okhttp3.Request;

import okio.ByteString;

public interface WebSocket {
    boolean close(int code, String reason);

    boolean send(String str);
    boolean sendByteString(ByteString byteString);

    interface Factory {
        WebSocket newWebSocket(
                Request request,
                WebSocketListener listener
        );
    }
}
