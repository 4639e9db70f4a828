/*
 * Static entry point that stores session, merchant, environment and logging settings in the shared
 * KaptchaState and starts collection through DeviceDataCollector. The merchant id and environment
 * need to be set before start, because collect reads them from the state and fails with
 * INVALID_MERCHANT when the merchant id is missing. The companion properties wrap the setter
 * functions and turn null into an empty string or zero.
 */
package app.kaptcha

import android.content.Context
import android.view.View
import android.widget.AdapterView
import diagnostics.DeviceDiagnostics.ErrorCode

abstract class KaptchaSdk : View.OnTouchListener,
    View.OnClickListener,
    View.OnFocusChangeListener,
    View.OnKeyListener,
    AdapterView.OnItemClickListener,
    AdapterView.OnItemSelectedListener {

    companion object {
        fun start(
            context: Context,
            onCompletion: ((String?) -> Unit),
            onFailure: ((String?, ErrorCode) -> Unit)
        ) {
            if (KaptchaState.instance.loggingEnabled) {
                KaptchaState.instance.isStarted = true
            }

            // The failure callback is wrapped so isStarted is cleared after the caller's onFailure
            // runs; completion is passed through unchanged.
            DeviceDataCollector(context).collect(onCompletion) { sessionId: String?, error ->
                onFailure(sessionId, error)
                KaptchaState.instance.isStarted = false
            }
        }

        fun setSessionId(sessionId: String) {
            KaptchaState.instance.sessionId = sessionId
        }

        fun getSessionId(): String? {
            return KaptchaState.instance.sessionId
        }

        fun setMerchantId(merchantId: String) {
            KaptchaState.instance.merchantId = merchantId
        }

        fun setEnvironment(environment: Int) {
            val state = KaptchaState.instance
            state.environment = environment
            // Environment values 1, 2 and 999999 each select a form analytics base URL; any other
            // value, including 0, leaves formAnalyticsUrl null.
            state.formAnalyticsUrl = when (environment) {
                1 -> "https://tst.kaptcha.com/formAnalytics/"
                2 -> "https://ssl.kaptcha.com/formAnalytics/"
                999999 -> "https://mbl.kaptcha.com/formAnalytics/"
                else -> {
                    null
                }
            }
        }

        fun setLoggingEnabled(enabled: Boolean) {
            KaptchaState.instance.loggingEnabled = enabled
        }

        /** The settings above in property form, as the app's start screen sets them. */
        var merchantId: String?
            @JvmName("merchantIdValue") get() = KaptchaState.instance.merchantId
            @JvmName("assignMerchantId") set(value) = setMerchantId(value.orEmpty())

        var environment: Int?
            @JvmName("environmentValue") get() = KaptchaState.instance.environment
            /**
             * Assigning null stores 0, which maps to a null formAnalyticsUrl.
             */
            @JvmName("assignEnvironment") set(value) = setEnvironment(value ?: 0)

        var sessionId: String?
            @JvmName("sessionIdValue") get() = getSessionId()
            /**
             * Assigning null stores an empty string, which collect later replaces with a generated
             * id.
             */
            @JvmName("assignSessionId") set(value) = setSessionId(value.orEmpty())
    }
}
