/*
 * Binds the pi2_content_screen layout under a FrameLayout root: bind looks up eleven child ids in
 * a fixed order, casts each view to its widget type, and passes them to a private constructor that
 * only stores them. The first id with no view ends the search with a NullPointerException naming
 * it, and inflate inflates the layout, optionally attaches it, then calls bind.
 */
package app.inquiry.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

import idcapture.ui.R;

public final class ContentScreenBinding implements androidx.viewbinding.ViewBinding {
    public final Button button;
    public final ConstraintLayout constraintContent;
    public final ConstraintLayout constraintFooter;
    public final View dividerView;
    public final TextView captionText;
    /**
     * Filled from R.id.frameLayout; the constructor parameter keeps that id's name, while the
     * field is called frameContent.
     */
    public final FrameLayout frameContent;
    public final TextView footerText;
    /**
     * Filled from R.id.linearLayout, the third lookup.
     */
    public final LinearLayout linearRow;
    public final ThemeableLottieAnimationView lottieView;
    /**
     * Filled from R.id.space, the first lookup.
     */
    public final Space spacer;
    public final TextView titleText;
    private final FrameLayout rootView;

    /**
     * Parameter order follows the lookup order in bind, not the field declaration order; three
     * TextViews and two ConstraintLayouts share types, so a swap between any two of them compiles
     * but binds the wrong view.
     */
    private ContentScreenBinding(FrameLayout rootView, Space spacer, FrameLayout frameLayout, LinearLayout linearRow, Button button, ConstraintLayout constraintContent, ThemeableLottieAnimationView lottieView, ConstraintLayout constraintFooter, TextView titleText, View dividerView, TextView captionText, TextView footerText) {
        this.rootView = rootView;
        this.spacer = spacer;
        this.frameContent = frameLayout;
        this.linearRow = linearRow;
        this.button = button;
        this.constraintContent = constraintContent;
        this.lottieView = lottieView;
        this.constraintFooter = constraintFooter;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    /**
     * view must be the root of this layout. id is updated before each search, so a failed search
     * leaves it pointing at the missing view; the views found are kept only when all eleven exist.
     */
    public static ContentScreenBinding bind(View view) {
        int id = R.id.space;
        Space space = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (space != null) {
            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.linearLayout;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    // This is the same generic R.id.button name that CameraScreenBinding binds to
                    // its primary button.
                    id = R.id.button;
                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        id = R.id.constraintContent;
                        ConstraintLayout constraintContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (constraintContent != null) {
                            id = R.id.lottieView;
                            ThemeableLottieAnimationView lottieView = (ThemeableLottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (lottieView != null) {
                                id = R.id.constraintFooter;
                                ConstraintLayout constraintFooter = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (constraintFooter != null) {
                                    id = R.id.titleText;
                                    TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (titleText != null) {
                                        id = R.id.dividerView;
                                        // Kept as a plain View, so no type check applies to the
                                        // divider.
                                        View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (dividerView != null) {
                                            id = R.id.captionText;
                                            TextView captionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (captionText != null) {
                                                id = R.id.footerText;
                                                TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (footerText != null) {
                                                    // The root is cast to FrameLayout only here, after
                                                    // every child search has succeeded; any other root
                                                    // type throws ClassCastException.
                                                    return new ContentScreenBinding((FrameLayout) view, space, frameLayout, linearLayout, button, constraintContent, lottieView, constraintFooter, titleText, dividerView, captionText, footerText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything up to titleText is present but R.id.dividerView is missing,
        // eight lookups pass, the ninth fails, and the message names the full resource name of
        // R.id.dividerView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The only inflate overload here: viewGroup may be null only when attachToParent is false,
     * since attaching calls addView on it.
     */
    public static ContentScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so the inflated root is returned directly, while the parent,
        // if any, still supplies layout params.
        View inflated = layoutInflater.inflate(R.layout.pi2_content_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        // bind runs after attaching, so if it throws, the view is already inside viewGroup.
        return bind(inflated);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
