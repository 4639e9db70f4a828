/*
 * Dagger factory that builds a GovernmentIdController from a capture config, a camera and a frame
 * processor, each pulled from its own Provider. get resolves the three providers in that order and
 * passes the results to newInstance, which constructs a new controller on every call.
 */
package idcapture.ui;

import dagger.internal.Factory;

import app.camera.CaptureConfig;

import capture.frames.FrameProcessor;

import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdController;

import javax.inject.Provider;

public final class GovernmentIdControllerFactory implements Factory {
    private final Provider<CaptureConfig> primaryProvider;

    private final Provider<com.jalrador.sdk2.camera.CaptureCamera> cameraProvider;

    private final Provider<FrameProcessor> secondaryProvider;

    /**
     * Providers arrive untyped in the order config, camera, processor. A mismatched order only
     * surfaces as a ClassCastException from the casts in get.
     */
    public GovernmentIdControllerFactory(Provider configProvider, Provider cameraProvider, Provider processorProvider) {
        this.primaryProvider = configProvider;
        this.cameraProvider = cameraProvider;
        this.secondaryProvider = processorProvider;
    }

    public static GovernmentIdControllerFactory create(Provider configProvider, Provider cameraProvider, Provider processorProvider) {
        return new GovernmentIdControllerFactory(configProvider, cameraProvider, processorProvider);
    }

    public static GovernmentIdController newInstance(CaptureConfig config, com.jalrador.sdk2.camera.CaptureCamera camera, FrameProcessor processor) {
        return new GovernmentIdController(config, camera, processor);
    }

    @Override
    public GovernmentIdController get() {
        return newInstance(
                (CaptureConfig) this.primaryProvider.get(), (com.jalrador.sdk2.camera.CaptureCamera) this.cameraProvider.get(), (FrameProcessor) this.secondaryProvider.get());
    }
}
