/*
 * Submits an encrypted request to a URL path, with a key file path and a captcha response,
 * emitting CaptchaResult values as a Flow.
 */
package app.network.request;

import app.captcha.result.CaptchaResult;
import app.captcha2.CaptchaResponse;

import kotlinx.coroutines.flow.Flow;

public interface RequestSubmitter {
    Flow<CaptchaResult> submitRequest(String urlPath, String ncryptedRequest, String keyFilePath,
                              CaptchaResponse captchaResponse);
}
