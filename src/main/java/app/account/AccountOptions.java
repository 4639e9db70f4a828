/*
 * Holds the fixed choices offered for an account's purpose and for its source of funds. Each
 * choice is a localizable string tied to the screen from the default locale's signup messages.
 * Both lists are built once, when the class is initialised, using the default locale read at that
 * moment. Each getter returns the same list object on every call.
 */
package app.account;

import app.di2.LocaleKt;


import localization.LocalizableString;

import java.util.List;

public abstract class AccountOptions {

      /**
       * Returns the shared list itself, so any change a caller makes with set is seen by every
       * later caller.
       */
      public static List<LocalizableString> getPurposeOptions() {
    return purposeOptions;
  }

  private static final List<LocalizableString> purposeOptions;

  static {
    // Arrays.asList gives a fixed-size list backed by an array: set works, but add or remove
    // throws UnsupportedOperationException. These are nine purpose keys, kept in the order
    // written, all built against the same signup screen.
    purposeOptions = java.util.Arrays.asList(
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_PURPOSE_SAVINGS_OPTION", null, 4, null),
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_PURPOSE_PAYROLL_OPTION", null, 4, null),
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_PURPOSE_REMITTANCES_OPTION", null, 4, null),
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_PURPOSE_INVESTMENTS_OPTION", null, 4, null),
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_PURPOSE_GAMBLING_OPTION", null, 4, null),
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_PURPOSE_BUSINESS_OPTION", null, 4, null),
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_PURPOSE_GOODS_OPTION", null, 4, null),
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_PURPOSE_CHARITY_OPTION", null, 4, null),
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_PURPOSE_CASHIER_OPTION", null, 4, null));
  }

      /**
       * Returns the same fixed-size list on every call, with the same rules as getPurposeOptions.
       */
      public static List<LocalizableString> getSourceOptions() {
    return sourceOptions;
  }

  private static final List<LocalizableString> sourceOptions;

  static {
    // These are six source-of-funds keys, built the same way as the purpose options. An exception
    // in any constructor call here surfaces as ExceptionInInitializerError and leaves the class
    // unusable.
    sourceOptions = java.util.Arrays.asList(
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_SOURCE_EMPLOYMENT_OPTION", null, 4, null),
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_SOURCE_INVESTMENTS_OPTION", null, 4, null),
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_SOURCE_SAVINGS_OPTION", null, 4, null),
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_SOURCE_LOANS_OPTION", null, 4, null),
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_SOURCE_INHERITANCE_OPTION", null, 4, null),
    new LocalizableString(LocaleKt.getDefault().getSignupMessages().getScreen(), "ACCOUNT_SOURCE_DONATIONS_OPTION", null, 4, null));
  }
}
