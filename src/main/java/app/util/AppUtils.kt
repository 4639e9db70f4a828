package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.kaptcha.KaptchaState
import com.google.gson.Gson
import java.util.UUID

/** Helpers of the device-data collection (app.kaptcha): ids, checks, the report and its errors. */
class AppUtils private constructor() {

    /** A new session id: 32 hexadecimal characters. */
    fun generateId(): String = UUID.randomUUID().toString().replace("-", "")

    /** A session id is 1 to 32 letters, digits, '-' or '_'. */
    fun isValidKey(key: String): Boolean = SESSION_ID.matches(key)

    /** A merchant id is a code of exactly six digits. */
    fun isValidPhoneCode(code: String): Boolean = MERCHANT_ID.matches(code)

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** The collected device data with its session, merchant and environment, as JSON. */
    internal fun buildDiagnosticsJson(): String {
        val state = KaptchaState.instance
        return Gson().toJson(
            mapOf(
                "session_id" to state.sessionId,
                "merchant_id" to state.merchantId,
                "environment" to state.environment,
                "device_data" to state.deviceData,
            )
        )
    }

    fun recordException(tag: String, exception: Exception) {
        Log.e(tag, exception.message, exception)
    }

    companion object {
        private val SESSION_ID = Regex("[A-Za-z0-9_-]{1,32}")
        private val MERCHANT_ID = Regex("[0-9]{6}")

        val instance: AppUtils by lazy { AppUtils() }
    }
}
