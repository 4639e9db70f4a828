/*
 * Declares two sign-up calls that return raw Flows. signUp takes the partial user, a JSONObject,
 * preferences input and a captcha response, while signUpPartialConfirm takes only the partial
 * confirm user.
 */
package app.auth;

import app.schema.CaptchaClientResponse;
import app.schema.Preferences__UserInput;
import app.schema.Auth__SignupPartialConfirmUser;
import app.schema.Auth__SignupPartialUser;

import org.json.JSONObject;

import kotlinx.coroutines.flow.Flow;

public interface SignUpSource {
   Flow signUp(Auth__SignupPartialUser user, JSONObject json, Preferences__UserInput preferences, CaptchaClientResponse captchaResponse);

   Flow signUpPartialConfirm(Auth__SignupPartialConfirmUser user);
}
