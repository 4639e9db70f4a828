/*
 * Function2 that captures every argument of subscriptionCardSettings except the composer and the
 * last integer. When invoked, it replays the captured values and appends its two invocation
 * arguments, so the card can be rendered again with the same inputs. All fields are final and set
 * once by the constructor.
 */
package app.ui.subscription;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import subscription.detail.SubscriptionState;

public final class SettingsComponentWrapper implements Function2 {

    public final SubscriptionState subscription;
    public final String title;
    public final boolean visible;
    public final boolean loading;
    public final boolean enabled;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;

    public SettingsComponentWrapper(SubscriptionState subscription, String title, boolean visible, boolean loading, boolean enabled, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.subscription = subscription;
        this.title = title;
        this.visible = visible;
        this.loading = loading;
        this.enabled = enabled;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 is cast to Composer and p1 to Integer, so arguments of any other type throw
        // ClassCastException. The result of subscriptionCardSettings is returned unchanged.
        return SubscriptionCardSettingsComponent.subscriptionCardSettings(this.subscription, this.title, this.visible, this.loading, this.enabled, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.modifier, this.changed, this.defaults, (Composer) p0, (Integer) p1);
    }
}
