package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.inquiry.network.InternalErrorInfo

/** A selfie the step took: the file it is saved in, how and when it was taken, and which pose. */
object Selfie {
    enum class CaptureType { MANUAL, AUTO }

    enum class Source { MANUAL, AUTO }

    /** The pose a selfie shows. */
    enum class Kind { CENTER, LEFT, RIGHT }

    data class SelfieImage(
        val filepath: String,
        val captureType: CaptureType = CaptureType.MANUAL,
        val source: Source,
        val timestamp: Long,
        val kind: Kind = Kind.CENTER,
    )
}

/** What the camera reports while it takes a selfie. */
object SelfieCapture {
    sealed class Event {
        data class Completed(val image: Selfie.SelfieImage) : Event()
        object Cancelled : Event()
        data class Progressed(val progress: Int) : Event()
        data class Failed(val error: InternalErrorInfo) : Event()
    }
}

/** What the face detection reports on the camera's frames, and the countdown's ticks. */
object FaceDetectionWorker {
    sealed class Result {
        object FaceDetected : Result()
        data class Failed(val status: facedetection.FaceDetectionStatus) : Result()
    }

    sealed class Event {
        data class Tick(val validationsCompleted: Int) : Event()
    }
}
