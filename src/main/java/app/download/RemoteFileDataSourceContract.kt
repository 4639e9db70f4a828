package app.download

import java.io.File

/** Fetches a remote file into a local one (CacheRemoteFileDataSource). */
interface RemoteFileDataSourceContract {
    suspend fun downloadFile(fileUrl: String, fileName: String): File
}
