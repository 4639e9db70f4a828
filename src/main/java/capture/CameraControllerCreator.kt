package capture

import androidx.camera.view.PreviewView
import app.camera.CameraController
import app.camera.CaptureOptions
import com.jalrador.sdk2.camera.CameraProperties

/** Makes the camera's controller for a camera, the view that shows its preview and the capture's options. */
fun interface CameraControllerCreator {
    fun createController(cameraProperties: CameraProperties, previewView: PreviewView, captureOptions: CaptureOptions): CameraController
}
