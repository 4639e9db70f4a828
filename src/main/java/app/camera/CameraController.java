package app.camera;

import android.view.View;

import com.jalrador.sdk2.camera.CameraProperties;

/**
 * Controller for camera capture operations.
 */
public interface CameraController {
  void setTorchEnabled(boolean enabled);

  /**
   * Callers observe camera state through the returned object, not through callbacks.
   */
  yn.O_2 getCameraState();

  /**
   * These operations take a continuation, so they suspend and resume when the camera finishes.
   */
  Object takePicture(bn.d_2 continuation);

  View getPreviewView();

  void prepareRecording();

  void setFrontCamera(boolean front);

  Object startRecording(bn.d_2 continuation);

  Object stopRecording(bn.d_2 continuation);

  void closeCamera();

  CameraProperties getCameraProperties();
}
