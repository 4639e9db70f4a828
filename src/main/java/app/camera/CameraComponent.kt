package app.camera

import app.presenter.CameraPresenter
import dagger.Lazy
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The camera's DI module: the face detector's two configurations, each a state that its users share, and the presenter
 * over the lazily made camera.
 */
class CameraComponent {
    private val detectorConfig = MutableStateFlow<Any?>(null)
    private val secondaryDetectorConfig = MutableStateFlow<Any?>(null)

    fun detectorConfig(): MutableStateFlow<Any?> = detectorConfig

    fun secondaryDetectorConfig(): MutableStateFlow<Any?> = secondaryDetectorConfig

    fun presenter(camera: Lazy<*>): CameraPresenter = CameraPresenter(camera)
}
