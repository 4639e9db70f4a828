/*
 * Declares three reset-MFA lookups that return h_2: two take a c_2 json plus text, and one takes
 * two strings. The two static helpers forward to the Google and Facebook methods on a given source
 * and let the mask decide whether the caller's text is passed on.
 */
package app.auth;

import org.json.c_2;

import yn.h_2;

public interface MfaResetDataSource {
   // Default-argument bridge: bit 2 of the mask makes the text argument null.
   static h_2 getGoogleResetMFADataSource$default(MfaResetDataSource source, c_2 json, String text, int mask, Object marker) {
      // A non-null marker is rejected before any forwarding. With marker null and mask 2 the call
      // becomes getGoogleResetMFADataSource(json, null), and with mask 0 the text passes through
      // unchanged.
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoogleResetMFADataSource");
      }
      return source.getGoogleResetMFADataSource(json, (mask & 2) != 0 ? null : text);
   }

   // Default-argument bridge: bit 2 of the mask makes the text argument null.
   static h_2 getFacebookResetMFADataSource$default(MfaResetDataSource source, c_2 json, String text, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFacebookResetMFADataSource");
      }
      return source.getFacebookResetMFADataSource(json, (mask & 2) != 0 ? null : text);
   }

   h_2 getGoogleResetMFADataSource(c_2 json, String text);

   h_2 getResetMfaDataSource(String first, String second);

   h_2 getFacebookResetMFADataSource(c_2 json, String text);
}
