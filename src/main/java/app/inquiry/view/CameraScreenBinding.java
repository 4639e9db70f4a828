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

import idcapture.ui.E_2;
import idcapture.ui.F;

/**
 * View binding for the camera screen layout; all thirty children below are required.
 */
public final class CameraScreenBinding implements N2.a_2 {
    public final Space topSpacer;
    public final Camera2PreviewView cameraPreview;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final Button primaryButton;
    public final Space bottomSpacer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout buttonRow;
    public final ToggleButton flashToggle;
    public final TextView captionText;
    public final FrameLayout overlayFrame;
    public final Pi2NavigationBar navigationBar;
    public final View dividerView;
    public final ImageView iconImage;
    public final ConstraintLayout footerLayout;
    public final ThemeableLottieAnimationView lottieView;
    public final ConstraintLayout bodyLayout;
    public final TextView footerText;
    public final Barrier topBarrier;
    public final FrameLayout overlayLayout;
    public final View overlayDivider;
    public final Barrier bottomBarrier;
    public final PreviewView previewView;
    public final ProgressBar loadingProgress;
    public final LottieAnimationView animationView;
    public final ScanningView scanningView;
    public final SpotlightView spotlightView;
    public final TextView hintText;
    public final Space trailingSpacer;
    private final FrameLayout rootView;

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
     * Looks up each child in turn; if any one is absent, bind throws naming that view's resource.
     */
    public static CameraScreenBinding bind(View view) {
        // id always holds the ID currently being looked up, which is what the exception message
        // reports.
        int id = E_2.g;
        Space topSpacer = (Space) N2.b_2.a(view, id);
        if (topSpacer != null) {
            id = E_2.h;
            Camera2PreviewView cameraPreview = (Camera2PreviewView) N2.b_2.a(view, id);
            if (cameraPreview != null) {
                id = E_2.j;
                ProgressBar progressBar = (ProgressBar) N2.b_2.a(view, id);
                if (progressBar != null) {
                    id = E_2.l;
                    ConstraintLayout contentLayout = (ConstraintLayout) N2.b_2.a(view, id);
                    if (contentLayout != null) {
                        id = E_2.m;
                        Button primaryButton = (Button) N2.b_2.a(view, id);
                        if (primaryButton != null) {
                            id = E_2.n;
                            Space bottomSpacer = (Space) N2.b_2.a(view, id);
                            if (bottomSpacer != null) {
                                id = E_2.o;
                                TextView titleText = (TextView) N2.b_2.a(view, id);
                                if (titleText != null) {
                                    id = E_2.w;
                                    TextView subtitleText = (TextView) N2.b_2.a(view, id);
                                    if (subtitleText != null) {
                                        id = E_2.y;
                                        LinearLayout buttonRow = (LinearLayout) N2.b_2.a(view, id);
                                        if (buttonRow != null) {
                                            id = E_2.D;
                                            ToggleButton flashToggle = (ToggleButton) N2.b_2.a(view, id);
                                            if (flashToggle != null) {
                                                id = E_2.H;
                                                TextView captionText = (TextView) N2.b_2.a(view, id);
                                                if (captionText != null) {
                                                    id = E_2.T;
                                                    FrameLayout overlayFrame = (FrameLayout) N2.b_2.a(view, id);
                                                    if (overlayFrame != null) {
                                                        id = E_2.Z;
                                                        Pi2NavigationBar navigationBar = (Pi2NavigationBar) N2.b_2.a(view, id);
                                                        if (navigationBar != null) {
                                                            id = E_2.a0;
                                                            View dividerView = N2.b_2.a(view, id);
                                                            if (dividerView != null) {
                                                                id = E_2.b0;
                                                                ImageView iconImage = (ImageView) N2.b_2.a(view, id);
                                                                if (iconImage != null) {
                                                                    id = E_2.c0;
                                                                    ConstraintLayout footerLayout = (ConstraintLayout) N2.b_2.a(view, id);
                                                                    if (footerLayout != null) {
                                                                        id = E_2.d0;
                                                                        ThemeableLottieAnimationView lottieView = (ThemeableLottieAnimationView) N2.b_2.a(view, id);
                                                                        if (lottieView != null) {
                                                                            id = E_2.e0;
                                                                            ConstraintLayout bodyLayout = (ConstraintLayout) N2.b_2.a(view, id);
                                                                            if (bodyLayout != null) {
                                                                                id = E_2.f0;
                                                                                TextView footerText = (TextView) N2.b_2.a(view, id);
                                                                                if (footerText != null) {
                                                                                    id = E_2.i0;
                                                                                    Barrier topBarrier = (Barrier) N2.b_2.a(view, id);
                                                                                    if (topBarrier != null) {
                                                                                        id = E_2.j0;
                                                                                        FrameLayout overlayLayout = (FrameLayout) N2.b_2.a(view, id);
                                                                                        if (overlayLayout != null) {
                                                                                            id = E_2.k0;
                                                                                            View overlayDivider = N2.b_2.a(view, id);
                                                                                            if (overlayDivider != null) {
                                                                                                id = E_2.l0;
                                                                                                Barrier bottomBarrier = (Barrier) N2.b_2.a(view, id);
                                                                                                if (bottomBarrier != null) {
                                                                                                    id = E_2.m0;
                                                                                                    PreviewView previewView = (PreviewView) N2.b_2.a(view, id);
                                                                                                    if (previewView != null) {
                                                                                                        id = E_2.o0;
                                                                                                        ProgressBar loadingProgress = (ProgressBar) N2.b_2.a(view, id);
                                                                                                        if (loadingProgress != null) {
                                                                                                            id = E_2.t0;
                                                                                                            LottieAnimationView animationView = (LottieAnimationView) N2.b_2.a(view, id);
                                                                                                            if (animationView != null) {
                                                                                                                id = E_2.u0;
                                                                                                                ScanningView scanningView = (ScanningView) N2.b_2.a(view, id);
                                                                                                                if (scanningView != null) {
                                                                                                                    id = E_2.w0;
                                                                                                                    SpotlightView spotlightView = (SpotlightView) N2.b_2.a(view, id);
                                                                                                                    if (spotlightView != null) {
                                                                                                                        id = E_2.F0;
                                                                                                                        TextView hintText = (TextView) N2.b_2.a(view, id);
                                                                                                                        if (hintText != null) {
                                                                                                                            id = E_2.G0;
                                                                                                                            Space trailingSpacer = (Space) N2.b_2.a(view, id);
                                                                                                                            if (trailingSpacer != null) {
                                                                                                                                // The root view must be a FrameLayout, or this cast
                                                                                                                                // throws.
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
        // Reached only when a lookup returned null; id still names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and leaves the view detached.
     */
    public static CameraScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    public static CameraScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates unattached and attaches by hand afterwards, so bind runs on the layout root.
        View view = inflater.inflate(F.b, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
