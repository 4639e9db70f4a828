/*
 * Declares resend, which takes one string and returns a Flow of Boolean.
 */
package app.auth;

import kotlinx.coroutines.flow.Flow;

public interface ResendSource {
   Flow<Boolean> resend(String text);
}
