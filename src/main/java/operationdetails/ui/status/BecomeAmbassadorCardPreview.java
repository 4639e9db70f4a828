/*
 * Composable sample content that renders SendRequestPendingScreen with a fixed state and four
 * callbacks that do nothing. Each of the five inputs lives in its own remembered slot. On first
 * composition rememberedValue returns Composer.Companion.getEmpty(), so the object is created and
 * saved with updateRememberedValue, and later recompositions read the saved one back. invoke
 * adapts Function2's untyped arguments to render. INSTANCE is wrapped in
 * SendRequestPendingComposables under key -676774367.
 */
package operationdetails.ui.status;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.SendRequestPendingScreenState;

final class BecomeAmbassadorCardPreview implements Function2 {
    public static final BecomeAmbassadorCardPreview INSTANCE = new BecomeAmbassadorCardPreview();

    @Override
    public Object invoke(Object arg1, Object arg2) {
        render((Composer) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The four click handlers just return Unit, so invoking any of the callbacks passed to the
     * screen changes nothing.
     */
    private static final Unit onDismissClick() {
        return Unit.INSTANCE;
    }

    private static final Unit onConfirmClick() {
        return Unit.INSTANCE;
    }

    private static final Unit onCopyClick() {
        return Unit.INSTANCE;
    }

    private static final Unit onShareClick() {
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // This is the same skip rule as the other bodies: only when changed & 3 is 2 and the
        // composer is skipping does it jump to the group end, reusing everything remembered below.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-676774367, changed, -1, "com.torrerix.android.features.operationdetails.presentation.ui.screen.status.ComposableSingletons$SendRequestPendingScreenKt.lambda-4.<anonymous> (SendRequestPendingScreen.kt:223)");
            }

            composer.y(406630058);
            // Remembered slots are matched by position, so the state and the four callbacks must
            // be read in this fixed order on every composition. Reordering them, or making one
            // conditional, would hand a read another slot's object and break the casts.
            Object cached = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (cached == companion.getEmpty()) {
                // The sample state is built from fixed literals and the BECOME_AMBASSADOR type,
                // and it is created only on first composition.
                cached = new SendRequestPendingScreenState(
                        "Title",
                        "ABCD1234",
                        false,
                        SendRequestPendingScreenState.ObriTraType.BECOME_AMBASSADOR,
                        4,
                        null);
                composer.updateRememberedValue(cached);
            }

            SendRequestPendingScreenState state = (SendRequestPendingScreenState) cached;
            composer.R();
            composer.y(406640098);
            cached = composer.rememberedValue();
            Function0 createdLambda;
            if (cached == companion.getEmpty()) {
                createdLambda = (Function0) new Function0(){

			@Override
			public Object invoke() {
				return BecomeAmbassadorCardPreview.onDismissClick();
			}
		};
                composer.updateRememberedValue(createdLambda);
                cached = createdLambda;
            }

            Function0 onDismiss = (Function0) cached;
            composer.R();
            composer.y(406641474);
            cached = composer.rememberedValue();
            Object createdCallback;
            if (cached == companion.getEmpty()) {
                createdCallback = (Function0) new Function0(){

			@Override
			public Object invoke() {
				return BecomeAmbassadorCardPreview.onConfirmClick();
			}
		};
                composer.updateRememberedValue(createdCallback);
                cached = createdCallback;
            }

            Function0 onConfirm = (Function0) cached;
            composer.R();
            composer.y(406642690);
            cached = composer.rememberedValue();
            if (cached == companion.getEmpty()) {
                // The locals createdLambda and createdCallback are reused for the copy and share
                // handlers. Each is assigned before it is read, so no earlier handler leaks into a
                // later slot.
                createdLambda = (Function0) new Function0(){

			@Override
			public Object invoke() {
				return BecomeAmbassadorCardPreview.onCopyClick();
			}
		};
                composer.updateRememberedValue(createdLambda);
                cached = createdLambda;
            }

            Function0 onCopy = (Function0) cached;
            composer.R();
            composer.y(406643906);
            Object cachedShare = composer.rememberedValue();
            if (cachedShare == companion.getEmpty()) {
                createdCallback = (Function0) new Function0(){

			@Override
			public Object invoke() {
				return BecomeAmbassadorCardPreview.onShareClick();
			}
		};
                composer.updateRememberedValue(createdCallback);
                cachedShare = createdCallback;
            }

            Function0 onShare = (Function0) cachedShare;
            composer.R();
            // The five remembered values are passed in the order state, dismiss, confirm, copy,
            // share.
            SendRequestPendingScreenKt.SendRequestPendingScreen(state, onDismiss, onConfirm, onCopy, onShare, null, composer, 28086, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }
}
