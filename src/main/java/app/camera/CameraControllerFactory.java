/*
 * Builds CameraXController instances from a Context and a CameraPresenter taken from providers,
 * plus the camera properties, preview view and capture options given on each call.
 * createController queries both providers and builds a new controller every time. The static
 * provideCameraController does the same construction for callers that already hold the
 * dependencies.
 */
package app.camera;

import android.content.Context;

import androidx.camera.view.PreviewView;

import app.presenter.CameraPresenter;

import com.jalrador.sdk2.camera.CameraProperties;
import com.jalrador.sdk2.camera.CameraXController;

/**
 * Factory for CameraXController
 */
public final class CameraControllerFactory {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CameraPresenter> modelProvider;

  public CameraControllerFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CameraPresenter> modelProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
  }

  public CameraXController createController(CameraProperties overlayView, PreviewView previewView,
      CaptureOptions cameraOpts) {
    // The providers are queried here rather than in the constructor, so what they hand out is
    // decided per call.
    return provideCameraController(contextProvider.get(), modelProvider.get(), overlayView,
        previewView, cameraOpts);
  }

  public static CameraControllerFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CameraPresenter> modelProvider) {
    return new CameraControllerFactory(contextProvider, modelProvider);
  }

  public static CameraXController provideCameraController(Context context, CameraPresenter model,
      CameraProperties overlayView, PreviewView previewView, CaptureOptions cameraOpts) {
    return new CameraXController(context, model, overlayView, previewView, cameraOpts);
  }
}
