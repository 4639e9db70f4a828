/*
 * Dagger factory that builds a FaceDetector from a FaceRecognizer and an options state flow, both
 * taken from providers on each get call. Each call constructs a new FaceDetector. Whether the
 * recognizer and flow are shared depends on what the providers return. The static create and
 * provideDetector methods build the factory or the detector directly.
 */
package app.camera;

/**
 * Factory for FaceDetector
 */
public final class FaceDetectorFactory implements dagger.internal.Factory<FaceDetector> {
  private final javax.inject.Provider<FaceRecognizer> sourceProvider;

  private final javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow> optionsProvider;

  public FaceDetectorFactory(javax.inject.Provider<FaceRecognizer> sourceProvider,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow> optionsProvider) {
    this.sourceProvider = sourceProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public FaceDetector get() {
    return provideDetector(sourceProvider.get(), optionsProvider.get());
  }

  public static FaceDetectorFactory create(
      javax.inject.Provider<FaceRecognizer> sourceProvider,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow> optionsProvider) {
    return new FaceDetectorFactory(sourceProvider, optionsProvider);
  }

  public static FaceDetector provideDetector(FaceRecognizer source,
      kotlinx.coroutines.flow.MutableStateFlow options) {
    return new FaceDetector(source, options);
  }
}
