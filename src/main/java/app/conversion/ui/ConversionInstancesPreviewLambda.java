/*
 * Renders a preview of the instances content from fixed sample state: two instance cards in a list
 * and a true flag, with the remaining state fields and content parameters passed as null. A single
 * shared INSTANCE serves every caller, and invoke adapts the generic two-argument call to
 * renderPreview.
 */
package app.conversion.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.torrerix.android.features.conversion.presentation.ui.screen.ConversionInstancesScreenKt;

import com.torrerix.android.features.conversion.presentation.viewmodel.ConversionInstancesScreenState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/* compiled from: ConversionInstancesScreen.kt */
final class ConversionInstancesPreviewLambda implements Function2 {
    public static final ConversionInstancesPreviewLambda INSTANCE = new ConversionInstancesPreviewLambda();

    ConversionInstancesPreviewLambda() {
    }

    public final void renderPreview(Composer composer, int i) {
        // When the low two bits of the change flags equal 2 and the composer reports it may skip,
        // nothing is redrawn and the composer jumps to the end of the group.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end sit under the same check, so they stay paired and tracing adds no
        // work when it is off.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1795438030, i, -1, "com.torrerix.android.features.conversion.presentation.ui.screen.ComposableSingletons$ConversionInstancesScreenKt.lambda-2.<anonymous> (ConversionInstancesScreen.kt:321)");
        }
        // The cards are built inline on every pass that is not skipped. The integer masks after
        // the composer are read by the callee along with the null arguments.
        ConversionInstancesScreenKt.ConversionInstancesContent(new ConversionInstancesScreenState(null, null, false, CollectionsKt.listOf(new ConversionInstancesScreenState.InstanceCardState[]{new ConversionInstancesScreenState.InstanceCardState("189d2e86-5c9e-40a3-aed2-5d14b84aacbf", "USA Bank Alliance", "usaBankIcon"), new ConversionInstancesScreenState.InstanceCardState("189d2e86-5c9e-40a3-aed2-5d14b84aacbf", "USA Bank of America", "usaBankIcon")}), true, null, null, 103, null), null, null, null, null, null, null, null, null, null, composer, 0, 1022);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 is accepted as any Number and narrowed to int; the return value is always Unit.
        renderPreview((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
