/*
 * Holds the two preview lambdas wrapped as composable lambda instances. Each uses the same key its
 * render passes to traceEventStart. Only operationCardPreview has an instance getter;
 * operationCardPreviewAlt is reached through its public static field.
 */
package app.ui.peertransfer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class PeerTransferSingletons {

    public static final PeerTransferSingletons instance =
            new PeerTransferSingletons();

    /**
     * Wraps OperationCardPreviewOne with key -712759315, matching that class's trace key.
     */
    public static Function2 operationCardPreview =
            ComposableLambdaKt.composableLambdaInstance(
                    -712759315,
                    false,
                    OperationCardPreviewOne.instance
            );

    /**
     * Wraps OperationCardPreviewTwo with key -803027692, matching that class's trace key.
     */
    public static Function2 operationCardPreviewAlt =
            ComposableLambdaKt.composableLambdaInstance(
                    -803027692,
                    false,
                    OperationCardPreviewTwo.instance
            );

    public final Function2 getOperationCardPreview() {
        return operationCardPreview;
    }
}
