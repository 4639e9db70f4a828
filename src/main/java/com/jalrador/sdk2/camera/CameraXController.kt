package com.jalrador.sdk2.camera

import android.content.Context
import androidx.camera.view.PreviewView
import app.camera.CaptureOptions
import app.presenter.CameraPresenter

/**
 * The CameraX camera's controller: the camera, the view that shows
 * its preview and the capture's options, for the presenter. Nothing drives it.
 */
class CameraXController(
    val context: Context,
    val presenter: CameraPresenter,
    val cameraProperties: CameraProperties,
    val previewView: PreviewView,
    val captureOptions: CaptureOptions,
)
