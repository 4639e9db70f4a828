package app.di;

/**
 * Fields are static, so they are shared program-wide. The private constructor leaves INSTANCE as
 * the only instance.
 */
public final class AppConfig {
   private static String apiKey;
   private static String apiBaseUrl;
   private static String cdnBaseUrl;
   private static String leanplumBaseUrl;
   public static final int MAX_RETRIES = 8;
   public static final AppConfig INSTANCE = new AppConfig();

   private AppConfig() {
   }

   /**
    * Returns null until setApiKey has been called.
    */
   public final String getApiKey() {
      return apiKey;
   }

   public final void setApiKey(String value) {
      apiKey = value;
   }

   public final String getApiBaseUrl() {
      return apiBaseUrl;
   }

   public final void setApiBaseUrl(String value) {
      apiBaseUrl = value;
   }

   /**
    * Where the rate files are fetched from (CdnServiceFactory); null keeps the app's own CDN.
    */
   public final String getCdnBaseUrl() {
      return cdnBaseUrl;
   }

   public final void setCdnBaseUrl(String value) {
      cdnBaseUrl = value;
   }

   /**
    * Where Leanplum's REST API is reached (InboxApiProvider.createInboxApi); null keeps Leanplum's own host.
    */
   public final String getLeanplumBaseUrl() {
      return leanplumBaseUrl;
   }

   public final void setLeanplumBaseUrl(String value) {
      leanplumBaseUrl = value;
   }
}
