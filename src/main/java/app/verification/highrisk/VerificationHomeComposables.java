/*
 * Holds one composable lambda that builds a fixed VerificationHomeScreenState and renders it
 * through VerificationHomeScreenKt.renderHomeContent with a remembered no-op callback. The state
 * holds two successful load results whose texts come from localized string keys resolved through
 * StringResolver; the one exception is the first title, the literal Wallet. The callback is stored
 * in the composer on first composition and reused after that.
 */
package app.verification.highrisk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.di2.LocaleKt;
import app.message.handler.LoadResult;
import app.strings.StringResolver;
import com.torrerix.android.features.verification.presentation.ui.viewmodel.VerificationHomeScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import localization.LocalizableString;

/* compiled from: VerificationHomeScreen.kt */
public final class VerificationHomeComposables {
    public static final VerificationHomeComposables INSTANCE = new VerificationHomeComposables();

    /**
     * Created once when the class loads around VerificationHomeContent.INSTANCE, so every getter
     * call returns the same lambda.
     */
    public static Function2 contentLambda = ComposableLambdaKt.composableLambdaInstance(-1203991833, false, VerificationHomeContent.INSTANCE);

    public final Function2 getContentLambda() {
        return contentLambda;
    }

    /* compiled from: VerificationHomeScreen.kt */
    static final class VerificationHomeContent implements Function2<Composer, Integer, Unit> {
        public static final VerificationHomeContent INSTANCE = new VerificationHomeContent();

        /**
         * Body of the remembered callback: it does nothing and returns Unit.
         */
        private static final Unit noOp() {
            return Unit.INSTANCE;
        }

        VerificationHomeContent() {
        }

        public final void invoke(Composer $composer, int $changed) {
            // Skips the body when the low two bits of $changed equal 2 and the composer permits
            // skipping; $changed 2 skips, while $changed 0 runs.
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1203991833, $changed, -1, "com.torrerix.android.features.verification.presentation.ui.screen.ComposableSingletons$VerificationHomeScreenKt.lambda-1.<anonymous> (VerificationHomeScreen.kt:216)");
            }
            // Both items are wrapped in LoadResult.Success, so neither is in a loading or failed
            // state. Each item passes null and two false flags after its texts, and every
            // localized key is looked up in the settings screen messages of the default locale.
            VerificationHomeScreenState state = new VerificationHomeScreenState(new LoadResult.Success(new VerificationHomeScreenState.VerificationStatusItemState("Wallet", StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().getSettingsMessages().getScreen(), "VERIFICATION_LEVEL_UP_TEXT", null, 4, null)), null, false, false)), new LoadResult.Success(new VerificationHomeScreenState.VerificationStatusItemState(StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().getSettingsMessages().getScreen(), "BRIDGE_VERIFICATION_TITLE", null, 4, null)), StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().getSettingsMessages().getScreen(), "SPECIAL_FEATURES_UNVERIFIED_BODY", null, 4, null)), null, false, false)));
            // group holding the remembered no-op callback
            $composer.startReplaceGroup(-1885670529);
            // On first composition rememberedValue returns Composer.Companion.getEmpty(), so the
            // lambda is created and stored. On recomposition the stored instance comes back, and
            // the same callback object reaches renderHomeContent.
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                Object value$iv = (Function0<Unit>) () -> noOp();
                $composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            // Must pair with startReplaceGroup above; leaving the group unclosed would unbalance
            // the composer's group structure.
            $composer.endReplaceGroup();
            // The remembered value is cast back to Function0; the null argument and the numbers 48
            // and 4 are passed as shown.
            VerificationHomeScreenKt.renderHomeContent(state, (Function0) it$iv, null, $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Unboxes the Integer before delegating, so a null value would throw
            // NullPointerException.
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }
    }
}
