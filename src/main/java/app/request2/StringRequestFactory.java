/*
 * Declares a request builder of the same shape, but with a plain String in place of the captcha
 * response.
 */
package app.request2;

import app.phoneverification.PhoneVerificationMethod;
import kotlinx.coroutines.flow.Flow;

public interface StringRequestFactory {
   Flow createRequest (String first, String second, PhoneVerificationMethod verificationMethod, String fourth);
}
