package app.camera;

/**
 * Factory for the detector configuration flow
 */
public final class DetectorConfigFactory implements Am.d_2<yn.z_2> {
  private final CameraComponent module;

  public DetectorConfigFactory(CameraComponent module) {
    this.module = module;
  }

  @Override
  public yn.z_2 get() {
    return provideDetectorConfig(module);
  }

  public static DetectorConfigFactory create(CameraComponent module) {
    return new DetectorConfigFactory(module);
  }

  public static yn.z_2 provideDetectorConfig(CameraComponent module) {
    // Each call asks the module again; nothing is cached in this factory.
    return (yn.z_2) Am.h_2.d(module.detectorConfig());
  }
}
