/*
 * Static helpers that each store one dependency in a field of the given MyApplication, acting as
 * the member-injection setters for that class. Each method writes the field named after its
 * parameter, not what its own name suggests. Callers must therefore pick a method by its
 * parameter, not by its name.
 */
package app.di;

import app.security.crypto.BiometricPromptCheckDataSource;
import com.torrerix.android.MyApplication;
import com.torrerix.android.domain.usecases.language.GetLanguagesUseCase;
import com.torrerix.android.domain.usecases.referral.ReferralRefreshUseCase;
import app.language.LanguagePreferences;
import network.ApolloClientProvider;
import preferences.SharedPreferencesContract;
import app.user.GetMeUserUseCase;

public abstract class MyApplicationInjections {
   /**
    * Both this method and injectSessionStore take an ApolloClientProvider. This one fills
    * authApolloClientProvider, and swapping the two calls would still compile.
    */
   public static void injectPreferences(MyApplication instance, ApolloClientProvider authApolloClientProvider) {
      instance.authApolloClientProvider = authApolloClientProvider;
   }

   public static void injectTracker(MyApplication instance, BiometricPromptCheckDataSource biometricPromptCheckRequiredDataSource) {
      instance.biometricPromptCheckRequiredDataSource = biometricPromptCheckRequiredDataSource;
   }

   public static void injectSessionStore(MyApplication instance, ApolloClientProvider defaultApolloClientProvider) {
      instance.defaultApolloClientProvider = defaultApolloClientProvider;
   }

   public static void injectLanguageUseCase(MyApplication instance, GetLanguagesUseCase currentLanguageUseCase) {
      instance.currentLanguageUseCase = currentLanguageUseCase;
   }

   /**
    * Stores the GetMeUserUseCase into meUserUseCase; no network client is involved.
    */
   public static void injectNetworkClient(MyApplication instance, GetMeUserUseCase meUserUseCase) {
      instance.meUserUseCase = meUserUseCase;
   }

   /**
    * Stores LanguagePreferences in preferencesULanguagesStore; nothing analytics-related is
    * touched.
    */
   public static void injectAnalytics(MyApplication instance, LanguagePreferences preferencesULanguagesStore) {
      instance.preferencesULanguagesStore = preferencesULanguagesStore;
   }

   public static void injectReferralUseCase(MyApplication instance, ReferralRefreshUseCase saveReferralUseCase) {
      instance.saveReferralUseCase = saveReferralUseCase;
   }

   public static void injectRepository(MyApplication instance, SharedPreferencesContract preferences) {
      instance.preferences = preferences;
   }
}
