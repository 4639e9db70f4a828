/*
 * Dagger factory that obtains the CameraPresenter from the component's presenter method, passing
 * it the raw provider wrapped as a Lazy. checkNotNullFromProvides throws on a null presenter.
 */
package app.camera;

import app.presenter.CameraPresenter;

/**
 * Factory for CameraPresenter
 */
public final class PresenterFactory implements dagger.internal.Factory<CameraPresenter> {
  private final CameraComponent module;

  private final javax.inject.Provider provider;

  public PresenterFactory(CameraComponent module,
      javax.inject.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CameraPresenter get() {
    // DoubleCheck.lazy defers the provider's get until the Lazy is first read and caches that
    // value afterwards. A new Lazy is made on each get.
    return providePresenter(module, dagger.internal.DoubleCheck.lazy(provider));
  }

  public static PresenterFactory create(CameraComponent module,
      javax.inject.Provider provider) {
    return new PresenterFactory(module, provider);
  }

  public static CameraPresenter providePresenter(CameraComponent module,
      dagger.Lazy provider) {
    return (CameraPresenter) dagger.internal.Preconditions.checkNotNullFromProvides(module.presenter(provider));
  }
}
