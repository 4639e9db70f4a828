package app.di;

import com.torrerix.android.MyApplication;

/**
 * BaseApplication casts generatedComponent() to this type to inject MyApplication.
 */
public interface AppInjector {
  void injectMyApplication(MyApplication application);
}
