/*
 * Declares the view fields and bound variables of a settings layout binding that
 * ProfileSettingsBindingImpl fills in and drives. The constructor takes every view as its own
 * argument, in a fixed order that differs from the field order. The subclass supplies those
 * arguments by casting entries of its mapped view array by position, so adding, removing or
 * reordering a parameter must be matched there. The seven protected variables are written by the
 * subclass setters, and each setter also marks its own dirty bit before a rebind copies the values
 * into views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProgressLayoutBinding;

import com.torrerix.android.common.domain.model.me.MeUser;
import com.torrerix.android.common.presentation.ui.custom.CircularImageView;

public abstract class ProfileSettingsBindingBase extends GeneratedBinding {
    /**
     * Gets a localized title from ProfileSettingsBindingImpl, and like the other label views it is
     * set only on a full invalidation.
     */
    public final TextView accountTitle;
    public final CircularImageView avatar;
    public final ConstraintLayout accountSection;
    public final TextView addressLabel;
    public final TextView addressValue;
    public final TextView biometricLabel;
    public final AppCompatButton secondaryEmailsButton;
    public final AppCompatButton logoutButton;
    public final TextView currencyValue;
    public final TextView currencyLabel;
    public final TextView dateLabel;
    /**
     * Shows the email variable and takes the biometric-dependent visibility, GONE while
     * biometricEnabled is true.
     */
    public final TextView emailValue;
    public final TextView generalTitle;
    public final TextView languageValue;
    public final TextView languageLabel;
    /**
     * Receives the name variable as is; a null name leaves the text null.
     */
    public final TextView nameValue;
    public final TextView pinLabel;
    /**
     * ProfileSettingsBindingImpl writes the user's first name, a space and last name here.
     */
    public final TextView phoneValue;
    public final TextView phoneLabel;
    public final TextView pushLabel;
    /**
     * Receives the phone text built from user (country code, space, number) and is hidden together
     * with the other biometric-dependent views.
     */
    public final TextView timezoneValue;
    public final TextView timezoneLabel;
    /**
     * Receives the user's email address from user, not the email variable.
     */
    public final TextView usernameValue;
    public final TextView usernameLabel;
    /**
     * Receives the user name from user.
     */
    public final TextView verifiedLabel;
    public final TextView secondaryEmailsDescription;
    public final TextView secondaryEmailsTitle;
    public final LinearLayout headerRow;
    public final ConstraintLayout languageRow;
    public final Spinner languageSpinner;
    /**
     * Nested binding that ProfileSettingsBindingImpl registers as contained and also invalidates,
     * checks for pending work and executes on every pass.
     */
    public final ProgressLayoutBinding progressLayout;
    /**
     * Set to INVISIBLE (keeping its space) when user is null, VISIBLE otherwise.
     */
    public final LinearLayout phoneRow;
    public final ConstraintLayout timezoneRow;
    public final ConstraintLayout secondaryEmailsRow;
    public final ScrollView scrollContainer;
    public final EditText emailInput;
    public final ConstraintLayout secondaryEmailsPanel;
    public final Spinner timezoneSpinner;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    public final View divider8;
    public final View divider9;
    public final ImageView timezoneIcon;
    public final LinearLayout headerContainer;
    public final ComposeView composeHost;
    public final ConstraintLayout currencyRow;
    public final ConstraintLayout emailRow;
    public final SwitchCompat pinSwitch;
    public final ImageView pinIcon;
    public final ImageView currencyIcon;
    /**
     * VISIBLE only when user is non-null and its status differs from "PARTIAL"; GONE otherwise.
     */
    public final ImageView verifiedIcon;
    public final ImageView notificationIcon;
    public final ImageView emailIcon;
    public final SwitchCompat notificationSwitch;
    public final SwitchCompat pushSwitch;
    /**
     * Source of the avatar, email, name, phone and user-name values; when null, all of those texts
     * become null on the next user rebind.
     */
    protected MeUser user;
    /**
     * Bound variables follow; the subclass reads each of them only when its dirty bit or the
     * full-invalidation bit is set.
     */
    protected String name;
    protected String address;
    protected String language;
    protected String currency;
    /**
     * Boxed so it can be unset; ProfileSettingsBindingImpl unboxes null as false, which leaves the
     * eight dependent views visible.
     */
    protected Boolean biometricEnabled;
    protected String email;

    /**
     * localFieldCount goes unchanged to GeneratedBinding; ProfileSettingsBindingImpl passes 1.
     * Arguments are assigned by name, so the order of the assignments below has no effect.
     */
    protected ProfileSettingsBindingBase(Object bindingComponent, View root, int localFieldCount, TextView accountTitle, AppCompatButton secondaryEmailsButton, TextView emailValue, TextView addressLabel, CircularImageView avatar, ConstraintLayout accountSection, SwitchCompat pinSwitch, ImageView pinIcon, TextView biometricLabel, ImageView currencyIcon, ConstraintLayout currencyRow, TextView currencyValue, TextView currencyLabel, TextView addressValue, TextView dateLabel, ImageView verifiedIcon, TextView usernameValue, LinearLayout headerRow, TextView generalTitle, ConstraintLayout languageRow, Spinner languageSpinner, TextView languageLabel, ProgressLayoutBinding progressLayout, AppCompatButton logoutButton, LinearLayout phoneRow, SwitchCompat notificationSwitch, ImageView notificationIcon, TextView pinLabel, TextView phoneValue, TextView timezoneValue, TextView phoneLabel, ConstraintLayout timezoneRow, ConstraintLayout secondaryEmailsRow, SwitchCompat pushSwitch, TextView pushLabel, ScrollView scrollContainer, EditText emailInput, ConstraintLayout secondaryEmailsPanel, Spinner timezoneSpinner, TextView secondaryEmailsDescription, TextView secondaryEmailsTitle, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7, View divider8, View divider9, ImageView timezoneIcon, LinearLayout headerContainer, TextView languageValue, ComposeView composeHost, ImageView emailIcon, ConstraintLayout emailRow, TextView nameValue, TextView timezoneLabel, TextView verifiedLabel, TextView usernameLabel) {
        super(bindingComponent, root, localFieldCount);
        this.accountTitle = accountTitle;
        this.secondaryEmailsButton = secondaryEmailsButton;
        this.emailValue = emailValue;
        this.addressLabel = addressLabel;
        this.avatar = avatar;
        this.accountSection = accountSection;
        this.pinSwitch = pinSwitch;
        this.pinIcon = pinIcon;
        this.biometricLabel = biometricLabel;
        this.currencyIcon = currencyIcon;
        this.currencyRow = currencyRow;
        this.currencyValue = currencyValue;
        this.currencyLabel = currencyLabel;
        this.addressValue = addressValue;
        this.dateLabel = dateLabel;
        this.verifiedIcon = verifiedIcon;
        this.usernameValue = usernameValue;
        this.headerRow = headerRow;
        this.generalTitle = generalTitle;
        this.languageRow = languageRow;
        this.languageSpinner = languageSpinner;
        this.languageLabel = languageLabel;
        this.progressLayout = progressLayout;
        this.logoutButton = logoutButton;
        this.phoneRow = phoneRow;
        this.notificationSwitch = notificationSwitch;
        this.notificationIcon = notificationIcon;
        this.pinLabel = pinLabel;
        this.phoneValue = phoneValue;
        this.timezoneValue = timezoneValue;
        this.phoneLabel = phoneLabel;
        this.timezoneRow = timezoneRow;
        this.secondaryEmailsRow = secondaryEmailsRow;
        this.pushSwitch = pushSwitch;
        this.pushLabel = pushLabel;
        this.scrollContainer = scrollContainer;
        this.emailInput = emailInput;
        this.secondaryEmailsPanel = secondaryEmailsPanel;
        this.timezoneSpinner = timezoneSpinner;
        this.secondaryEmailsDescription = secondaryEmailsDescription;
        this.secondaryEmailsTitle = secondaryEmailsTitle;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.timezoneIcon = timezoneIcon;
        this.headerContainer = headerContainer;
        this.languageValue = languageValue;
        this.composeHost = composeHost;
        this.emailIcon = emailIcon;
        this.emailRow = emailRow;
        this.nameValue = nameValue;
        this.timezoneLabel = timezoneLabel;
        this.verifiedLabel = verifiedLabel;
        this.usernameLabel = usernameLabel;
    }
}
