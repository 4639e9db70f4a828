package camera

import android.util.Size

/** The camera that is open: its picture size and how its sensor is turned. */
class CameraInfo(val details: Details) {
    class Details(val size: Size, val sensorOrientation: Int)
}
