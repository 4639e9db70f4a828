/*
 * Retrofit call that GETs a caller-supplied URL and returns its raw body.
 */
package app.download

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface FileDownloaderApi {

    @GET
    suspend fun fetchFile(@Url fileUrl: String): ResponseBody
}
