/*
 * Draws a fixed warning banner about password-protecting the account, with title and body resolved
 * from the default locale's settings-screen messages. The body runs inside a Compose restart
 * group. When the group can be recomposed, it registers a callback that reruns the same function
 * through recomposeBox with the original flags.
 */
package app.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.di2.LocaleKt;
import app.ui.alertbox.AlertBannerState;
import app.ui.alertbox.AlertBannerType;
import app.ui.alertbox.AlertBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import localization.LocalizableString;

import strings.StringResolver;

public abstract class PasswordSafetyProtocolBoxKt {
    public static final void PasswordSafetyProtocolBox(Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1703866063);
        // Work is skipped only when the caller passed no change flags (i == 0) and the composer
        // reports it may skip; in that case the group's previous output is kept.
        if (i == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1703866063, i, -1, "com.example.android.common.presentation.ui.component.PasswordSafetyProtocolBox (PasswordSafetyProtocolBox.kt:12)");
            }
            // The banner state, including both resolved strings, is rebuilt each time this branch
            // runs, because nothing here remembers it between compositions.
            AlertBoxKt.AlertBannerScreen(null, new AlertBannerState(new AlertBannerType.WarningType(true, false, 2, null), StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().getSettingsMessages().getScreen(), "PASSWORD_PROTECT_ACCOUNT", null, 4, null)), StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().getSettingsMessages().getScreen(), "PASSWORD_PROTECT_ACCOUNT_BODY", null, 4, null))), 0.0f, null, null, composerStartRestartGroup, 0, 29);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup must pair with the startRestartGroup above; a non-null scope means this
        // group can be recomposed, so a restart callback is attached.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return PasswordSafetyProtocolBoxKt.recomposeBox(i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit recomposeBox(int i, Composer composer, int i2) {
        // ORs 1 into the captured flags before passing them through updateChangedFlags; for
        // example an original i of 0 becomes 1 at that point.
        PasswordSafetyProtocolBox(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
