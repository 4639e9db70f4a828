/*
 * Handles an action named by a string code, as a Kotlin suspend call seen from Java.
 */
package app.actions;

import kotlin.coroutines.Continuation;

public interface ActionHandler {

    Object invoke(String actionCode, Continuation continuation);
}
