/*
 * Sends six strings plus a captcha response and returns the result as a Flow.
 */
package app.action2;

import app.captcha2.CaptchaResponse;

import kotlinx.coroutines.flow.Flow;

public interface Request {
    Flow send(String first, String second, String third, String fourth, String fifth, String sixth, CaptchaResponse captchaResponse);
}
