/*
 * Declares three reset-MFA request calls that return h_2. Only submitResetMfa takes three strings
 * and a CaptchaClientResponse.
 */
package app.auth;

import app.schema.CaptchaClientResponse;

import org.json.c_2;

import yn.h_2;

public interface ResetMfaRequestSource {
   h_2 getResetMfaRequest(c_2 json, String text);

   h_2 submitResetMfa(String first, String second, String third, c_2 json, CaptchaClientResponse captchaResponse);

   h_2 verifyResetMfa(c_2 json, String text);
}
