/*
 * Binds the pi2_coordinator_screen layout, whose root is a CoordinatorLayout: bind looks up five
 * child views in order, and the private constructor stores them. A missing id throws a
 * NullPointerException naming it, and inflate inflates the layout, optionally attaches it, then
 * binds.
 */
package app.inquiry.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

import idcapture.ui.R;

public final class CoordinatorScreenBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout contentContainer;
    public final Button actionButton;
    public final ThemeableLottieAnimationView lottieView;
    public final Pi2NavigationBar navigationBar;
    private final CoordinatorLayout rootView;
    /**
     * Despite its name, this field is filled from R.id.footerText, not from a title id.
     */
    public final TextView titleText;

    /**
     * Only stores the arguments; each one is non-null because bind checks it before calling.
     */
    private CoordinatorScreenBinding(CoordinatorLayout rootView, LinearLayout contentContainer, Button actionButton,
                                     ThemeableLottieAnimationView lottieView, Pi2NavigationBar navigationBar, TextView titleText) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.actionButton = actionButton;
        this.lottieView = lottieView;
        this.navigationBar = navigationBar;
        this.titleText = titleText;
    }

    /**
     * The search order is contentContainer, actionButton, lottieView, navigationBar, footerText.
     * For example, a layout lacking only navigationBar passes three lookups and then throws with
     * R.id.navigationBar in the message.
     */
    public static CoordinatorScreenBinding bind(View view) {
        int id = R.id.contentContainer;
        LinearLayout contentContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (contentContainer != null) {
            id = R.id.actionButton;
            Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                id = R.id.lottieView;
                ThemeableLottieAnimationView lottieView = (ThemeableLottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (lottieView != null) {
                    id = R.id.navigationBar;
                    Pi2NavigationBar navigationBar = (Pi2NavigationBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (navigationBar != null) {
                        id = R.id.footerText;
                        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            // The root must be a CoordinatorLayout; any other root type fails this
                            // cast after all five searches.
                            return new CoordinatorScreenBinding((CoordinatorLayout) view, contentContainer, actionButton,
                                    lottieView, navigationBar, titleText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * There is no parentless overload, so callers pass null and false themselves when not
     * attaching; parent must be non-null if attachToParent is true.
     */
    public static CoordinatorScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root, which is then added by
        // hand below when requested.
        View view = inflater.inflate(R.layout.pi2_coordinator_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
