package com.jalrador.sdk2.camera.camera2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view a Camera2 camera's preview shows in. Under Robolectric no camera draws to it. */
class Camera2PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
