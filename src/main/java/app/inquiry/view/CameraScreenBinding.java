/*
 * Binds the pi2_camera_screen layout under a FrameLayout root: bind walks a fixed sequence of
 * thirty child ids, casting each view it finds to its expected widget type, and on success passes
 * all thirty to the private constructor, which only stores them. The first id that finds no view
 * ends the walk with a NullPointerException naming that id. The inflate overloads inflate the
 * layout, optionally attach it to a parent, then hand it to bind, so every binding wraps a tree of
 * this layout.
 */
package app.inquiry.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrador.sdk2.camera.camera2.Camera2PreviewView;
import com.jalrador.sdk2.inquiry.governmentid.view.ScanningView;
import com.jalrador.sdk2.inquiry.governmentid.view.SpotlightView;
import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

import idcapture.ui.R;

public final class CameraScreenBinding implements androidx.viewbinding.ViewBinding {
    /**
     * First lookup in bind, from R.id.topSpacer; a layout without it fails before anything else is
     * searched.
     */
    public final Space topSpacer;
    /**
     * Camera2-based preview from R.id.cameraPreview; it is required alongside the separate
     * PreviewView in previewView, so the layout must contain both.
     */
    public final Camera2PreviewView cameraPreview;
    /**
     * From R.id.progressBar; distinct from loadingProgress, and both bars must be present for bind
     * to succeed.
     */
    public final ProgressBar progressBar;
    /**
     * From R.id.contentLayout, one of three required ConstraintLayouts together with footerLayout
     * and bodyLayout.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Looked up by the generic id R.id.button, not by an id matching the field name.
     */
    public final Button primaryButton;
    /**
     * From R.id.bottomSpacer, one of three required Space views together with topSpacer and
     * trailingSpacer.
     */
    public final Space bottomSpacer;
    /**
     * Read from R.id.titleText2, so layout changes for this screen's title must keep that id.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Ninth lookup, from R.id.buttonRow; a view with that id that is not a LinearLayout causes a
     * ClassCastException rather than the missing-view error.
     */
    public final LinearLayout buttonRow;
    public final ToggleButton flashToggle;
    /**
     * Read from R.id.captionText2 rather than R.id.captionText.
     */
    public final TextView captionText;
    /**
     * From R.id.overlayFrame; a different view from overlayLayout, which comes from
     * R.id.overlayLayout.
     */
    public final FrameLayout overlayFrame;
    public final Pi2NavigationBar navigationBar;
    /**
     * From R.id.dividerView2, kept as a plain View, so no cast is applied and any view type with
     * that id is accepted.
     */
    public final View dividerView;
    public final ImageView iconImage;
    public final ConstraintLayout footerLayout;
    /**
     * Themeable animation view from R.id.lottieView2; the plain animation view in animationView is
     * a separate view that is also required.
     */
    public final ThemeableLottieAnimationView lottieView;
    public final ConstraintLayout bodyLayout;
    /**
     * Read from R.id.footerText2, not R.id.footerText; that id is bound to hintText instead.
     */
    public final TextView footerText;
    /**
     * Constraint barrier from R.id.topBarrier; barriers are layout helpers, but bind still
     * requires them to exist.
     */
    public final Barrier topBarrier;
    public final FrameLayout overlayLayout;
    /**
     * Plain View from R.id.overlayDivider, left uncast like dividerView.
     */
    public final View overlayDivider;
    public final Barrier bottomBarrier;
    /**
     * Camera view PreviewView from R.id.previewView, the twenty-fourth lookup, made after both
     * barriers.
     */
    public final PreviewView previewView;
    public final ProgressBar loadingProgress;
    public final LottieAnimationView animationView;
    /**
     * ScanningView and SpotlightView come from ids of the same names and are the twenty-seventh
     * and twenty-eighth lookups.
     */
    public final ScanningView scanningView;
    public final SpotlightView spotlightView;
    /**
     * Bound from R.id.footerText as the twenty-ninth lookup; the field named footerText uses
     * R.id.footerText2.
     */
    public final TextView hintText;
    /**
     * Last lookup, from R.id.trailingSpacer; bind builds the binding only when this one is found
     * as well.
     */
    public final Space trailingSpacer;
    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns it.
     */
    private final FrameLayout rootView;

    /**
     * Only assigns fields, and runs only after bind has found all thirty views, so no field is
     * null. The arguments are positional and many share a type (five TextViews, three Spaces,
     * three ConstraintLayouts, and two each of FrameLayout, ProgressBar, Barrier and View), so
     * swapping two same-typed arguments here or at the call in bind still compiles but binds the
     * wrong views.
     */
    private CameraScreenBinding(FrameLayout rootView,
                                Space topSpacer,
                                Camera2PreviewView cameraPreview,
                                ProgressBar progressBar,
                                ConstraintLayout contentLayout,
                                Button primaryButton,
                                Space bottomSpacer,
                                TextView titleText,
                                TextView subtitleText,
                                LinearLayout buttonRow,
                                ToggleButton flashToggle,
                                TextView captionText,
                                FrameLayout overlayFrame,
                                Pi2NavigationBar navigationBar,
                                View dividerView,
                                ImageView iconImage,
                                ConstraintLayout footerLayout,
                                ThemeableLottieAnimationView lottieView,
                                ConstraintLayout bodyLayout,
                                TextView footerText,
                                Barrier topBarrier,
                                FrameLayout overlayLayout,
                                View overlayDivider,
                                Barrier bottomBarrier,
                                PreviewView previewView, ProgressBar loadingProgress,
                                LottieAnimationView animationView, ScanningView scanningView, SpotlightView spotlightView,
                                TextView hintText, Space trailingSpacer) {
        this.rootView = rootView;
        this.topSpacer = topSpacer;
        this.cameraPreview = cameraPreview;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.bottomSpacer = bottomSpacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonRow = buttonRow;
        this.flashToggle = flashToggle;
        this.captionText = captionText;
        this.overlayFrame = overlayFrame;
        this.navigationBar = navigationBar;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.lottieView = lottieView;
        this.bodyLayout = bodyLayout;
        this.footerText = footerText;
        this.topBarrier = topBarrier;
        this.overlayLayout = overlayLayout;
        this.overlayDivider = overlayDivider;
        this.bottomBarrier = bottomBarrier;
        this.previewView = previewView;
        this.loadingProgress = loadingProgress;
        this.animationView = animationView;
        this.scanningView = scanningView;
        this.spotlightView = spotlightView;
        this.hintText = hintText;
        this.trailingSpacer = trailingSpacer;
    }

    /**
     * view must be the inflated root of this layout. Each step sets id before searching, so when a
     * search returns null the nested ifs fall through to the throw with id still naming the
     * missing view, and views found earlier are discarded. The search order matches the field
     * order, top to bottom.
     */
    public static CameraScreenBinding bind(View view) {
        // Seeding id with the first lookup means a missing topSpacer produces an error naming
        // R.id.topSpacer.
        int id = R.id.topSpacer;
        // findChildViewById searches the descendants of view, not view itself, and returns null
        // when nothing has the id; the cast fails only when a view exists with the wrong type.
        Space topSpacer = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (topSpacer != null) {
            id = R.id.cameraPreview;
            Camera2PreviewView cameraPreview = (Camera2PreviewView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (cameraPreview != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = R.id.contentLayout;
                    ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (contentLayout != null) {
                        // R.id.button is the same id name that ContentScreenBinding binds to its
                        // button.
                        id = R.id.button;
                        Button primaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (primaryButton != null) {
                            id = R.id.bottomSpacer;
                            Space bottomSpacer = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (bottomSpacer != null) {
                                // The ids with a 2 suffix (titleText2, captionText2, dividerView2,
                                // lottieView2, footerText2) are different resources from the
                                // unsuffixed ids that ContentScreenBinding binds.
                                id = R.id.titleText2;
                                TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    id = R.id.subtitleText;
                                    TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (subtitleText != null) {
                                        id = R.id.buttonRow;
                                        LinearLayout buttonRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (buttonRow != null) {
                                            id = R.id.flashToggle;
                                            ToggleButton flashToggle = (ToggleButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (flashToggle != null) {
                                                id = R.id.captionText2;
                                                TextView captionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (captionText != null) {
                                                    id = R.id.overlayFrame;
                                                    FrameLayout overlayFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (overlayFrame != null) {
                                                        id = R.id.navigationBar;
                                                        Pi2NavigationBar navigationBar = (Pi2NavigationBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (navigationBar != null) {
                                                            id = R.id.dividerView2;
                                                            // No cast is needed, because findChildViewById
                                                            // already returns View, which is all dividerView
                                                            // holds.
                                                            View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (dividerView != null) {
                                                                id = R.id.iconImage;
                                                                ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (iconImage != null) {
                                                                    id = R.id.footerLayout;
                                                                    ConstraintLayout footerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (footerLayout != null) {
                                                                        id = R.id.lottieView2;
                                                                        ThemeableLottieAnimationView lottieView = (ThemeableLottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                        if (lottieView != null) {
                                                                            id = R.id.bodyLayout;
                                                                            ConstraintLayout bodyLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                            if (bodyLayout != null) {
                                                                                id = R.id.footerText2;
                                                                                TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                if (footerText != null) {
                                                                                    // A barrier is looked up like any widget, so a
                                                                                    // layout that drops one fails here even though a
                                                                                    // barrier draws nothing.
                                                                                    id = R.id.topBarrier;
                                                                                    Barrier topBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                    if (topBarrier != null) {
                                                                                        id = R.id.overlayLayout;
                                                                                        FrameLayout overlayLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                        if (overlayLayout != null) {
                                                                                            id = R.id.overlayDivider;
                                                                                            View overlayDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                            if (overlayDivider != null) {
                                                                                                id = R.id.bottomBarrier;
                                                                                                Barrier bottomBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                if (bottomBarrier != null) {
                                                                                                    id = R.id.previewView;
                                                                                                    PreviewView previewView = (PreviewView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                    if (previewView != null) {
                                                                                                        id = R.id.loadingProgress;
                                                                                                        ProgressBar loadingProgress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                        if (loadingProgress != null) {
                                                                                                            id = R.id.animationView;
                                                                                                            LottieAnimationView animationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                            if (animationView != null) {
                                                                                                                id = R.id.scanningView;
                                                                                                                ScanningView scanningView = (ScanningView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                if (scanningView != null) {
                                                                                                                    id = R.id.spotlightView;
                                                                                                                    SpotlightView spotlightView = (SpotlightView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                    if (spotlightView != null) {
                                                                                                                        // Twenty-ninth lookup; for example, a layout that
                                                                                                                        // has footerText2 but no footerText passes step
                                                                                                                        // nineteen and then fails here with R.id.footerText
                                                                                                                        // in the message.
                                                                                                                        id = R.id.footerText;
                                                                                                                        TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                        if (hintText != null) {
                                                                                                                            id = R.id.trailingSpacer;
                                                                                                                            Space trailingSpacer = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                                            if (trailingSpacer != null) {
                                                                                                                                // Reached only when all thirty lookups succeed; the
                                                                                                                                // root cast throws ClassCastException if view is not
                                                                                                                                // a FrameLayout, after all the child searches have
                                                                                                                                // already run.
                                                                                                                                return new CameraScreenBinding((FrameLayout) view, topSpacer,
                                                                                                                                        cameraPreview, progressBar, contentLayout, primaryButton,
                                                                                                                                        bottomSpacer, titleText, subtitleText, buttonRow,
                                                                                                                                        flashToggle, captionText, overlayFrame, navigationBar,
                                                                                                                                        dividerView, iconImage, footerLayout, lottieView,
                                                                                                                                        bodyLayout, footerText, topBarrier, overlayLayout,
                                                                                                                                        overlayDivider, bottomBarrier, previewView, loadingProgress,
                                                                                                                                        animationView, scanningView, spotlightView, hintText,
                                                                                                                                        trailingSpacer);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id attempted, which is the missing one. For example, if previewView is
        // absent, the first twenty-three lookups succeed and the message ends with the full
        // resource name for R.id.previewView. Despite the NullPointerException type, this reports
        // a layout mismatch, not a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Parentless overload: nothing is attached, and the inflated root gets no layout params from a
     * parent.
     */
    public static CameraScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it receives addView.
     */
    public static CameraScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the layout
        // root itself and not the parent, while a parent still supplies layout params; attaching
        // is done by hand below.
        View view = inflater.inflate(R.layout.pi2_camera_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // inflated root already added to parent.
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
