package app.bundle

import android.os.Bundle
import app.error2.toBundle as mapToBundle

/** The map-to-Bundle conversion of app.error2 under the name the event loggers import. */
fun Map<String, Any?>.toBundle(): Bundle = mapToBundle()
