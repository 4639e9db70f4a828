/*
 * Declares a session that sends strings, takes ByteString messages through protocol, closes, and
 * receives by suspending.
 */
package app.websocket;

import okio.ByteString;
import kotlin.coroutines.Continuation;

public interface WebSocketSession {
    void close();

    void protocol(ByteString message);

    Object receive(Continuation continuation);

    void send(String str);
}
