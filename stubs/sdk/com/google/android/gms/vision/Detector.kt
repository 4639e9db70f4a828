package com.google.android.gms.vision

import android.util.SparseArray

/**
 * Stand-in for Play services' vision detector (com.google.android.gms:play-services-vision is not
 * served and needs Google Play services): what it finds in each frame a [CameraSource] hands it goes
 * to its processor.
 */
abstract class Detector<T> {
    private var processor: Processor<T>? = null

    abstract fun detect(frame: Frame): SparseArray<T>

    fun setProcessor(processor: Processor<T>) {
        this.processor = processor
    }

    /** A frame from the camera: its detections go to the processor. */
    fun receiveFrame(frame: Frame) {
        processor?.receiveDetections(Detections(detect(frame)))
    }

    open fun release() {
        processor?.release()
        processor = null
    }

    interface Processor<T> {
        fun release()
        fun receiveDetections(detections: Detections<T>)
    }

    class Detections<T>(val detectedItems: SparseArray<T>)
}
