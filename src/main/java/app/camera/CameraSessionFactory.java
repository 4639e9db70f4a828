package app.camera;

import com.jalrador.sdk2.camera.CameraProperties;

/**
 * Factory for CameraProperties
 */
public final class CameraSessionFactory implements dagger.internal.Factory<CameraProperties> {
  @Override
  public CameraProperties get() {
    return newCameraSource();
  }

  public static CameraSessionFactory create() {
    // Always returns the same factory instance, but each get builds a new CameraProperties.
    return InstanceHolder.instance();
  }

  public static CameraProperties newCameraSource() {
    return new CameraProperties();
  }

  private abstract static class InstanceHolder {
    private static final CameraSessionFactory INSTANCE = new CameraSessionFactory();

    static CameraSessionFactory instance() {
      return INSTANCE;
    }
  }
}
