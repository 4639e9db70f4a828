/*
 * Runs a GeeTest captcha from given challenge parameters and reports the solved tokens through
 * callbacks. verify builds an SDK config whose listener drives the flow. A button click hands the
 * challenge to the SDK, and the dialog result is parsed and stored. The later success callback
 * then delivers that stored response, while SDK errors go to onFailure as a GeeTestException. One
 * SDK helper is created per instance, and the listener calls back into it.
 */
package app.captcha

import android.content.Context
import app.captcha2.CaptchaResponse
import app.captcha2.RequireCaptcha
import app.common.getStringOrNull
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import org.json.JSONObject

internal class GeetestCaptchaVerifier(
    activityContext: Context,
    private val captcha: RequireCaptcha,
) : CaptchaVerifier {
    /**
     * Shared by verify and by the listener callbacks, which call getGeetest and showSuccessDialog
     * on this same instance.
     */
    private val geetestUtils = GT3GeetestUtils(activityContext)

    override fun verify(onSuccess: (response: CaptchaResponse) -> Unit, onFailure: (error: Throwable) -> Unit) {
        val config =
            GT3ConfigBean().apply {
                setPattern(1)
                isCanceledOnTouchOutside = false
                setLang(null)
                timeout = 30000 // 30-second timeout for captcha request to return.
                webviewTimeout = 30000 // 30-second timeout for captcha webview to load.
                setListener(
                    object : GT3Listener() {
                        // Filled by onDialogResult and read by onSuccess. Each verify call creates
                        // a new listener, so a stored response never carries over from one call to
                        // the next.
                        private var result: CaptchaResponse? = null

                        // Called when user clicks on the "I am a human" button.
                        override fun onButtonClick() {
                            // The SDK reads these three keys from the challenge JSON. Their values
                            // come straight from the captcha passed to the constructor.
                            val requireCaptchaJson = JSONObject()
                            requireCaptchaJson.apply {
                                put("success", captcha.success)
                                put("challenge", captcha.challenge)
                                put("gt", captcha.geeTestId)
                            }

                            // Passes the captcha parameters to the SDK and starts the captcha.
                            setApi1Json(requireCaptchaJson)
                            geetestUtils.getGeetest()
                        }

                        // Called when the captcha dialog is closed one way or another.
                        override fun onClosed(closeType: Int) {
                        }

                        // A missing or unreadable field becomes an empty string, because
                        // getStringOrNull yields "" when the lookup throws and orEmpty covers
                        // null. A null dialogResult leaves result unset.
                        override fun onDialogResult(dialogResult: String?) {
                            dialogResult?.let {
                                val jsonRes = JSONObject(it)
                                result =
                                    CaptchaResponse(
                                        challenge = jsonRes.getStringOrNull("geetest_challenge").orEmpty(),
                                        seccode = jsonRes.getStringOrNull("geetest_seccode").orEmpty(),
                                        validate = jsonRes.getStringOrNull("geetest_validate").orEmpty(),
                                    )
                            }
                            geetestUtils.showSuccessDialog()
                        }

                        override fun onFailed(error: GT3ErrorBean?) {
                            onFailure(GeeTestException(error))
                        }

                        override fun onReceiveCaptchaCode(code: Int) {
                        }

                        override fun onStatistics(statistics: String?) {
                        }

                        // Relies on onDialogResult having stored a response first. If none was
                        // stored, the caller gets a failure rather than a success with empty
                        // tokens.
                        override fun onSuccess(message: String?) {
                            result?.let {
                                onSuccess(it)
                            } ?: onFailure(
                                RuntimeException("Captcha response is null."),
                            )
                        }
                    },
                )
            }
        // The config, including its listener, is passed to init before startCustomFlow begins the
        // flow; onButtonClick then continues it.
        geetestUtils.apply {
            init(config)
            startCustomFlow()
        }
    }

    private companion object
}
