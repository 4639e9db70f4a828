/*
 * Declares building a request Flow from two strings, a phone verification method and a captcha
 * response.
 */
package app.request2;

import app.captcha2.CaptchaResponse;
import app.phoneverification.PhoneVerificationMethod;
import kotlinx.coroutines.flow.Flow;

public interface RequestFactory {
   Flow createRequest (String first, String second, PhoneVerificationMethod verificationMethod, CaptchaResponse captchaResponse);
}
