/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView, a zoomable ImageView), which no
 * registry at hand serves. The app's full-screen photo binding only holds the view, so this is a
 * plain image view with no zooming.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
