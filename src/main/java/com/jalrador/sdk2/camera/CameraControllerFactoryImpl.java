/*
 * Adapts a CameraControllerCreator to the CameraController.CameraControllerFactory interface by
 * passing every createCamera call straight to the wrapped creator; create wraps one instance in a
 * Dagger provider so that all injection sites share it.
 */
package com.jalrador.sdk2.camera;

import capture.CameraControllerCreator;
import app.camera.CameraController;
import app.camera.CaptureOptions;

import androidx.camera.view.PreviewView;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class CameraControllerFactoryImpl implements CameraController.CameraControllerFactory {
  private final CameraControllerCreator delegate;

  CameraControllerFactoryImpl(CameraControllerCreator delegate) {
    this.delegate = delegate;
  }

  public static Provider create(CameraControllerCreator delegate) {
    return InstanceFactory.create(new CameraControllerFactoryImpl(delegate));
  }

  @Override
  public CameraController createCamera(
      CameraProperties cameraProperties,
      PreviewView previewView,
      CaptureOptions captureOptions) {
    // The arguments are neither checked nor changed here, so the creator alone decides how the
    // controller is built.
    return delegate.createController(cameraProperties, previewView, captureOptions);
  }
}
