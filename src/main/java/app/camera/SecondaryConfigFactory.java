/*
 * Dagger factory that supplies the secondary detector configuration flow by calling the
 * component's secondaryDetectorConfig on every get. checkNotNullFromProvides throws if the
 * component returns null, and the value is then cast to MutableStateFlow.
 */
package app.camera;

/**
 * Factory for the secondary detector configuration flow
 */
public final class SecondaryConfigFactory implements dagger.internal.Factory<kotlinx.coroutines.flow.MutableStateFlow> {
  private final CameraComponent module;

  public SecondaryConfigFactory(CameraComponent module) {
    this.module = module;
  }

  @Override
  public kotlinx.coroutines.flow.MutableStateFlow get() {
    return provideSecondaryConfig(module);
  }

  public static SecondaryConfigFactory create(CameraComponent module) {
    return new SecondaryConfigFactory(module);
  }

  public static kotlinx.coroutines.flow.MutableStateFlow provideSecondaryConfig(
      CameraComponent module) {
    return (kotlinx.coroutines.flow.MutableStateFlow) dagger.internal.Preconditions.checkNotNullFromProvides(module.secondaryDetectorConfig());
  }
}
