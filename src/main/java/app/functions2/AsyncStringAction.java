/*
 * Suspend-style action taking an input string, a prefix string and a continuation.
 */
package app.functions2;

import bn.Continuation;

public interface AsyncStringAction {
    Object invoke(String input, String prefix, Continuation continuation);
}
