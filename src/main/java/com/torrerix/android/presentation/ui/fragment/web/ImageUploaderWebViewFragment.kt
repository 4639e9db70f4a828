/*
 * Base fragment that lets web pages upload images. Its chrome client replaces the page's file
 * chooser with a system chooser offering a multi-image gallery pick and, when a camera app exists,
 * a photo saved to a new file in the public Pictures folder. onActivityResult turns the outcome
 * into URIs for the page. The pending page callback and the camera file path are shared state: the
 * chooser sets them, and the result for request code 1 consumes them. The client also opens
 * new-window links externally and gives camera or microphone access only to pages on the app's own
 * host.
 */
package com.torrerix.android.presentation.ui.fragment.web

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torrerix.android.R
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragment
import com.torrerix.android.util.NavigationUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

abstract class ImageUploaderWebViewFragment : Fragment() {

    /**
     * The page's pending chooser callback; it is answered at most once and then set to null.
     */
    private var filePathCallback: ValueCallback<Array<Uri?>>? = null
    /**
     * "file:"-prefixed absolute path of the photo target, or null when no camera file was created.
     */
    private var capturedImagePath: String? = null
    /**
     * Length of the camera file after the result; a nonzero value means the camera wrote a photo.
     */
    private var selectedFileSize = 0L
    private var resultDelivered = false

    private val logTag: String = WebViewFragment::class.java.simpleName

    private val permissionRequestCode = 1

    /**
     * The whole set is requested together, even though requestMediaPermissions tests only three of
     * these before asking.
     */
    private val requiredPermissions =
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
        )


    /**
     * The timestamp prefix has one-second resolution, and createTempFile appends generated
     * characters, so two captures in the same second still get distinct names. Throws IOException
     * when the Pictures folder cannot be written.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }

    /*Allows us to check if the permissions required were granted by the user. */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all {
            // all() returns true for an empty array, so no permissions means granted.
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Asks for all five permissions when write storage, read storage or camera is missing. It
     * returns at once without waiting for the user's answer.
     */
    fun requestMediaPermissions() {
        val result1 = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val result2 = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
        val result3 = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        if (result1 != PackageManager.PERMISSION_GRANTED || result2 != PackageManager.PERMISSION_GRANTED || result3 != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                requiredPermissions,
                permissionRequestCode,
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        NavigationUtils.log(logTag, "onActivityResult")
        // Only results for request code 1 with a pending callback are handled here; all others
        // pass to the superclass.
        if (requestCode != 1 || this.filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, intent)
            return
        }

        // The size is reset first so that a failure below leaves 0. That happens when there is no
        // camera path (the !! throws and is caught) or when the file is missing (length() returns
        // 0).
        selectedFileSize = 0L
        try {
            val imagePath = this.capturedImagePath!!.replace("file:", "")

            selectedFileSize = File(imagePath).length()
        } catch (e: Exception) {
            NavigationUtils.log(logTag, "Error while opening image file" + e.localizedMessage)
        }

        // No returned intent and no camera file is treated as a cancel: the page gets null.
        if (intent == null && this.capturedImagePath == null) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }

        var clipData: ClipData?
        val numSelectedFiles: Int
        // Count for a multi-select is the clip item count; a single pick with only a data string
        // counts as 1; anything else counts as 0.
        if (intent == null || intent.clipData == null) {
            clipData = null
            numSelectedFiles =
                if (intent == null || intent.dataString == null) {
                    0
                } else {
                    1
                }
        } else {
            clipData = intent.clipData
            numSelectedFiles = clipData!!.itemCount
        }

        // Filled only on RESULT_OK, so any other result code delivers an array of numSelectedFiles
        // nulls.
        var results: Array<Uri?> = arrayOfNulls(numSelectedFiles)

        if (resultCode == Activity.RESULT_OK) {

            // A captured photo wins over any intent data. Example: the camera file was created but
            // the user picked 3 gallery images instead, so the file length is 0 and the clip
            // branch returns those 3 URIs.
            if (selectedFileSize != 0L) {
                capturedImagePath?.let {
                    results = arrayOf<Uri?>(Uri.parse(it))
                }
            } else if (intent?.clipData == null) {
                results = if (intent?.data == null) arrayOf<Uri?>() else arrayOf<Uri?>(intent.data)
            } else {
                var i = 0
                while (i < numSelectedFiles) {
                    results[i] = clipData?.getItemAt(i)?.uri
                    i += 1
                }
            }
        }

        // Clearing the callback makes a later code-1 result fall through to the superclass.
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
        resultDelivered = true
    }

    /**
     * An inner class, so it reads and writes the fragment's callback and camera path directly.
     */
    @Suppress("DEPRECATION")
    inner class PQChromeClient : WebChromeClient() {
        /**
         * Change default fileChooser with input capture enabled for the camera allowing for pop-up
         * options like take a picture/choose from gallery
         */
        override fun onShowFileChooser(
            view: WebView,
            filePath: ValueCallback<Array<Uri?>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // Without camera permission the request is started and false is returned, so this
            // callback is not used. The user must open the chooser again after granting.
            if (!this@ImageUploaderWebViewFragment.hasPermissions(
                    requireContext(),
                    arrayOf(Manifest.permission.CAMERA),
                )
            ) {
                requestMediaPermissions()
                return false
            }
            logTag.let {
                NavigationUtils.log(
                    it,
                    "onShowFileChooser",
                )
            }
            // WebView expects every chooser callback to be answered, so an older one still waiting
            // gets null before it is replaced.
            if (this@ImageUploaderWebViewFragment.filePathCallback != null) {
                this@ImageUploaderWebViewFragment.filePathCallback?.onReceiveValue(null)
            }
            this@ImageUploaderWebViewFragment.filePathCallback = filePath
            // Reset so a camera path from an earlier chooser cannot leak into this result.
            capturedImagePath = null

            logTag.let {
                NavigationUtils.log(
                    it,
                    filePath.toString(),
                )
            }

            var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent!!.resolveActivity(requireContext().packageManager) != null) {
                var photoFile: File? = null
                try {
                    photoFile = createImageFile()
                    takePictureIntent.putExtra("PhotoPath", capturedImagePath)
                } catch (ex: IOException) {
                    logTag.let {
                        NavigationUtils.log(
                            it,
                            "Unable to create Image File: $ex",
                        )
                    }
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The "file:" prefix is stripped in onActivityResult to measure the file. The
                    // same string is parsed as the URI delivered to the page.
                    capturedImagePath = "file:" + photoFile.absolutePath
                    takePictureIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(photoFile),
                    )
                } else {
                    // A null intent drops the camera option from the chooser, leaving only the
                    // gallery.
                    takePictureIntent = null
                }
            }

            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            contentSelectionIntent.type = "image/*"

            // The camera intent, when present, appears as an extra initial choice beside the
            // gallery picker.
            val intentArray: Array<Intent> = takePictureIntent?.let { arrayOf(it) } ?: arrayOf()

            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

            // Request code 1 is the value onActivityResult checks.
            this@ImageUploaderWebViewFragment.startActivityForResult(
                Intent.createChooser(chooserIntent, "Select images"),
                1,
            )
            return true
        }

        /**
         * Opens the link under the touch point in an external viewer. Returning false means no new
         * WebView window is created. When the hit test carries no URL, nothing opens.
         */
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message,
        ): Boolean {
            NavigationUtils.log(logTag, "onCreateWindow")
            val target = view.hitTestResult
            val url = target.extra ?: return false
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            view.context.startActivity(intent)
            return false
        }

        /**
         * Example with base "example.com": host "pay.example.com" is granted, but "badexample.com"
         * is denied because the suffix must start with a dot. An empty base denies every request.
         * An exception is only logged, leaving the request unanswered.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            try {
                // Only the app's own pages (its host or a subdomain of it) get the camera or the
                // microphone; a request from any other page is refused.
                val host = request?.origin?.host?.lowercase().orEmpty()
                val base = getString(R.string.url_base).lowercase()
                if (base.isNotEmpty() && (host == base || host.endsWith(".$base"))) request?.grant(request.resources) else request?.deny()
            } catch (e: Exception) {
                logTag.let {
                    NavigationUtils.log(
                        it,
                        e.localizedMessage,
                    )
                }
            }
        }
    }

    companion object
}
