package app.di

import android.app.Service
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.internal.GeneratedComponent
import app.functions2.GetConversionOperationFlow
import com.torrerix.android.features.conversion.presentation.ui.service.ConversionTrackingService
import tracking.ConversionTrackingServiceInjector
import com.torrerix.android.services.push.TorrerixFirebaseMessagingService
import com.torrerix.android.services.push.TorrerixFirebaseMessagingService_GeneratedInjector

/**
 * The service component (Hilt's ServiceC, skeleton [ScopeBase]): injects the app's Hilt services.
 * It implements the injector of each service that is in the build; it extends [ScopeBase] once
 * the services that skeleton lists are in the build.
 */
class AppServiceComponent(
    val app: AppComponent,
    val service: Service,
) : ServiceComponent,
    GeneratedComponent,
    ConversionTrackingServiceInjector,
    TorrerixFirebaseMessagingService_GeneratedInjector {

    override fun inject(instance: ConversionTrackingService) {
        instance.getConversionOperationFlow = GetConversionOperationFlow(app.conversionOperationRepository, app.start.getMeUserUseCase)
    }

    override fun injectTorrerixFirebaseMessagingService(instance: TorrerixFirebaseMessagingService) {
        instance.sharedPreferences = app.sharedPreferencesStore
    }
}
