package app.camera;

/**
 * Factory for CaptureConfig
 */
public final class ProcessorFactory implements Am.d_2<CaptureConfig> {
  private final Um.a_2<yn.z_2> moduleProvider;

  public ProcessorFactory(Um.a_2<yn.z_2> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public CaptureConfig get() {
    // Each call builds a new CaptureConfig around the current provider value.
    return provideProcessor(moduleProvider.get());
  }

  public static ProcessorFactory create(
      Um.a_2<yn.z_2> moduleProvider) {
    return new ProcessorFactory(moduleProvider);
  }

  public static CaptureConfig provideProcessor(yn.z_2 module) {
    return new CaptureConfig(module);
  }
}
