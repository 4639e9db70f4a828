package conversion;

import com.torrerix.android.features.conversion.presentation.ui.activity.SecondConversionCreateOperationActivity;

/**
 * Implemented by the component that injects SecondConversionCreateOperationActivity; its Hilt base casts the component to this.
 */
public interface SecondConversionCreateOperationInjector {
    void inject(SecondConversionCreateOperationActivity instance);
}
