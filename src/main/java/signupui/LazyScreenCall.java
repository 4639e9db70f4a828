/*
 * Captures an owner, route, params and two callbacks so that
 * SignUpUserScreenKt.onEntityNameDoneBridge runs only when invoked.
 */
package signupui;

import J0.e_2;

import androidx.compose.ui.platform.I1_2;

import ln.Function0;

import s0.p0_2;

public final class LazyScreenCall implements Function0 {
    public final I1_2 owner;
    public final String route;
    public final e_2 params;
    public final p0_2 onBack;
    public final p0_2 onDone;

    public LazyScreenCall(I1_2 owner, String route, e_2 params, p0_2 onBack, p0_2 onDone) {
        this.owner = owner;
        this.route = route;
        this.params = params;
        this.onBack = onBack;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Every call forwards the same stored values and returns the bridge's result; no result is
        // cached.
        return SignUpUserScreenKt.onEntityNameDoneBridge(this.owner, this.route, this.params, this.onBack, this.onDone);
    }
}
