/*
 * Declares a suspend-style send of a named, untyped list of items.
 */
package app.websocket;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface MessageSender {
   Object send(String name, List items, Continuation continuation);
}
