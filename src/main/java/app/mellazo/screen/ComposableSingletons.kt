/*
 * Holds two composable lambdas, created once as properties of a singleton object so callers reuse
 * the same instances. Each body checks its changed bitmask and the composer's skipping flag,
 * brackets its work with optional trace events, resolves a localized label through the default
 * container and hands it, with the composer, to a rendering call. The first lambda also loads a
 * filter drawable.
 */
package app.mellazo.screen

import Z.C_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import di.getDefault
import k0.D1_2
import k0.t0_2
import localization.LocalizableString
import resources.Drawables
import strings.StringResolver

public object ComposableSingletons {
    /**
     * The key -1703080616 is also passed to traceEventStart, so the trace event matches this
     * lambda; false is the tracked flag.
     */
    public val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1703080616,
        false,
        { it: Composer, changed: Int ->
            // Skip when nothing changed and the composer allows skipping.
            if ((changed and 3) != 2 || !it.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1703080616,
                        changed,
                        -1,
                        "com.example.android.features.payments.presentation.ui.screen.ComposableSingletons\$WalletMeScreenKt.lambda-1.<anonymous> (WalletMeScreen.kt:187)",
                    )
                }
                // The painter is loaded during composition with changed flags 0, before the label
                // string is resolved.
                val icon = painterResource(Drawables.filterIcon, it, 0)
                // The label is looked up again each time the body runs, not cached in the lambda.
                t0_2.b(
                    icon,
                    StringResolver.resolve(
                        LocalizableString(
                            category = getDefault().activityMessages.screen,
                            key = "FILTER_LABEL",
                        )
                    ),
                    null,
                    0L,
                    it,
                    0,
                    12,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached only when the low two bits of changed equal 2 and skipping is true:
                // changed = 2 skips, while changed = 3 or a non-skipping composer runs the body.
                it.skipToGroupEnd()
            }
        },
    )

    /**
     * The C_2 parameter comes before the composer, and the body never reads it.
     */
    public val `lambda-2`: Function3<C_2, Composer, Int, Any?> = composableLambdaInstance(
        553615214,
        false,
        { it: C_2, composer: Composer, changed: Int ->
            // Skip when nothing changed and the composer allows skipping.
            if ((changed and 0x11) != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        553615214,
                        changed,
                        -1,
                        "com.example.android.features.payments.presentation.ui.screen.ComposableSingletons\$WalletMeScreenKt.lambda-2.<anonymous> (WalletMeScreen.kt:397)",
                    )
                }
                // The label comes from the payments message category, not the activity screen
                // category used by the first lambda.
                D1_2.b(
                    StringResolver.resolve(
                        LocalizableString(
                            category = getDefault().paymentsMessages.category,
                            key = "PERSONAL_INFORMATION_BUTTON",
                        )
                    ),
                    null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // The mask 0x11 keeps bits 0 and 4, and only 16 allows skipping: changed = 16 with
                // a skipping composer ends here, while 17 or 0 runs the body.
                composer.skipToGroupEnd()
            }
        },
    )
}
