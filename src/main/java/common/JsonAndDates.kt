package common

import android.view.View
import android.widget.FrameLayout
import app.auth2.VerificationListener
import app.auth2.bindListeners as bind
import app.auth2.handleResult as handle
import app.auth2.showResult as show
import app.common.formatMonthDay as monthDay
import app.common.getJsonObjectOrNull as jsonObjectOrNull
import app.common.getStringOrNull as stringOrNull
import app.message.handler.MessageHandler
import app.state.UiState
import app.ui.binding2.PinCodeBindingBase
import java.util.Date
import org.json.JSONObject

/* app.common's JSON and date helpers and app.auth2's result rendering, as the mappers and PIN screens import them. */

fun JSONObject?.getStringOrNull(key: String): String? = stringOrNull(key)

fun JSONObject?.getJsonObjectOrNull(key: String): JSONObject? = jsonObjectOrNull(key)

fun Date.formatMonthDay(): String = monthDay()

fun <T> UiState<T>.showResult(contentContainer: View?, progressContainer: FrameLayout?, whenSuccess: (T) -> Unit) =
    show(contentContainer, progressContainer, whenSuccess)

/** The state given as the first argument (the PIN confirmation's form). */
@JvmName("showResultOf")
fun <T> showResult(state: UiState<T>, contentContainer: View?, progressContainer: FrameLayout?, whenSuccess: (T) -> Unit) =
    state.show(contentContainer, progressContainer, whenSuccess)

fun <T> UiState<T>.handleResult(
    progressContainer: FrameLayout?,
    whenSuccess: (T) -> Unit,
    whenError: (MessageHandler) -> Unit,
) = handle(progressContainer, whenSuccess, whenError)

/** The PIN keys of [PinCodeBindingBase] wired to [listener] (app.auth2.bindListeners), in the PIN screens' form. */
fun PinCodeBindingBase.bindListeners(listener: VerificationListener) = bind(this, listener)
