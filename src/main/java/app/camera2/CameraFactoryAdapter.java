/*
 * Adapts a CameraFactory to the Camera2Controller.Factory interface by forwarding createCamera
 * with its arguments unchanged. asProvider wraps one new adapter in a Dagger InstanceFactory so
 * the adapter can be injected wherever a Provider of the factory interface is expected.
 */
package app.camera2;

import com.jalrador.sdk2.camera.camera2.Camera2PreviewView;

import capture.CaptureListener;
import errors.ErrorListener;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class CameraFactoryAdapter implements Camera2Controller.Factory {
    private final CameraFactory factory;

    CameraFactoryAdapter(CameraFactory factory) {
        this.factory = factory;
    }

    public static Provider asProvider(CameraFactory factory) {
        // InstanceFactory hands back this same adapter on every get call, so all injection sites
        // share one adapter.
        return InstanceFactory.create(new CameraFactoryAdapter(factory));
    }

    @Override
    public Camera2Controller createCamera(CameraSession cameraSession, Camera2PreviewView camera2PreviewView, ImageFrameListener imageFrameListener, CaptureListener captureListener, ErrorListener errorListener, boolean enableFrontCameraMirroring) {
        return this.factory.createCamera(cameraSession, camera2PreviewView, imageFrameListener, captureListener, errorListener, enableFrontCameraMirroring);
    }
}
