package app.auth;

import app.schema.CaptchaClientResponse;
import app.schema.PreferencesUserInput;
import app.schema.SignupPartialConfirmUser;
import app.schema.SignupPartialUser;

import org.json.c_2;

import yn.h_2;

public interface SignUpSource {
   /**
    * Submits user, JSON, preferences and captcha response together in one call.
    */
   h_2 signUp(SignupPartialUser user, c_2 json, PreferencesUserInput preferences, CaptchaClientResponse captchaResponse);

   h_2 signUpPartialConfirm(SignupPartialConfirmUser user);
}
