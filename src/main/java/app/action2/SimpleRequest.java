/*
 * Sends five strings and returns the outcome as a Flow.
 */
package app.action2;

import kotlinx.coroutines.flow.Flow;

public interface SimpleRequest {
    Flow send(String first, String second, String third, String fourth, String fifth);
}
