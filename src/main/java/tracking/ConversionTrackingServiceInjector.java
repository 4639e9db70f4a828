package tracking;

import com.torrerix.android.features.conversion.presentation.ui.service.ConversionTrackingService;

/**
 * Implemented by the component that injects ConversionTrackingService; its Hilt base casts the component to this.
 */
public interface ConversionTrackingServiceInjector {
    void inject(ConversionTrackingService instance);
}
