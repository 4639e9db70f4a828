package webrtc

/** The selfie's video stream (stream capture mode). */
object WebRtc {
    class Track(val id: String)
}
