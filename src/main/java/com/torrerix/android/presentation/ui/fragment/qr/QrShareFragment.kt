/*
 * Turns the user's code layout into a PNG in the public Pictures directory and opens a share
 * chooser for it. onCreateView wires the buttons and registers a one-time layout listener. After
 * the first layout, that listener draws layoutToSave into a bitmap, and saveBitmapToGallery writes
 * it, stores the file in imageFile and calls shareImage. The share button reuses imageFile, and
 * the close button finishes the host activity.
 */
package com.torrerix.android.presentation.ui.fragment.qr

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import com.torrerix.android.databinding.FragmentQrShareBinding
import media.gallery.saver.GalleryImageSaver
import java.io.File

class QrShareFragment : Fragment() {
  private lateinit var binding: FragmentQrShareBinding

  /**
   * Set only once the saver reports the file exists; until then shareImage puts a null stream
   * extra.
   */
  private var imageFile: File? = null

  companion object {
    fun newInstance(bundle: Bundle): Fragment {
      val fragment = QrShareFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

  private fun onCloseClicked(view: View) {
    requireActivity().finish()
  }

  private fun onShareButtonClicked(view: View) {
    shareImage()
  }

  /**
   * Saves the bitmap as a png file in the pictures directory and shares it once saved.
   */
  private fun saveBitmapToGallery(bitmap: Bitmap) {
    val imageSaver = GalleryImageSaver(requireContext())

    val path = imageSaver.getPublicDirectory(Environment.DIRECTORY_PICTURES)
    // Kotlin string concatenation writes a null name part as the text "null", so a missing last
    // name gives a file ending " Ana null.png".
    val imageName = path + "/Paystream - " + SessionHolder.session()?.me?.firstName + " " + SessionHolder.session()?.me?.lastName + ".png"

    imageSaver.save(imageName, bitmap)

    // The chooser opens only if the file exists after saving, so a failed save shows nothing.
    if (imageSaver.exists(imageName)) {
      imageFile = imageSaver.getFile(imageName)

      shareImage()
    }
  }

  private fun captureView(view: View): Bitmap? {
    // Uses the view's current size; createBitmap throws when width or height is zero, which is why
    // capture waits for layout.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)

    return bitmap
  }

  /**
   * When the layout is complete, capture the layout to share image intent.
   */
  private fun observeLayout() {
    binding.layoutToSave.viewTreeObserver.addOnGlobalLayoutListener(object :
      ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // Removing the listener on its first call makes capture, save and share happen once
        // instead of on every layout pass.
        view!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val bitmap = captureView(binding.layoutToSave)

        if (bitmap != null) {
          saveBitmapToGallery(bitmap)
        }
      }
    })
  }

  private fun shareImage() {
    // FileProvider turns the file into a content URI; the authority string must match the provider
    // declared in the manifest.
    val uri = imageFile?.let { FileProvider.getUriForFile(requireContext(), "com.torrerix.android.provider", it) }

    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.type = "image/png"
    intent.putExtra(Intent.EXTRA_STREAM, uri)

    val chooser = Intent.createChooser(intent, "Choose an app")
    startActivity(chooser)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding =
      DataBindingUtil.inflate(inflater, R.layout.fragment_qr_share, container, false)
    // 45 is the data binding variable id
    binding.setVariable(45, SessionHolder)

    binding.closeButton.setOnClickListener {
      onCloseClicked(it)
    }

    binding.shareButton.setOnClickListener {
      onShareButtonClicked(it)
    }

    // Registered before the view is attached, so it fires after the first layout pass.
    observeLayout()

    return binding.root
  }
}
