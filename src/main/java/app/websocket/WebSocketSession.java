package app.websocket;

import Vn.h_2;
import kotlin.coroutines.Continuation;

/**
 * Session that sends text, receives suspending, and is closed by the caller.
 */
public interface WebSocketSession {
    void close();

    void protocol(h_2 message);

    Object receive(Continuation continuation);

    void send(String str);
}
