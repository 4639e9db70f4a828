/*
 * Submits an encrypted request with a key file path and a token string instead of a captcha
 * response, streaming CaptchaResult values.
 */
package app.network.request;

import app.captcha.result.CaptchaResult;
import kotlinx.coroutines.flow.Flow;

public interface TokenRequestSubmitter {
    Flow<CaptchaResult> submitTokenRequest(String urlPath, String ncryptedRequest, String keyFilePath,
                              String token);
}
