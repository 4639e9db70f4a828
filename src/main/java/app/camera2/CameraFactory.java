/*
 * Builds Camera2Controller instances, taking the Android Context and CameraSettings from two
 * injected providers and the session, preview view, listeners and mirroring flag from the caller.
 * createCamera resolves both providers on every call and hands everything to the static newCamera,
 * which only calls the controller constructor.
 */
package app.camera2;

import android.content.Context;

import com.jalrador.sdk2.camera.camera2.Camera2PreviewView;

import capture.CaptureListener;
import errors.ErrorListener;
import javax.inject.Provider;
import settings.CameraSettings;

public final class CameraFactory {
    /**
     * Raw Provider whose result createCamera casts to Context without a check.
     */
    private final Provider contextProvider;
    /**
     * Raw Provider whose result createCamera casts to CameraSettings without a check.
     */
    private final Provider settingsProvider;

    public CameraFactory(Provider contextProvider, Provider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static CameraFactory create(Provider contextProvider, Provider settingsProvider) {
        return new CameraFactory(contextProvider, settingsProvider);
    }

    public static Camera2Controller newCamera(Context context, CameraSettings cameraSettings, CameraSession cameraSession, Camera2PreviewView camera2PreviewView, ImageFrameListener imageFrameListener, CaptureListener captureListener, ErrorListener errorListener, boolean enableFrontCameraMirroring) {
        return new Camera2Controller(context, cameraSettings, cameraSession, camera2PreviewView, imageFrameListener, captureListener, errorListener, enableFrontCameraMirroring);
    }

    public Camera2Controller createCamera(CameraSession cameraSession, Camera2PreviewView camera2PreviewView, ImageFrameListener imageFrameListener, CaptureListener captureListener, ErrorListener errorListener, boolean enableFrontCameraMirroring) {
        // Providers are read at creation time rather than in the constructor, so each controller
        // gets whatever they return at that moment; a provider yielding another type fails here
        // with ClassCastException.
        return newCamera((Context) this.contextProvider.get(), (CameraSettings) this.settingsProvider.get(), cameraSession, camera2PreviewView, imageFrameListener, captureListener, errorListener, enableFrontCameraMirroring);
    }
}
