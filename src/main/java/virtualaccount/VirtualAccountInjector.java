package virtualaccount;

import com.torrerix.android.features.virtualaccount.presentation.ui.activity.VirtualAccountActivity;

/**
 * Implemented by the component that injects VirtualAccountActivity; its Hilt base casts the component to this.
 */
public interface VirtualAccountInjector {
    void inject(VirtualAccountActivity instance);
}
