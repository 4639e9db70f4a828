/*
 * Composable lambda singleton registered in PeerTransferSingletons. When tracing is active, render
 * opens and closes a trace section, with nothing emitted between them. When recomposition can be
 * skipped, it skips the group instead. invoke adapts the generic Function2 call to render.
 */
package app.ui.peertransfer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class OperationCardPreviewOne implements Function2 {

    public static final OperationCardPreviewOne instance =
            new OperationCardPreviewOne();

    public final void render(Composer $composer, int $changed) {

        // Skips recomposition when nothing changed and the composer allows skipping.
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {

            // Trace key -712759315 is the same key PeerTransferSingletons passes when wrapping
            // this instance.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -712759315,
                        $changed,
                        -1,
                        "com.torrerix.android.presentation.ui.component.selsaren.ComposableSingletons$PeerTransferOperationCardKt.lambda-1.<anonymous> (PeerTransferOperationCard.kt:66)"
                );
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // When the body is not run, skipToGroupEnd keeps the composer's group structure
            // consistent.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {

        // changed arrives boxed; casting through Number accepts any numeric box before taking its
        // int value.
        render((Composer) composer, ((Number) changed).intValue());

        return Unit.INSTANCE;
    }
}
