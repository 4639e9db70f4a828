/*
 * Defines two composable lambdas that are created once and stored in AlvoTraSingletons, so every
 * composition that uses them gets the same instances. LabelComposable resolves
 * PlaceholderImages.labelIcon through e_2.d and passes the result to t0_2.b. PreviewComposable
 * builds a fixed sample AlvoTraCardState and six callbacks, remembers each in its own replaceable
 * group, and hands them to AlvoTraCardBody along with the coach mark controller read from
 * LocalCoachMarkController. Both bodies first check whether they can skip, then wrap their work in
 * trace start and end events keyed by the same number as their lambda instance.
 */
package app.addwithdraw.alvotra

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.coachmark.LocalCoachMarkController
import app.currency2.Currency
import app.currency.toMoney
import app.images.PlaceholderImages
import app.flags7.AlvoTraPaymentMethod
import c1.e_2
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardState
import k0.t0_2
import java.math.BigDecimal

internal object AlvoTraSingletons {
    /**
     * The key -1521242617 is the same key that LabelComposable passes to traceEventStart, and
     * -1774709702 on the next line matches PreviewComposable. The false argument creates the
     * lambda without tracking.
     */
    internal val labelComposable: Function2<Composer, Int, Any?> = composableLambdaInstance(-1521242617, false, LabelComposable)
    internal val previewComposable: Function2<Composer, Int, Any?> = composableLambdaInstance(-1774709702, false, PreviewComposable)
}

private object LabelComposable : Function2<Composer, Int, Unit> {
    fun Content(composer: Composer, i: Int) {
        // Only the low two bits of the changed mask decide skipping. For example, changed = 6
        // gives 6 and 3 = 2, so the body is skipped when the composer allows it, while changed = 3
        // gives 3, so the body always runs.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is checked here and again before traceEventEnd, so a start and an end event are
        // each emitted only while a trace is running.
        if (isTraceInProgress()) {
            traceEventStart(
                -1521242617,
                i,
                -1,
                "com.torrerix.android.features.addwithdraw.presentation.ui.screen.alvotra.ComposableSingletons\$AlvoTraCardKt.lambda-1.<anonymous> (AlvoTraCard.kt:390)",
            )
        }
        t0_2.b(
            e_2.d(PlaceholderImages.labelIcon, composer, 0),
            null,
            null,
            0L,
            composer,
            48,
            12,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }
}

private object PreviewComposable : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    fun Content(composer: Composer, i: Int) {
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1774709702,
                i,
                -1,
                "com.torrerix.android.features.addwithdraw.presentation.ui.screen.alvotra.ComposableSingletons\$AlvoTraCardKt.lambda-2.<anonymous> (AlvoTraCard.kt:531)",
            )
        }
        // Reads the controller provided higher in the tree for LocalCoachMarkController, so the
        // preview body depends on whatever that provider supplies.
        val coachMarkController = composer.consume(LocalCoachMarkController)
        // Sample card state, remembered across recompositions.
        composer.startReplaceableGroup(2147110702)
        // On the first composition the slot holds Composer.Empty, so the state is built and
        // stored. Later recompositions get the stored object back, so AlvoTraCardBody receives the
        // same instance each time.
        var value = composer.rememberedValue()
        if (value == Composer.Empty) {
            val paymentMethod = AlvoTraPaymentMethod(
                null,
                "Banco de la Pampa Personal",
            )
            // Wraps the sample balance of 1234 in US dollars through toMoney.
            val balance = toMoney(
                BigDecimal("1234"),
                Currency.Companion.usd(),
            )
            val requestType = AlvoTraCardState.RequestType.DIRECT
            val actionButtonState = AlvoTraCardState.ActionButtonState.Retry
            // The sample amount of 250.00 exceeds the 100.14 maximum stated in errorMessage, so
            // this state combines an over-limit amount with the Retry button state and the DIRECT
            // request type.
            value = AlvoTraCardState(
                amount = "250.00",
                balance = balance,
                requestType = requestType,
                paymentMethod = paymentMethod,
                errorMessage = "Min. 5.00 USDC / Max. 100.14 USDC\nModify the amount or try Direct transaction",
                actionButtonState = actionButtonState,
            )
            composer.updateRememberedValue(value)
        }
        // The cast holds because this slot is only ever written with a AlvoTraCardState
        // above.
        val cardState = value as AlvoTraCardState
        composer.endReplaceableGroup()
        // Each handler lives in its own group with a fixed key and a single slot. Remembered
        // values are read back in call order, so reordering or removing a group would shift which
        // stored object each cast below receives.
        composer.startReplaceableGroup(2147132900)
        var value2 = composer.rememberedValue()
        if (value2 == Composer.Empty) {
            // The lambda forwards every text change to onTextChanged. Because it is remembered,
            // the same function instance is reused on every recomposition.
            val function1: (String) -> Unit = { text ->
                onTextChanged(text)
            }
            composer.updateRememberedValue(function1)
            value2 = function1
        }
        val textChangedHandler = value2 as (String) -> Unit
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2147133732)
        var value3 = composer.rememberedValue()
        if (value3 == Composer.Empty) {
            val function0: () -> Unit = {
                onConfirm()
            }
            composer.updateRememberedValue(function0)
            value3 = function0
        }
        val confirmHandler = value3 as () -> Unit
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2147134820)
        var value4 = composer.rememberedValue()
        if (value4 == Composer.Empty) {
            val function02: () -> Unit = {
                onCancel()
            }
            composer.updateRememberedValue(function02)
            value4 = function02
        }
        val cancelHandler = value4 as () -> Unit
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2147135812)
        var value5 = composer.rememberedValue()
        if (value5 == Composer.Empty) {
            val function03: () -> Unit = {
                onDismiss()
            }
            composer.updateRememberedValue(function03)
            value5 = function03
        }
        val dismissHandler = value5 as () -> Unit
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2147137348)
        var value6 = composer.rememberedValue()
        if (value6 == Composer.Empty) {
            val function04: () -> Unit = {
                onHelp()
            }
            composer.updateRememberedValue(function04)
            value6 = function04
        }
        val helpHandler = value6 as () -> Unit
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(2147138436)
        var value7 = composer.rememberedValue()
        if (value7 == Composer.Empty) {
            val function05: () -> Unit = {
                onInfo()
            }
            composer.updateRememberedValue(function05)
            value7 = function05
        }
        val infoHandler = value7 as () -> Unit
        composer.endReplaceableGroup()
        // The trailing ints are the changed and default bit masks.
        AlvoTraCardBody(
            coachMarkController,
            cardState,
            textChangedHandler,
            confirmHandler,
            cancelHandler,
            dismissHandler,
            helpHandler,
            infoHandler,
            null,
            null,
            composer,
            14380416,
            384,
        )
        // Closes the trace event opened before the sample state was built.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Target of confirmHandler. Its body is empty, so confirming in this sample changes no state.
     * The cancel, dismiss, help, info and text handlers below follow the same pattern.
     */
    private fun onConfirm() { }

    private fun onCancel() { }

    private fun onDismiss() { }

    private fun onHelp() { }

    private fun onInfo() { }

    private fun onTextChanged(it: String) { }

    /**
     * Delegates to Content, which lets the object itself serve as the Composer-and-Int lambda
     * wrapped by composableLambdaInstance.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }
}
