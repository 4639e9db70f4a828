package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

interface AnalyticsEvent {
	val eventName: String
	val parameters: Map<String, String?>

	class ScreenViewEvent(
		private val screenName: String,
		private val screenClass: String?,
		private val userStatus: String?
	) : AnalyticsEvent {
		// Standard screen-view event name so analytics recognises it as a screen view.
		override val eventName: String
			get() = FirebaseAnalytics.Event.SCREEN_VIEW
		override val parameters: Map<String, String?>
			get() = mapOf(
				FirebaseAnalytics.Param.SCREEN_NAME to screenName,
				FirebaseAnalytics.Param.SCREEN_CLASS to screenClass,
				"user_status" to userStatus
			)
	}

	companion object {
		/** A new account was signed up (the standard sign-up event). */
		val signUp: AnalyticsEvent = object : AnalyticsEvent {
			override val eventName: String get() = FirebaseAnalytics.Event.SIGN_UP
			override val parameters: Map<String, String?> get() = emptyMap()
		}

		/** The profile's second step was sent: the partial sign-up became an account. */
		val STEP_TWO: AnalyticsEvent = object : AnalyticsEvent {
			override val eventName: String get() = "sign_up_step_two"
			override val parameters: Map<String, String?> get() = emptyMap()
		}
	}
}
