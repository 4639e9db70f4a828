package com.geetest.sdk

import android.content.Context
import org.json.JSONObject

/**
 * Stands in, on the tests' class path, for GeeTest's captcha SDK entry (sensebot's GT3GeetestUtils, whose flow needs
 * GeeTest's servers, out of the host's reach, and whose obfuscated code Robolectric cannot shadow). The custom flow
 * starts at once (the listener's button click); the challenge the app hands over is solved by the person that
 * [solver] stands for, whose answer comes as GeeTest's dialog result, then the success; with no [solver], the SDK
 * fails as it does with GeeTest out of reach (error 206).
 */
class GT3GeetestUtils(@Suppress("UNUSED_PARAMETER") context: Context) {
    private lateinit var config: GT3ConfigBean

    fun init(config: GT3ConfigBean) {
        this.config = config
    }

    fun startCustomFlow() {
        config.listener.onButtonClick()
    }

    fun getGeetest() {
        val challenge = config.api1Json.getString("challenge")
        val answer = solver?.invoke(challenge)
            ?: return config.listener.onFailed(GT3ErrorBean("206", "api.geetest.com unreachable", 0, challenge, "Sensebot", "4.3.4.6"))
        config.listener.onDialogResult(JSONObject(answer).toString())
    }

    fun showSuccessDialog() {
        config.listener.onSuccess("")
    }

    companion object {
        /** What GeeTest gives for a challenge a person solved (geetest_challenge, geetest_validate, geetest_seccode). */
        var solver: ((String) -> Map<String, String>)? = null
    }
}
