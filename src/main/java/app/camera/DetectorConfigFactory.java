/*
 * Dagger factory that supplies the detector configuration flow by calling the component's
 * detectorConfig on every get. checkNotNullFromProvides throws if the component returns null, and
 * the value is then cast to MutableStateFlow.
 */
package app.camera;

/**
 * Factory for the detector configuration flow
 */
public final class DetectorConfigFactory implements dagger.internal.Factory<kotlinx.coroutines.flow.MutableStateFlow> {
  private final CameraComponent module;

  public DetectorConfigFactory(CameraComponent module) {
    this.module = module;
  }

  @Override
  public kotlinx.coroutines.flow.MutableStateFlow get() {
    return provideDetectorConfig(module);
  }

  public static DetectorConfigFactory create(CameraComponent module) {
    return new DetectorConfigFactory(module);
  }

  public static kotlinx.coroutines.flow.MutableStateFlow provideDetectorConfig(CameraComponent module) {
    return (kotlinx.coroutines.flow.MutableStateFlow) dagger.internal.Preconditions.checkNotNullFromProvides(module.detectorConfig());
  }
}
