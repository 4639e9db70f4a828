package app.camera;

/**
 * Factory for the secondary detector configuration flow
 */
public final class SecondaryConfigFactory implements Am.d_2<yn.z_2> {
  private final CameraComponent module;

  public SecondaryConfigFactory(CameraComponent module) {
    this.module = module;
  }

  @Override
  public yn.z_2 get() {
    return provideSecondaryConfig(module);
  }

  public static SecondaryConfigFactory create(CameraComponent module) {
    return new SecondaryConfigFactory(module);
  }

  public static yn.z_2 provideSecondaryConfig(
      CameraComponent module) {
    // Uses the module's secondary configuration, not the one DetectorConfigFactory supplies.
    return (yn.z_2) Am.h_2.d(module.secondaryDetectorConfig());
  }
}
