package app.camera;

import com.jalrador.sdk2.camera.CameraSource;

/**
 * Factory for CameraSource
 */
public final class CameraSessionFactory implements Am.d_2<CameraSource> {
  @Override
  public CameraSource get() {
    return newCameraSource();
  }

  public static CameraSessionFactory create() {
    // Always returns the same factory instance, but each get builds a new CameraSource.
    return InstanceHolder.instance();
  }

  public static CameraSource newCameraSource() {
    return new CameraSource();
  }

  private abstract static class InstanceHolder {
    private static final CameraSessionFactory INSTANCE = new CameraSessionFactory();

    static CameraSessionFactory instance() {
      return INSTANCE;
    }
  }
}
