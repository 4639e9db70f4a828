/*
 * Decides whether a view is a sensitive text field by running a sequence of TextView checks
 * through the singleton instance, stopping at the first one that matches. Each check reads the
 * input type, the transformation method or the current text. Each is wrapped so that a disabled
 * CrashGuard or any thrown Throwable yields false instead of propagating.
 */
package app.textvalidation;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import guard.CrashGuard;

import kotlin.text.Regex;

public final class TextFieldInspector {
  public static final TextFieldInspector INSTANCE = new TextFieldInspector();

  private TextFieldInspector() {
  }

  private final boolean isCardNumberField(TextView field) {
    if (CrashGuard.isDisabled(this)) {
      return false;
    }
    try {
      String text = ViewTextUtils.getText(field);
      String digits = new Regex("\\s").h(text, "");
      // A length outside 12 to 19 returns false without running the checksum.
      if (digits.length() >= 12 && digits.length() <= 19) {
        // Luhn checksum, walking the digits from right to left
        boolean isEven = false;
        int sum = 0;
        int i;
        for (i = digits.length() - 1; i >= 0; i--) {
          char ch = digits.charAt(i);
          // Any character that is not a digit ends the check with false, even when the length is
          // within range.
          if (!Character.isDigit(ch)) {
            return false;
          }
          int digit = kotlin.text.a_2.f(ch);
          // When isEven is set, the digit is doubled, and a result above 9 becomes digit % 10 + 1:
          // 7 doubles to 14, then 4 + 1 = 5. isEven starts false, so the rightmost character is
          // added undoubled and doubling alternates leftward.
          if (isEven && (digit = digit * 2) > 9) {
            digit = digit % 10 + 1;
          }
          sum += digit;
          isEven = !isEven;
        }
        // The number passes only when the running total is a multiple of ten, such as 60 but not
        // 61.
        return sum % 10 == 0;
      }
      return false;
    } catch (Throwable t) {
      CrashGuard.handleThrowable(t, this);
      return false;
    }
  }

  private final boolean isEmailField(TextView field) {
    if (CrashGuard.isDisabled(this)) {
      return false;
    }
    try {
      // Only the class and variation bits are compared, so added flag bits are ignored here.
      if ((field.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION))
          == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
        return true;
      }
      String text = ViewTextUtils.getText(field);
      if (text == null || text.length() == 0) {
        return false;
      }
      return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    } catch (Throwable t) {
      CrashGuard.handleThrowable(t, this);
      return false;
    }
  }

  private final boolean isPasswordField(TextView field) {
    if (CrashGuard.isDisabled(this)) {
      return false;
    }
    try {
      // Compares against the whole input type exactly, so any extra flag bit sends the check to
      // the transformation-method fallback.
      if (field.getInputType() == 128) {
        return true;
      } else {
        return field.getTransformationMethod() instanceof PasswordTransformationMethod;
      }
    } catch (Throwable t) {
      CrashGuard.handleThrowable(t, this);
      return false;
    }
  }

  private final boolean isNumberPasswordField(TextView field) {
    if (CrashGuard.isDisabled(this)) {
      return false;
    }
    try {
      // Only the class and variation bits are compared; flag bits are masked off.
      return (field.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION))
          == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    } catch (Throwable t) {
      CrashGuard.handleThrowable(t, this);
      return false;
    }
  }

  private final boolean isPhoneField(TextView field) {
    if (CrashGuard.isDisabled(this)) {
      return false;
    }
    try {
      // Compares the full input type exactly, without masking, unlike the email and
      // number-password checks.
      return field.getInputType() == 3;
    } catch (Throwable t) {
      CrashGuard.handleThrowable(t, this);
      return false;
    }
  }

  private final boolean isPinField(TextView field) {
    if (CrashGuard.isDisabled(this)) {
      return false;
    }
    try {
      return field.getInputType() == 112;
    } catch (Throwable t) {
      CrashGuard.handleThrowable(t, this);
      return false;
    }
  }

  public static final boolean isSensitiveField(View view) {
    if (CrashGuard.isDisabled(TextFieldInspector.class)) {
      return false;
    }
    try {
      // Views that are not TextViews are never treated as sensitive. For TextViews the order below
      // only decides which check runs first, since any true result ends the scan.
      if (view instanceof TextView) {
        TextFieldInspector inspector = INSTANCE;
        if (inspector.isPasswordField((TextView)view)) {
          return true;
        }
        if (inspector.isCardNumberField((TextView)view)) {
          return true;
        }
        if (inspector.isNumberPasswordField((TextView)view)) {
          return true;
        }
        if (inspector.isPinField((TextView)view)) {
          return true;
        }
        if (inspector.isPhoneField((TextView)view)) {
          return true;
        }
        return inspector.isEmailField((TextView)view);
      }
      return false;
    } catch (Throwable t) {
      CrashGuard.handleThrowable(t, TextFieldInspector.class);
      return false;
    }
  }
}
