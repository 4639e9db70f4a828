package app.api3;

import app.captcha2.CaptchaResponse;

import yn.h_2;

public interface Uploader {
   /**
    * Takes six strings plus the captcha response.
    */
   h_2 upload(String value1, String value2, String value3, String value4, String value5, String value6, CaptchaResponse captcha);
}
