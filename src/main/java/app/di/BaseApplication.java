/*
 * Application base that owns the Hilt application component and injects itself once at startup.
 * The component supplier builds AppComponent with an ApplicationContextModule wrapping this
 * instance. generatedComponent() returns that component through the component manager, and
 * inject() casts it to AppInjector to fill MyApplication's fields.
 */
package app.di;

import android.app.Application;

import com.torrerix.android.MyApplication;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier(){
        @Override
        public Object get() {
            return AppComponent.builder().applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this)).build();
        }
    });
    private boolean injected = false;

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    protected void inject() {
        // The flag turns later calls into no-ops, so injection happens only once. The running
        // object must be a MyApplication, or the cast throws ClassCastException.
        if(!injected) {
            injected = true;
            ((AppInjector)(generatedComponent())).injectMyApplication(((MyApplication)(dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
