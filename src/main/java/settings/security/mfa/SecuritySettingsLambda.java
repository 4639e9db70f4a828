/*
 * Captures a security settings view model, two l_2 values, five a_2 values and two ints, and
 * replays them into SecuritySettingsKt.mfaComposeScreenEntry when invoked with a Composer and an
 * Integer. As a two-argument Kotlin function, it lets these captured values travel as one callable
 * object.
 */
package settings.security.mfa;

import androidx.compose.runtime.Composer;

import com.torrerix.android.presentation.viewmodel.settings.security.SecuritySettingsViewModel;

import kotlin.jvm.functions.Function2;

import ln.a_2;
import ln.l_2;

public final class SecuritySettingsLambda implements Function2 {
    public final SecuritySettingsViewModel viewModel;
    public final l_2 onEnable;
    public final l_2 onDisable;
    public final a_2 onChangePin;
    public final a_2 onChangePassword;
    public final a_2 onBiometricToggle;
    public final a_2 onLogout;
    public final a_2 onDeleteAccount;
    public final int requestCode;
    public final int resultCode;

    /**
     * Stores every argument unchanged; nothing is called until invoke runs.
     */
    public SecuritySettingsLambda(
            SecuritySettingsViewModel viewModel,
            l_2 onEnable,
            l_2 onDisable,
            a_2 onChangePin,
            a_2 onChangePassword,
            a_2 onBiometricToggle,
            a_2 onLogout,
            a_2 onDeleteAccount,
            int requestCode,
            int resultCode
    ) {
        this.viewModel = viewModel;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
        this.onChangePin = onChangePin;
        this.onChangePassword = onChangePassword;
        this.onBiometricToggle = onBiometricToggle;
        this.onLogout = onLogout;
        this.onDeleteAccount = onDeleteAccount;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    /**
     * p1 is cast to Composer and p2 to Integer, so an argument of another type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // The stored values go in the same order the constructor took them, followed by the two
        // invoke arguments, and the callee's result is returned as is.
        return SecuritySettingsKt.mfaComposeScreenEntry(
                viewModel,
                onEnable,
                onDisable,
                onChangePin,
                onChangePassword,
                onBiometricToggle,
                onLogout,
                onDeleteAccount,
                requestCode,
                resultCode,
                (Composer) p1,
                (Integer) p2
        );
    }
}
