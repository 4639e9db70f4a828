package auth;

import com.torrerix.android.features.auth.presentation.ui.activity.CompleteProfileStepsActivity;

/**
 * Implemented by the component that injects CompleteProfileStepsActivity; its Hilt base casts the component to this.
 */
public interface CompleteProfileStepsInjector {
    void inject(CompleteProfileStepsActivity instance);
}
