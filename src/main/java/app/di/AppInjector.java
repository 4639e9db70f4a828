package app.di;

import com.torrerix.android.MyApplication;

/**
 * BaseApplication casts g() to this type to inject MyApplication.
 */
public interface AppInjector {
  void injectMyApplication(MyApplication application);
}
