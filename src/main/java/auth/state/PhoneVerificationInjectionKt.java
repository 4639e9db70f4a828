/*
 * Assigns the repository straight to the view model's phoneVerificationRepository field, with no
 * null check, replacing any earlier value.
 */
package auth.state;

import com.torrerix.android.presentation.viewmodel.auth.PhoneVerificationViewModel;

import app.phoneverification.PhoneVerificationRepository;

public abstract class PhoneVerificationInjectionKt {
    public static final void injectPhoneVerificationRepository(PhoneVerificationViewModel phoneVerificationViewModel, PhoneVerificationRepository repo) {
        phoneVerificationViewModel.phoneVerificationRepository = repo;
    }
}
