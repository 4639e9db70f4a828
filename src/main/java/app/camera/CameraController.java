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
  kotlinx.coroutines.flow.StateFlow getCameraState();

  /**
   * These operations take a continuation, so they suspend and resume when the camera finishes.
   */
  Object takePicture(kotlin.coroutines.Continuation continuation);

  View getPreviewView();

  void prepareRecording();

  void setFrontCamera(boolean front);

  Object startRecording(kotlin.coroutines.Continuation continuation);

  Object stopRecording(kotlin.coroutines.Continuation continuation);

  void closeCamera();

  CameraProperties getCameraProperties();

  /** Makes a controller for a camera, the view that shows its preview and the capture's options. */
  interface CameraControllerFactory {
    CameraController createCamera(CameraProperties cameraProperties, androidx.camera.view.PreviewView previewView, CaptureOptions captureOptions);
  }
}
