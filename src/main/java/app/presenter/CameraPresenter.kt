package app.presenter

import dagger.Lazy

/** The camera screen's presenter: the camera it shows, made when first used. */
class CameraPresenter(private val camera: Lazy<*>) {
    val source: Any? get() = camera.get()
}
