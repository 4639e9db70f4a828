/*
 * A Dagger Factory type whose static create returns a new PhoneVerificationViewModel, built with
 * its no-argument constructor, on each call.
 */
package auth.state;

import com.torrerix.android.presentation.viewmodel.auth.PhoneVerificationViewModel;

import dagger.internal.Factory;

public abstract class PhoneVerificationViewModelFactoryKt implements Factory {
    public static final PhoneVerificationViewModel create() {
        return new PhoneVerificationViewModel();
    }
}
