/*
 * Captures five arguments so that SignUpCredentialsContent.show can be run later as a Function0.
 */
package signupui;

import J0.e_2;

import androidx.compose.ui.platform.I1_2;

import ln.Function0;

import s0.p0_2;

public final class LazyDialogCall implements Function0 {
    public final I1_2 owner;
    public final e_2 params;
    public final p0_2 onBack;
    public final p0_2 onDone;
    public final p0_2 onNext;

    public LazyDialogCall(I1_2 owner, e_2 params, p0_2 onBack, p0_2 onDone, p0_2 onNext) {
        this.owner = owner;
        this.params = params;
        this.onBack = onBack;
        this.onDone = onDone;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls show again with the same stored arguments and returns its result;
        // nothing is cached.
        return SignUpCredentialsContent.show(this.owner, this.params, this.onBack, this.onDone, this.onNext);
    }
}
