package app.camera;

/**
 * Factory for FaceDetector
 */
public final class FaceDetectorFactory implements Am.d_2<FaceDetector> {
  private final Um.a_2<FaceRecognizer> sourceProvider;

  private final Um.a_2<yn.z_2> optionsProvider;

  public FaceDetectorFactory(Um.a_2<FaceRecognizer> sourceProvider,
      Um.a_2<yn.z_2> optionsProvider) {
    this.sourceProvider = sourceProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public FaceDetector get() {
    // Both providers are queried on every call, so each get yields a new detector built from
    // current dependencies.
    return provideDetector(sourceProvider.get(), optionsProvider.get());
  }

  public static FaceDetectorFactory create(
      Um.a_2<FaceRecognizer> sourceProvider,
      Um.a_2<yn.z_2> optionsProvider) {
    return new FaceDetectorFactory(sourceProvider, optionsProvider);
  }

  /**
   * Static so the same construction can be used without a factory instance.
   */
  public static FaceDetector provideDetector(FaceRecognizer source,
      yn.z_2 options) {
    return new FaceDetector(source, options);
  }
}
