/*
 * Reduces a Leanplum response to one entity: the list delegates to its first item, which maps to
 * success, its own error, or a generic "Unexpected Error" failure.
 */
package app.leanplum3

import app.leanplum.LeanplumError
import app.leanplum.LeanplumResponse
import app.leanplum.LeanplumResponseItem
import com.torrerix.android.domain.models.leanplum.LeanplumErrorEntity
import com.torrerix.android.domain.models.leanplum.LeanplumResponseEntity

fun LeanplumResponse.toLeanplumResponseEntity(): LeanplumResponseEntity {
    return if (response != null && response.isNotEmpty()) return response.first().toLeanplumResponseEntity() else LeanplumResponseEntity(success = false, error = LeanplumErrorEntity(message = "Unexpected Error"))
}
fun LeanplumResponseItem?.toLeanplumResponseEntity(): LeanplumResponseEntity {

    return when{
        this?.success == true -> LeanplumResponseEntity(success = true)
        // Reached only when success isn't true; a null success becomes false, and an error without
        // a message falls back to the generic one.
        this?.error != null -> LeanplumResponseEntity(success = this.success ?: false , error = this.error.toLeanplumErrorEntity() ?: LeanplumErrorEntity(message = "Unexpected Error"))
        else -> LeanplumResponseEntity(success = false, error = LeanplumErrorEntity(message = "Unexpected Error") )
    }
}

fun LeanplumError?.toLeanplumErrorEntity(): LeanplumErrorEntity? {
    return this?.message?.let { LeanplumErrorEntity(it) }
}
