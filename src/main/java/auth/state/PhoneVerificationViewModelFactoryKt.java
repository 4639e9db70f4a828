package auth.state;

import com.torrerix.android.presentation.viewmodel.auth.PhoneVerificationViewModel;

import Am.d_2;

public abstract class PhoneVerificationViewModelFactoryKt implements d_2 {
    /**
     * Returns a new view model on every call; nothing is cached.
     */
    public static final PhoneVerificationViewModel create() {
        return new PhoneVerificationViewModel();
    }
}
