/*
 * Fragment-scoped Hilt component type with one injector interface per listed fragment or dialog.
 * These cover the auth, sign-up, PIN, settings, notifications, welcome, web view and file picker
 * screens, beside two short-named interfaces. They are joined with Hilt's FragmentComponent, the
 * fragment view model entry point and GeneratedComponent. Being abstract, it declares no members
 * of its own, so any concrete component extending it has to supply every method those interfaces
 * declare.
 */
package app.di;

import com.torrerix.android.common.presentation.ui.component.bottomsheet.FilePickerBottomSheetDialogFragmentInjector;
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragmentInjector;
import com.torrerix.android.presentation.ui.dialog.AntiPhishingCodeBottomSheetDialogInjector;
import com.torrerix.android.presentation.ui.dialog.CancelSubscriptionBottomSheetDialogInjector;
import com.torrerix.android.presentation.ui.dialog.ChangePasswordBottomSheetDialogInjector;
import com.torrerix.android.presentation.ui.fragment.auth.AuthComposeFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.auth.SplashFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.auth.login.LogInComposeFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.auth.login.ProblemsWithMfaComposeFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.auth.pin.ConfirmPinFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.auth.pin.ValidatePinFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.auth.signup.SignUpCountryComposeFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.auth.signup.SignUpCredentialsComposeFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.auth.signup.SignUpUserComposeFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.notifications.NotificationsFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.settings.MainNavSettingsFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.settings.MainSettingsFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.settings.ProfileSettingsFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.settings.VerificationSettingsFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.settings.security.Enable2FAFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.settings.security.SecuritySettingsFragmentInjector;
import com.torrerix.android.presentation.ui.fragment.welcome.WelcomeComposeFragmentInjector;

/**
 * All listed interfaces end up on one object, so a single fragment component serves every screen
 * here, and a cast from it to any one injector succeeds. The bottom sheet dialogs share it with
 * plain and Compose fragments. Because the interfaces are inherited together, any method signature
 * two of them share must agree in return type, or this class fails to compile.
 */
public abstract class FragmentComponentBase implements
  FilePickerBottomSheetDialogFragmentInjector,
  WebViewFragmentInjector,
  AntiPhishingCodeBottomSheetDialogInjector,
  CancelSubscriptionBottomSheetDialogInjector,
  ChangePasswordBottomSheetDialogInjector,
  AuthComposeFragmentInjector,
  SplashFragmentInjector,
  LogInComposeFragmentInjector,
  ProblemsWithMfaComposeFragmentInjector,
  ConfirmPinFragmentInjector,
  ValidatePinFragmentInjector,
  SignUpCountryComposeFragmentInjector,
  SignUpCredentialsComposeFragmentInjector,
  SignUpUserComposeFragmentInjector,
  xg.k_2,
  NotificationsFragmentInjector,
  MainNavSettingsFragmentInjector,
  MainSettingsFragmentInjector,
  ProfileSettingsFragmentInjector,
  VerificationSettingsFragmentInjector,
  Enable2FAFragmentInjector,
  SecuritySettingsFragmentInjector,
  zg.a_2,
  WelcomeComposeFragmentInjector,
  dagger.hilt.android.components.FragmentComponent,
  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
  dagger.hilt.internal.GeneratedComponent {
}
