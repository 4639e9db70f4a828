/*
 * Pushes seven bound values (a MeUser, five strings and a Boolean) into the settings views. A bit
 * per variable in dirtyFlags limits each rebind to the views that depend on what changed. A setter
 * or setVariable stores a value, sets its bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock, derives texts and visibilities from the snapshot, and writes
 * only the views whose mask test passes. Bit 0x100, set by invalidateAll, is part of every mask,
 * so a full invalidation rewrites every view, including the localized labels that are set only
 * then. The included progress binding is invalidated, checked and executed alongside.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import localization.LocalizedStrings;
import app.image3.AvatarLoader;

import app.ui.binding.ProgressLayoutBinding;

import com.torrerix.android.common.domain.model.me.MeUser;
import com.torrerix.android.common.presentation.ui.custom.CircularImageView;

public class ProfileSettingsBindingImpl extends ProfileSettingsBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIndexMap;

    // 0x2 name, 0x4 address, 0x8 user, 0x10 language, 0x20 currency,
    // 0x40 biometricEnabled, 0x80 email, 0x100 everything
    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    /**
     * Index 7 of the mapped array; GONE when user is null or has a null user name, VISIBLE
     * otherwise.
     */
    private final ConstraintLayout contentContainer;

    static {
        // The count 62 must match the array size passed to mapBindings in the public constructor,
        // because the private constructor reads indices up to 61.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(62);
        includedLayouts = includes;
        // layout_progress is included at binding index 33
        includes.setIncludes(0, new String[]{"layout_progress"}, new int[]{33}, new int[]{2131558511});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // Maps view ids to binding indices 34 through 61; the private constructor casts each index
        // to the type its base-class parameter expects, so an entry of another type throws
        // ClassCastException at construction.
        sparseIntArray.put(2131362694, 34);
        viewIndexMap.put(2131362786, 35);
        viewIndexMap.put(2131362785, 36);
        viewIndexMap.put(2131362237, 37);
        viewIndexMap.put(2131362768, 38);
        viewIndexMap.put(2131362802, 39);
        viewIndexMap.put(2131362762, 40);
        viewIndexMap.put(2131362089, 41);
        viewIndexMap.put(2131362088, 42);
        viewIndexMap.put(2131362761, 43);
        viewIndexMap.put(2131362397, 44);
        viewIndexMap.put(2131362398, 45);
        viewIndexMap.put(2131362763, 46);
        viewIndexMap.put(2131362872, 47);
        viewIndexMap.put(2131362871, 48);
        viewIndexMap.put(2131362767, 49);
        viewIndexMap.put(2131362712, 50);
        viewIndexMap.put(2131362713, 51);
        viewIndexMap.put(2131362621, 52);
        viewIndexMap.put(2131362489, 53);
        viewIndexMap.put(2131362488, 54);
        viewIndexMap.put(2131361952, 55);
        viewIndexMap.put(2131361954, 56);
        viewIndexMap.put(2131361953, 57);
        viewIndexMap.put(2131362765, 58);
        viewIndexMap.put(2131362646, 59);
        viewIndexMap.put(2131362647, 60);
        viewIndexMap.put(2131362766, 61);
    }

    /**
     * Casts mapped entries in the base constructor's parameter order. The -1 written to dirtyFlags
     * is replaced by 256 when invalidateAll runs at the end, so the first rebind writes every
     * view.
     */
    private ProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (TextView) objArr[28], (AppCompatButton) objArr[27], (TextView) objArr[12], (TextView) objArr[11], (CircularImageView) objArr[3], (ConstraintLayout) objArr[55], (SwitchCompat) objArr[57], (ImageView) objArr[56], (TextView) objArr[30], (ImageView) objArr[42], (ConstraintLayout) objArr[41], (TextView) objArr[20], (TextView) objArr[19], (TextView) objArr[18], (TextView) objArr[17], (ImageView) objArr[8], (TextView) objArr[5], (LinearLayout) objArr[37], (TextView) objArr[2], (ConstraintLayout) objArr[44], (Spinner) objArr[45], (TextView) objArr[21], (ProgressLayoutBinding) objArr[33], (AppCompatButton) objArr[32], (LinearLayout) objArr[1], (SwitchCompat) objArr[54], (ImageView) objArr[53], (TextView) objArr[29], (TextView) objArr[4], (TextView) objArr[15], (TextView) objArr[14], (ConstraintLayout) objArr[52], (ConstraintLayout) objArr[59], (SwitchCompat) objArr[60], (TextView) objArr[31], (ScrollView) objArr[34], (EditText) objArr[26], (ConstraintLayout) objArr[50], (Spinner) objArr[51], (TextView) objArr[25], (TextView) objArr[24], (View) objArr[13], (View) objArr[43], (View) objArr[40], (View) objArr[46], (View) objArr[16], (View) objArr[58], (View) objArr[61], (View) objArr[49], (View) objArr[38], (ImageView) objArr[36], (LinearLayout) objArr[35], (TextView) objArr[6], (ComposeView) objArr[39], (ImageView) objArr[48], (ConstraintLayout) objArr[47], (TextView) objArr[23], (TextView) objArr[22], (TextView) objArr[10], (TextView) objArr[9]);
        this.dirtyFlags = -1L;
        this.accountTitle.setTag(null);
        this.secondaryEmailsButton.setTag(null);
        this.emailValue.setTag(null);
        this.addressLabel.setTag(null);
        this.avatar.setTag(null);
        this.biometricLabel.setTag(null);
        this.currencyValue.setTag(null);
        this.currencyLabel.setTag(null);
        this.addressValue.setTag(null);
        this.dateLabel.setTag(null);
        this.verifiedIcon.setTag(null);
        this.usernameValue.setTag(null);
        this.generalTitle.setTag(null);
        this.languageLabel.setTag(null);
        setContainedBinding(this.progressLayout);
        this.logoutButton.setTag(null);
        this.phoneRow.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[7];
        this.contentContainer = constraintLayout2;
        constraintLayout2.setTag(null);
        this.pinLabel.setTag(null);
        this.phoneValue.setTag(null);
        this.timezoneValue.setTag(null);
        this.phoneLabel.setTag(null);
        this.pushLabel.setTag(null);
        this.emailInput.setTag(null);
        this.secondaryEmailsDescription.setTag(null);
        this.secondaryEmailsTitle.setTag(null);
        this.divider1.setTag(null);
        this.divider5.setTag(null);
        this.languageValue.setTag(null);
        this.nameValue.setTag(null);
        this.timezoneLabel.setTag(null);
        this.verifiedLabel.setTag(null);
        this.usernameLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public ProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 62-entry array from the view tree, using includedLayouts for the
        // nested progress layout and viewIndexMap for the id-addressed views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 62, includedLayouts, viewIndexMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setName((String) variable);
        } else if (6 == variableId) {
            setAddress((String) variable);
        } else if (11 == variableId) {
            setUser((MeUser) variable);
        } else if (12 == variableId) {
            setLanguage((String) variable);
        } else if (5 == variableId) {
            setCurrency((String) variable);
        } else if (9 == variableId) {
            setBiometricEnabled((Boolean) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            setEmail((String) variable);
        }
        return true;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify
     * observers with the same id, then request a rebind. Example: setEmail("a@b") sets bit 128, so
     * on the next pass emailMask is nonzero and only emailValue's text is rewritten.
     */
    public void setEmail(String Email) {
        this.email = Email;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setCurrency(String Currency) {
        this.currency = Currency;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setAddress(String Address) {
        this.address = Address;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 64 only drives the 320 test, which reapplies the eight visibility changes and sets no
     * text.
     */
    public void setBiometricEnabled(Boolean BiometricEnabled) {
        this.biometricEnabled = BiometricEnabled;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * A rebind reads user's getters only when bit 8 or 256 is set, so a change inside the same
     * MeUser object shows up only after setUser or invalidateAll.
     */
    public void setUser(MeUser User) {
        this.user = User;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setLanguage(String Language) {
        this.language = Language;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setName(String Name) {
        this.name = Name;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mask;
        // Taking and clearing the bits under one lock means a setter racing with this pass sets
        // fresh bits and requests another rebind, so its change is not lost.
        synchronized (this) {
            mask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Values are read after the lock is released, so one set during this pass may be applied
        // now and again on the next pass.
        String name = this.name;
        String address = this.address;
        MeUser user = this.user;
        String language = this.language;
        String currency = this.currency;
        Boolean biometricEnabled = this.biometricEnabled;
        String email = this.email;
        // 264 is 256|8: nonzero on a full invalidation or after setUser. Every later mask pairs
        // 256 with one variable bit in the same way, for example 288 for currency and 258 for
        // name.
        long userMask = mask & 264;
        String username = null;
        int hiddenVisibility = 0;
        int verifiedIconVisibility;
        int phoneRowVisibility;
        String fullName;
        int contentVisibility;
        String phone;
        String userEmail;
        String avatarUrl;
        if (userMask != 0) {
            boolean emailVerified;
            String phoneNumber;
            String firstName;
            String phoneCountry;
            String lastName;
            // With a null user every derived text is null and emailVerified is false, which hides
            // the verified icon, makes the phone row INVISIBLE and the content container GONE.
            if (user != null) {
                phoneNumber = user.getPhoneNumber();
                userEmail = user.getEmail();
                firstName = user.getFirstName();
                avatarUrl = user.getUserProfileAvatar();
                username = user.getUserName();
                phoneCountry = user.getPhoneNumberCountryCode();
                // Only the exact status "PARTIAL" counts as unverified; a null status compares
                // unequal and counts as verified.
                emailVerified = !"PARTIAL".equals(user.getStatus());
                lastName = user.getLastName();
            } else {
                firstName = null;
                userEmail = null;
                avatarUrl = null;
                phoneCountry = null;
                lastName = null;
                phoneNumber = null;
                emailVerified = false;
            }
            if (userMask != 0) {
                mask |= emailVerified ? 4096L : 2048L;
            }
            boolean hasUser = user != null;
            if ((mask & 264) != 0) {
                mask |= hasUser ? 16384L : 8192L;
            }
            // String concatenation turns null into the text "null". For example, a first name of
            // "Ana" with a null last name gives "Ana null". A user without a phone number has no
            // phone text (null, shown empty).
            String firstNamePlusSpace = firstName + " ";
            boolean noUsername = username == null;
            String phoneCountryPlusSpace = phoneCountry + " ";
            // Android visibility values: 0 is VISIBLE, 4 INVISIBLE, 8 GONE; the phone row keeps
            // its space when hidden, while the verified icon and content container collapse.
            verifiedIconVisibility = emailVerified ? 0 : 8;
            phoneRowVisibility = hasUser ? 0 : 4;
            if ((mask & 264) != 0) {
                mask |= noUsername ? 65536L : 32768L;
            }
            fullName = firstNamePlusSpace + lastName;
            contentVisibility = noUsername ? 8 : 0;
            // Example: country code "44" and number "700" give "44 700"; a null number gives null
            // whatever the country code is.
            phone = phoneNumber == null ? null : phoneCountryPlusSpace + phoneNumber;
        } else {
            // These defaults are never written to views, because every update that would use them
            // sits behind the same 264 test.
            avatarUrl = null;
            userEmail = null;
            phone = null;
            fullName = null;
            verifiedIconVisibility = 0;
            phoneRowVisibility = 0;
            contentVisibility = 0;
            username = null;
        }
        long biometricMask = mask & 320;
        if (biometricMask != 0) {
            // safeUnbox turns a null Boolean into false; when the result is true, hiddenVisibility
            // becomes GONE for the eight dependent views.
            boolean biometric = ViewDataBinding.safeUnbox(biometricEnabled);
            if (biometricMask != 0) {
                mask |= biometric ? 1024L : 512L;
            }
            if (biometric) {
                hiddenVisibility = 8;
            }
        }
        long emailMask = mask & 384;
        // Localized labels and the input hint are looked up only when bit 256 is set, never on a
        // change to a single variable.
        if ((mask & 256) != 0) {
            app.text.TextViewUtils.setTextIfChanged(this.accountTitle, LocalizedStrings.get("SETTINGS:ANDROID.TITLE_ACCOUNT"));
            app.text.TextViewUtils.setTextIfChanged(this.secondaryEmailsButton, LocalizedStrings.get("SETTINGS:SECONDARY_EMAILS_BUTTON"));
            app.text.TextViewUtils.setTextIfChanged(this.addressLabel, LocalizedStrings.get("SETTINGS:PROFILE_LABEL_ADDRESS"));
            app.text.TextViewUtils.setTextIfChanged(this.biometricLabel, LocalizedStrings.get("SETTINGS:ANDROID.BIOMETRICS_LOCK"));
            app.text.TextViewUtils.setTextIfChanged(this.currencyLabel, LocalizedStrings.get("SETTINGS:PROFILE_LABEL_CURRENCY"));
            app.text.TextViewUtils.setTextIfChanged(this.dateLabel, LocalizedStrings.get("SETTINGS:PROFILE_LABEL_DATE"));
            app.text.TextViewUtils.setTextIfChanged(this.generalTitle, LocalizedStrings.get("SETTINGS:ANDROID.TITLE_GENERAL"));
            app.text.TextViewUtils.setTextIfChanged(this.languageLabel, LocalizedStrings.get("SETTINGS:PROFILE_LABEL_LANGUAGE"));
            app.text.TextViewUtils.setTextIfChanged(this.logoutButton, LocalizedStrings.get("LAYOUT:NAVBAR_LOGOUT"));
            app.text.TextViewUtils.setTextIfChanged(this.pinLabel, LocalizedStrings.get("SETTINGS:ANDROID.MOBILE_PIN_LOCK"));
            app.text.TextViewUtils.setTextIfChanged(this.phoneLabel, LocalizedStrings.get("SETTINGS:PROFILE_LABEL_PHONE"));
            app.text.TextViewUtils.setTextIfChanged(this.pushLabel, LocalizedStrings.get("LAYOUT:NOTIFICATION_PUSH_NOTIFICATIONS"));
            this.emailInput.setHint(LocalizedStrings.get("SETTINGS:SECONDARY_EMAILS_INPUT_PLACEHOLDER"));
            app.text.TextViewUtils.setTextIfChanged(this.secondaryEmailsDescription, LocalizedStrings.get("SETTINGS:SECONDARY_EMAILS_DESCRIPTION"));
            app.text.TextViewUtils.setTextIfChanged(this.secondaryEmailsTitle, LocalizedStrings.get("SETTINGS:SECONDARY_EMAILS_TITLE"));
            app.text.TextViewUtils.setTextIfChanged(this.timezoneLabel, LocalizedStrings.get("SETTINGS:PROFILE_LABEL_TIMEZONE"));
            app.text.TextViewUtils.setTextIfChanged(this.usernameLabel, LocalizedStrings.get("SETTINGS:PROFILE_LABEL_USERNAME"));
        }
        if (emailMask != 0) {
            app.text.TextViewUtils.setTextIfChanged(this.emailValue, email);
        }
        // Equals the biometricMask test, so hiddenVisibility here is always the value derived
        // above: 8 when biometricEnabled is true, 0 when it is false or null, including on a full
        // invalidation.
        if ((mask & 320) != 0) {
            this.emailValue.setVisibility(hiddenVisibility);
            this.addressLabel.setVisibility(hiddenVisibility);
            this.addressValue.setVisibility(hiddenVisibility);
            this.dateLabel.setVisibility(hiddenVisibility);
            this.timezoneValue.setVisibility(hiddenVisibility);
            this.phoneLabel.setVisibility(hiddenVisibility);
            this.divider1.setVisibility(hiddenVisibility);
            this.divider5.setVisibility(hiddenVisibility);
        }
        if ((mask & 264) != 0) {
            // avatarUrl is passed to AvatarLoader even when null, which happens whenever user is
            // null.
            AvatarLoader.loadImage(this.avatar, avatarUrl);
            this.verifiedIcon.setVisibility(verifiedIconVisibility);
            // Targets by value: usernameValue shows the user's email, phoneValue the full name,
            // timezoneValue the phone text and verifiedLabel the user name.
            app.text.TextViewUtils.setTextIfChanged(this.usernameValue, userEmail);
            this.phoneRow.setVisibility(phoneRowVisibility);
            this.contentContainer.setVisibility(contentVisibility);
            app.text.TextViewUtils.setTextIfChanged(this.phoneValue, fullName);
            app.text.TextViewUtils.setTextIfChanged(this.timezoneValue, phone);
            app.text.TextViewUtils.setTextIfChanged(this.verifiedLabel, username);
        }
        if ((mask & 288) != 0) {
            app.text.TextViewUtils.setTextIfChanged(this.currencyValue, currency);
        }
        if ((mask & 260) != 0) {
            app.text.TextViewUtils.setTextIfChanged(this.addressValue, address);
        }
        if ((mask & 272) != 0) {
            app.text.TextViewUtils.setTextIfChanged(this.languageValue, language);
        }
        if ((mask & 258) != 0) {
            app.text.TextViewUtils.setTextIfChanged(this.nameValue, name);
        }
        // Executes the included progress binding on every pass, whatever bits were set for this
        // binding.
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.progressLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // 256 alone is enough for a full rewrite because every mask test includes it; it also
        // clears any single-variable bits, since the full pass covers them.
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.progressLayout.invalidateAll();
        requestRebind();
    }
}
