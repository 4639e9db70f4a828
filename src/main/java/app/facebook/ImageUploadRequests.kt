/*
 * Builds POST requests to the me/staging_resources Graph endpoint carrying one image under the
 * "file" parameter, always labelled image/png. createUriRequest chooses by scheme: file Uris with
 * a path go to createFileRequest, which opens the file read-only as a ParcelFileDescriptor, while
 * content Uris are attached as the Uri itself. Any other Uri throws a FacebookException.
 */
package app.facebook

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.internal.Utility
import java.io.File
import java.io.FileNotFoundException

/**
 * Builds GraphRequests for uploading an image to Meta Staging Resources endpoint:
 * `me/staging_resources`.
 */
object ImageUploadRequests {
  @JvmStatic
  @Throws(FileNotFoundException::class)
  fun createUriRequest(
      token: AccessToken?,
      imageUri: Uri,
      callback: GraphRequest.Callback?
  ): GraphRequest {
    val uriPath = imageUri.path
    // A file Uri whose path is null skips this branch, then fails the content check and ends in
    // the exception.
    return if (Utility.isFileUri(imageUri) && uriPath != null) {
      createFileRequest(token, File(uriPath), callback)
    } else if (Utility.isContentUri(imageUri)) {
      val args =
          Bundle(1).apply {
            putParcelable(
                "file",
                GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
            )
          }
      GraphRequest(token, "me/staging_resources", args, HttpMethod.POST, callback)
    } else {
      throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }
  }

  @JvmStatic
  @Throws(FileNotFoundException::class)
  fun createFileRequest(
      token: AccessToken?,
      file: File?,
      callback: GraphRequest.Callback?
  ): GraphRequest {
    // The file is opened here, so a missing or unreadable file throws FileNotFoundException before
    // any request is built.
    val outputParams =
        ParcelFileDescriptor.open(
            file,
            ParcelFileDescriptor.MODE_READ_ONLY,
        )
    val args =
        Bundle(1).apply {
          putParcelable(
              "file",
              GraphRequest.ParcelableResourceWithMimeType(outputParams, "image/png")
          )
        }
    return GraphRequest(token, "me/staging_resources", args, HttpMethod.POST, callback)
  }
}
