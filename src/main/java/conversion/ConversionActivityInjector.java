package conversion;

import com.torrerix.android.features.conversion.presentation.ui.activity.ConversionActivity;

/**
 * Implemented by the component that injects ConversionActivity; its Hilt base casts the component to this.
 */
public interface ConversionActivityInjector {
    void inject(ConversionActivity instance);
}
