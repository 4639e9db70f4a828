package app.camera;

import app.presenter.CameraPresenter;

/**
 * Factory for CameraPresenter
 */
public final class PresenterFactory implements Am.d_2<CameraPresenter> {
  private final CameraComponent module;

  private final Um.a_2 provider;

  public PresenterFactory(CameraComponent module,
      Um.a_2 provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CameraPresenter get() {
    // The provider is wrapped on each call before being handed to the module.
    return providePresenter(module, Am.c_2.b(provider));
  }

  public static PresenterFactory create(CameraComponent module,
      Um.a_2 provider) {
    return new PresenterFactory(module, provider);
  }

  public static CameraPresenter providePresenter(CameraComponent module,
      pm.a_2 provider) {
    // The module result goes through a helper before the cast, so the returned presenter comes
    // only from the module.
    return (CameraPresenter) Am.h_2.d(module.presenter(provider));
  }
}
