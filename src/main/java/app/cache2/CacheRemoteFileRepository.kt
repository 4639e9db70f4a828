package app.cache2

import java.io.File

/** Downloads a remote file into the app's cache (CacheFileDataSource). */
interface CacheRemoteFileRepository {
    suspend fun downloadFile(fileUrl: String, fileName: String): File
}
