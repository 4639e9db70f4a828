/*
 * Declares an upload that takes six strings and a captcha response and returns a Flow.
 */
package app.api3;

import app.captcha2.CaptchaResponse;

import kotlinx.coroutines.flow.Flow;

public interface Uploader {
   Flow upload(String value1, String value2, String value3, String value4, String value5, String value6, CaptchaResponse captcha);
}
