/*
 * Dagger factory that builds a new FaceRecognizer on every get. create always returns one shared
 * factory instance, held in a nested class that is loaded on first use.
 */
package app.camera;

/**
 * Factory for FaceRecognizer
 */
public final class RecognizerFactory implements dagger.internal.Factory<FaceRecognizer> {
  @Override
  public FaceRecognizer get() {
    return newRecognizer();
  }

  public static RecognizerFactory create() {
    return InstanceHolder.instance();
  }

  public static FaceRecognizer newRecognizer() {
    return new FaceRecognizer();
  }

  private abstract static class InstanceHolder {
    private static final RecognizerFactory INSTANCE = new RecognizerFactory();

    static RecognizerFactory instance() {
      return INSTANCE;
    }
  }
}
