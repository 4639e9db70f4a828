// Stand-in for CameraX's PreviewView (androidx.camera:camera-view), which neither the offline repository nor Google's
// Maven here serves: the view a camera controller shows its preview in. Under Robolectric no camera draws to it.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
