package capture

import com.jalrador.sdk2.camera.ExtractedTexts
import java.util.Date

/** What a capture of an id gave besides its image: the dates the user typed, or the texts extracted from the image. */
sealed class CaptureResult {
    data class Manual(val dateOfBirth: Date?, val expirationDate: Date?) : CaptureResult()
    data class Extracted(val texts: ExtractedTexts?) : CaptureResult()
}
