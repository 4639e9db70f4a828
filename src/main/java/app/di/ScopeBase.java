/*
 * Service-scoped Hilt component type that also carries the Firebase messaging service's generated
 * injector.
 */
package app.di;

import com.torrerix.android.services.push.TorrerixFirebaseMessagingService_GeneratedInjector;

public abstract class ScopeBase implements rb.a_2, TorrerixFirebaseMessagingService_GeneratedInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
