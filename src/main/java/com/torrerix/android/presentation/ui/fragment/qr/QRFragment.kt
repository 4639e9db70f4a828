/*
 * Shows a screen that either scans a barcode with the camera or shows the user's own code,
 * switched by a toggle, and returns the first scanned value to the calling activity. onCreateView
 * inflates the binding and wires the toggle and the share button. onViewCreated builds the
 * detector and camera source only on devices that report a camera, then hooks the preview surface.
 * Surface creation asks the base class for permissions, and a grant starts the camera into that
 * surface. Detections then set the activity result and finish it, and onDestroyView releases
 * whichever of the two objects were built.
 */
package com.torrerix.android.presentation.ui.fragment.qr

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import com.torrerix.android.databinding.FragmentQrBinding
import com.torrerix.android.presentation.ui.activity.GenericActivity
import com.torrerix.android.util.extensions.collapse
import com.torrerix.android.util.extensions.hide
import com.torrerix.android.util.extensions.hideText
import com.torrerix.android.util.extensions.setupToolbar
import com.torrerix.android.util.extensions.show
import com.torrerix.android.util.extensions.showSnackbar
import com.torrerix.android.util.localization.tSafely
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import java.io.IOException

class QRFragment : QRPermissionFragment() {
  /**
   * Assigned only in onViewCreated and only when the device reports a camera, so it can stay
   * uninitialized for the whole fragment life.
   */
  private lateinit var cameraSource: CameraSource
  private lateinit var barcodeDetector: BarcodeDetector
  private lateinit var binding: FragmentQrBinding

  companion object {
    /**
     * The bundle becomes the fragment arguments, where applyInitialState looks for "init_state".
     */
    fun newInstance(bundle: Bundle): Fragment {
      val fragment = QRFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr, container, false)

    // Runs after binding is assigned because it touches binding views, and it registers the toggle
    // listener before assigning isChecked so that a change of checked state also sets visibility.
    applyInitialState()

    // 45 is the data binding variable id
    binding.setVariable(45, SessionHolder)

    setupToolbar(binding.toolbarLayout.toolbar, showBackButton = true)

    binding.usernameLayout.collapse()

    binding.shareButton.setOnClickListener {
      val intent = Intent(requireActivity(), GenericActivity::class.java)
      intent.putExtra("fragment", "fragment_qr_share")
      startActivity(intent)
      // Called right after startActivity so the slide-up animation applies to this transition.
      activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.hold)
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val hasCamera = context?.packageManager?.hasSystemFeature(
      PackageManager.FEATURE_CAMERA_ANY
    )

    // hasCamera is null when there is no context, and == true treats that like a missing camera,
    // leaving both lateinit fields unset and no surface callback added.
    if (hasCamera == true) {
      barcodeDetector =
        BarcodeDetector
          .Builder(requireContext())
          .setBarcodeFormats(Barcode.ALL_FORMATS)
          .build()

      cameraSource = CameraSource
        .Builder(
          requireContext(),
          barcodeDetector
        )
        .setRequestedPreviewSize(1600, 1024)
        .setAutoFocusEnabled(true)
        .build()

      setUpBarcodeDetector()
    }
  }

  private fun setUpBarcodeDetector() {
    // The camera can't start until the surface exists, so starting is chained: surfaceCreated
    // requests permissions, and onPermissionGranted starts the camera into this holder.
    binding.cameraView.holder.addCallback(object : SurfaceHolder.Callback {
      override fun surfaceCreated(holder: SurfaceHolder) {
        try {
          requestCameraPermissions()
        } catch (ie: IOException) {
          Log.e("CAMERA SOURCE", ie.message.toString())
        }
      }

      override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

      override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only stops the preview; native resources are freed later in onDestroyView.
        cameraSource.stop()
      }

    })

    barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {

      override fun release() {}

      override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        val barcodes = detections.detectedItems

        // Only the first item is used, so with two codes in frame the value at index 0 is returned
        // under "qr_content" with RESULT_OK.
        if (barcodes.size() > 0) {
          val scannedContent = barcodes.valueAt(0).displayValue.toString()

          val intent = Intent()
          intent.putExtra("qr_content", scannedContent)
          activity?.setResult(Activity.RESULT_OK, intent)
          activity?.finish()
        }
      }
    })
  }

  private fun applyInitialState() {
    // Checked means scan mode, with the camera shown and the own-code layout hidden; unchecked
    // reverses both.
    binding.modeToggle.setOnCheckedChangeListener { toggleButton, isChecked ->
      if (isChecked) {
        binding.myCodeText.show()
        binding.scanText.hideText()
        binding.cameraView.show()
        binding.myCodeLayout.hide()
      } else {
        binding.scanText.show()
        binding.myCodeText.hideText()
        binding.cameraView.hide()
        binding.myCodeLayout.show()
      }
    }

    val bundle = arguments

    // Missing or empty arguments, or an init_state other than "scan" or "my_code", leave the
    // toggle in its layout default.
    if (bundle != null && !bundle.isEmpty) {
      val initState = bundle.getString("init_state")

      when (initState) {
        "scan" -> {
          binding.modeToggle.isChecked = true
        }

        "my_code" -> {
          binding.modeToggle.isChecked = false
        }
      }
    }
  }

  override fun onDestroyView() {
    // Both checks are needed because the fields are only built on devices with a camera.
    if (::cameraSource.isInitialized) {
      cameraSource.release()
    }
    if (::barcodeDetector.isInitialized) {
      barcodeDetector.release()
    }
    super.onDestroyView()
  }

  @SuppressLint("MissingPermission")
  override fun onPermissionGranted() {
    // Reached from the base class either at once when permissions are already held or from the
    // permission result callback.
    cameraSource.start(binding.cameraView.holder)
  }

  override fun onPermissionDenied(message: String) {
    binding.root.showSnackbar(tSafely("SETTINGS:ANDROID.ERROR_QR_PERMISSIONS"))
  }
}
