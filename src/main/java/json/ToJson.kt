package json

import app.common.toJson as asJson

/** app.common's JSON text of a value (Gson). */
fun Any?.toJson(): String = asJson()
