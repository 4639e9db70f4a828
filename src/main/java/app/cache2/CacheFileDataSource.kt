/*
 * Passes each download request unchanged to the injected remote data source and returns whatever
 * file that source produces.
 */
package app.cache2

import app.download.RemoteFileDataSourceContract
import java.io.File

class CacheFileDataSource(
    private val cacheRemoteFileDataSource: RemoteFileDataSourceContract,
) : CacheRemoteFileRepository {

    override suspend fun downloadFile(fileUrl: String, fileName: String): File =
        cacheRemoteFileDataSource.downloadFile(fileUrl, fileName)
}
