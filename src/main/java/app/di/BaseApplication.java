package app.di;

import android.app.Application;

import com.torrerix.android.MyApplication;

public abstract class BaseApplication extends Application implements zm.c_2 {

    private final xm.d_2 componentManager = new xm.d_2(new xm.e_2(){
        @Override
        public Object get() {
            return AppComponent.builder().applicationContextModule(new ym.a_2(BaseApplication.this)).build();
        }
    });
    private boolean injected = false;

    public final xm.d_2 getComponentManager() {
        return componentManager;
    }

    protected void inject() {
        // The flag makes injection run at most once per instance, even if inject is called again.
        if(!injected) {
            injected = true;
            ((AppInjector)(g())).injectMyApplication(((MyApplication)(zm.e_2.a(this))));
        }
    }

    @Override
    public final Object g() {
        return getComponentManager().g();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so the injected fields are already set when it
        // runs.
        inject();
        super.onCreate();
    }
}
