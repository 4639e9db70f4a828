/*
 * Abstract binding that exposes the photo viewer layout's views as final fields: a close button, a
 * PhotoView, a loading ProgressBar, the root ConstraintLayout and a title TextView. The Impl
 * subclass pulls each view out of the mapped bindings array and passes it to this constructor,
 * which stores it unchanged alongside the base-class setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewerBinding extends app.ui.binding2.GeneratedBinding {

    public final ImageButton closeButton;
    public final PhotoView photoView;
    public final ProgressBar loadingIndicator;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    protected PhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, PhotoView photoView, ProgressBar loadingIndicator,
            ConstraintLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.photoView = photoView;
        this.loadingIndicator = loadingIndicator;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
