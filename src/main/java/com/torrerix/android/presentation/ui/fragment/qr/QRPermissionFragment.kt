package com.torrerix.android.presentation.ui.fragment.qr

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.torrerix.android.util.extensions.PermissionUtils
import com.torrerix.android.util.localization.tSafely

/**
 * Base for fragments needing the camera: subclasses get exactly one callback per request, granted
 * or denied.
 */
abstract class QRPermissionFragment : Fragment() {
  /**
   * Launcher used by view fragments requiring camera permission.
   */
  private val permissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
      if (results[CAMERA] == true) onPermissionGranted()
      else onPermissionDenied(tSafely("SETTINGS:ANDROID.ERROR_QR_PERMISSIONS"))
    }

  /**
   * Requests the camera and storage permissions required for [QRFragment],
   * or calls [onPermissionGranted] if they are already granted.
   */
  fun requestCameraPermissions() {
    // Storage permissions are checked together with the camera, so a missing storage grant also
    // triggers the request.
    if (PermissionUtils.hasPermissions(requireContext(), WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA)) {
      onPermissionGranted()
    } else {
      permissionLauncher.launch(arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA))
    }
  }

  /**
   * Gets called once camera permissions are granted.
   */
  abstract fun onPermissionGranted()

  /**
   * Gets called if denied camera permission.
   */
  abstract fun onPermissionDenied(message: String)
}
