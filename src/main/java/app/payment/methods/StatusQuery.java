/*
 * Contract that returns an untyped Flow of status for a uri.
 */
package app.payment.methods;

import kotlinx.coroutines.flow.Flow;

public interface StatusQuery {
    Flow invoke(String uri);
}
