/*
 * Holds the invite and referral screen texts as one read-only map from upper-case keys to English
 * strings, built on first use and then shared by every caller. The map comes from the private
 * builder function, which is wrapped in a lazy delegate; getStrings is the only public way to
 * reach it. The strings keep their placeholders in braces, such as {email} or {operationsGoal},
 * and their inline tags, such as <0>…</0> or <primary>…</primary>, exactly as written. Nothing
 * here fills placeholders, reads tags or picks a plural form, so callers must do all of that.
 * Several keys come in a pair: a base key and the same key with a "_plural" suffix.
 */
package app.strings2

/**
 * Being an object, this has one instance per class loader, so the lazy map below is built at most
 * once within it and every caller gets that same instance.
 */
object InviteStrings {
  
	/**
	 * Sets the JVM name of the delegated property's getter to stringsTable. Kotlin code in this
	 * object still uses the name strings, so only the bytecode-level name changes.
	 */
	@get:JvmName("stringsTable")
	private val strings: Map<String, String> by lazy(::StringTable)
	
	private fun StringTable(): Map<String, String> = mapOf(
			"ADDRESSES" to "Enter email address(es)",
			"ADDRESSES_PLACEHOLDER" to "Email addresses separated by commas",
			"ADD_FUNDS_BANNER_BUTTON" to "Add funds",
			"ADD_OR_WITHDRAW" to "Add or Withdraw funds",
			"ALERT_ACCEPT_INVITER_TEXT" to "Accepting invitation from {email}",
			"ALERT_ACCEPT_INVITER_TEXT_FAILED" to "The referral for {email} was not accepted correctly. Please try again!",
			"ALERT_ACCEPT_INVITER_TITLE" to "Success",
			"ALERT_ACCEPT_INVITER_TITLE_FAILED" to "Something went wrong!",
			"ALERT_NOT_FOUND_TEXT" to "Invalid invite code",
			"ALERT_NOT_FOUND_TITLE" to "Error",
			"ALREADY_INVITED" to "(won't invite, already invited)",
			"AMOUNT_EARNED_COMMISSIONS" to "Amount earned from commissions",
			"AMOUNT_EARNED_INVITEES" to "Amount earned by invitee rewards",
			"BEFORE_SEND_CONFIRMATION" to "You're about to send an invitation to",
			"CLAIM_TITLE" to "Claim your invite reward!",
			"COMPLETED_VOLUME" to "{missing} more to earn",
			"COMPLETE_TRANSACTIONS" to
					"Complete {operationsGoal} {operationType} of at least {minAmount} each and verify your identity to earn {inviterReward}.",
			"COMPLETE_TRANSACTIONS_VOLUME" to
					"Complete {volumeGoal} in {operationType} as a verified user to earn {inviterReward}.",
			"COPY_LINK" to "Copy link",
			"DESCRIPTION" to
					"Get paid by sharing Walletly with friends, family, and followers! Give {inviterReward} and get {referrerReward} for each guest who completes {operationsGoal} {operationType} of at least {minAmount} each as a verified user. Also, you will earn a variable percent of the volume of each transaction your guests complete. Learn more about our referral program",
			"DESCRIPTION_BANNER" to
					"Give {inviterReward} and get {referrerReward} for each invite who completes {operationsGoal} " +
							"{operationType} of at least {minAmount} each as a verified user. Learn more about our invite program and your variable commission",
			"DESCRIPTION_BANNER_VOLUME" to
					"Give {inviterReward} and get {referrerReward} for each invite who" +
							" completes {volumeGoal} in {operationType} as a verified user. Learn more about our invite program and your variable commission",
			"DESCRIPTION_HERE" to "here",
			"DESCRIPTION_LINK" to "https://walletly.example/en/what-to-do/invite-and-win/",
			"DESCRIPTION_NOTE" to "*Rewards are paid 24 hours after invite requirements are achieved.",
			"EARNED" to
					"You have earned <0>{reward}</0> from invite rewards and <0>{commission}</0> from add/withdraw commissions.",
			"EARNED_FROM" to "from inviting friends to join Walletly!",
			"EMAIL" to "Email",
			"ERROR_020002" to "The person you are trying to invite is already an Walletly member.",
			"ERROR_UNKNOWN" to "We seemed to have had an error while trying to send your invite(s), please try again later.",
			"FIRST_DESCRIPTION" to "Share your link with your friends via email or any social network.",
			"FOOTER_FAQ_BODY" to "Frequently asked questions of our referral program",
			"FOOTER_FAQ_LINK" to
					"https://help.walletly.example/en/support/solutions/articles/47000233324-invite-and-win-with-walletly-and-your-friends-",
			"FOOTER_FAQ_TITLE" to "Any questions?",
			"FOOTER_PROMOS_BODY" to "All limited promos available",
			"FOOTER_PROMOS_LINK" to "https://help.walletly.example/en/support/solutions/folders/47000769058",
			"FOOTER_PROMOS_TITLE" to "Limited time promos!",
			"FOOTER_TERMS_CONDITIONS_BODY" to "Terms and Conditions",
			"FOOTER_TERMS_CONDITIONS_LINK" to
					"https://help.walletly.example/en/support/solutions/articles/47000233356-conditions-for-receiving-the-referral-bonus",
			"FOOTER_TERMS_CONDITIONS_TITLE" to "Want to know more about the program?",
			"GOALS_LIST_FIRST" to "<primary>{count}</primary> has completed the requirements to receive the reward.",
			"GOALS_LIST_FIRST_plural" to
					"<primary>{count}</primary> have completed the requirements to receive the reward.",
			"GOALS_LIST_SECOND" to
					"You've generated <primary>{bonusGains}</primary> of bonuses from your invitees. ",
			"GOALS_LIST_THIRD" to
					"You've generated <primary>{comissionsGains}</primary> of commissions in your invitees transactions. ",
			"GOALS_SUBTITLE" to
					"Of your <primary>{count}</primary> invitee that have created an Walletly account:",
			"GOALS_SUBTITLE_plural" to
					"Of your <primary>{count}</primary> invitees that have created an Walletly account:",
			"GOALS_TITLE" to "Here you'll find your invitee's information",
			"INVITATIONS" to "Invitations",
			"INVITEES_COMPLETED_REWARD" to "Invitees who have completed the invite reward",
			"INVITEES_SIGNED_UP" to "Invitees who have signed up",
			"INVITE_ERR" to "Could not send invites",
			"INVITE_ERR_ALREADY_INVITED" to
					"Cannot send invite to {email} because is already an Walletly member.",
			"INVITE_ERR_ALREADY_INVITED_TEXT" to
					"Cannot send invites to user(s) {emails} because they are already invited.",
			"INVITE_ERR_ALREADY_INVITED_TITLE" to "Cannot send invites",
			"INVITE_ERR_LIMITED_ACCOUNT_TEXT" to
					"You cannot send invites. For more information please contact us at help.walletly.example",
			"INVITE_ERR_LIMITED_ACCOUNT_TITLE" to "Your account is limited",
			"INVITE_ERR_TEXT1" to
					"We seemed to have had an error while trying to send your invite(s), please try again later.",
			"INVITE_FRIENDS" to "Invite friends",
			"INVITE_SENT" to "Invites sent",
			"INVITE_SENT_TEXT" to "We have successfully sent an invite to join Walletly to {email}.",
			"INVITE_SENT_TEXT1" to "We have sent invites to join Walletly to your friends",
			"INVITE_YOUR_FRIENDS" to "Invite your friends",
			"MENU_CONTACTS" to "Contacts",
			"MENU_INVITE" to "Invite",
			"MENU_REWARDS" to "My Rewards",
			"MOBILE_COMMISSIONS_GENERATED" to "Commissions generated",
			"MOBILE_CONTACTS_SUBTITLE" to
					"Sync your contacts to invite them to Walletly using their phone number.",
			"MOBILE_CONTACTS_TITLE" to "My contacts",
			"MOBILE_CONTACT_LIST" to "Contact list",
			"MOBILE_CONTACT_PERMISSION_BUTTON" to "Enable permissions",
			"MOBILE_CONTACT_PERMISSION_TEXT" to "Please enable permissions to sync your contacts.",
			"MOBILE_CONTACT_PERMISSION_TEXT_DECLINED" to
					"You\u2019ve declined access to your contacts, if you want to enable them, go to your phone" +
							" settings and allow Walletly to access your contacts.",
			"MOBILE_COPY_SUCCESS_TOAST" to "Invite link copied to clipboard!",
			"MOBILE_INVITE_INPUT_ERROR" to "You can only send up to 10 invitations at a time.",
			"MOBILE_INVITE_INPUT_LABEL" to "Invite via email",
			"MOBILE_PHONE_SETTINGS_BUTTON" to "Go to phone settings",
			"MOBILE_REFERRAL_BONUS_GRANTED" to "Referral bonus granted",
			"MOBILE_REWARDS_COMMISSION_EARNED" to "Earned from invitee commissions",
			"MOBILE_REWARDS_INVITEE_ABOUT_TITLE" to "About Invitee",
			"MOBILE_REWARDS_INVITEE_STATUS" to "Invitee Status",
			"MOBILE_REWARDS_INVITEE_STATUS_NO_INVITES_BODY" to
					"You haven\u2019t invited anyone yet, go to the invite section to begin!",
			"MOBILE_REWARDS_REFERRAL_EARNED" to "Earned from referral bonus",
			"MOBILE_REWARDS_SUBTITLE" to
					"Here you\u2019ll find information about your invitees, how many have completed their goals " +
							"and how much you\u2019ve earned.",
			"MOBILE_REWARDS_TITLE" to "About my rewards",
			"MOBILE_REWARDS_TOTAL_EARNED" to "Total earned",
			"MOBILE_SEND_REMINDER_BUTTON" to "Send reminder",
			"MOBILE_SUBTITLE_INVITE" to
					"You\u2019ll also earn a percentage of each transaction your invitee makes during its first " +
							"year in Walletly!",
			"MOBILE_TITLE_INVITE" to "Invite your friends to Walletly and earn USDC!",
			"NOTE_THIRD_DESCRIPTION" to "(48 hours after invite requirements are achieved)",
			"OPERATION_TYPE_ANY" to "add or withdrawal",
			"OPERATION_TYPE_ANY_plural" to "adds or withdrawals",
			"OPERATION_TYPE_BUY" to "add",
			"OPERATION_TYPE_BUY_plural" to "adds",
			"OPERATION_TYPE_SELL" to "withdrawal",
			"OPERATION_TYPE_SELL_plural" to "withdrawals",
			"PARTNER_TITLE" to "Referrals Program",
			"PERMISSION_CONSENT_BODY" to
					"Walletly uses your contact information to enable faster referrals to your contacts.",
			"POST_DESCRIPTION" to
					"Also, during your invitee's first year, you'll win a percentage of each transaction it makes!",
			"REMIND" to "Remind",
			"REMINDER_SENT" to "Reminder sent",
			"REMINDER_SENT_TEXT" to "A reminder has been sent to {email}.",
			"SECOND_DESCRIPTION" to
					"Your friend needs to verify their account and complete their {operationsGoal} {operationType} of at least {minAmount}.",
			"SECOND_DESCRIPTION_VOLUME" to
					"Your friend needs to verify their account and complete {volumeGoal} in {operationType} as a verified user",
			"SECTION_INFORMATION" to "Information",
			"SECTION_STATS" to "Stats",
			"SEND_C2A" to "Invite",
			"SHARE_ADVISE" to
					"Your invites must sign up within 24 hours after clicking through your invite link using the same " +
							"device and browser for you to receive credit. Rewards are paid 24 hours after invite requirements are achieved.",
			"SHARE_CONTENT" to
					"Start saving in dollars using Walletly! Use my invite link to receive {referrerReward} dollars when " +
							"you verify your account and complete {operationsGoal} transaction ({operationType} funds). {link}",
			"SHARE_CONTENT_VOLUME" to
					"Start saving in dollars using Walletly! Use my invite link to receive {referrerReward} dollars when" +
							" you verify your account and complete {volumeGoal} in {operationType}. {link}",
			"SHARE_CONTENT_plural" to
					"Start saving in dollars using Walletly! Use my invite link to receive {referrerReward} dollars when " +
							"you verify your account and complete {operationsGoal} transactions ({operationType} funds). {link}",
			"SHARE_LINK" to "or share your link",
			"SHARE_STATUS" to
					"Out of <0>{count}</0> invitees who have signed up for Walletly, <0>{confirmed}</0> have achieved the " +
							"invite reward and completed <0>{peersCompleted}</0> add/withdraw transactions.",
			"STATUS" to "Status",
			"STATUS_ACCEPTED" to "Accepted",
			"STATUS_COMPLETED" to "Completed",
			"STATUS_PAYMENT_PENDING" to "Pending payment",
			"STATUS_PENDING" to "Invited",
			"STATUS_REJECTED" to "Rejected",
			"THIRD_DESCRIPTION" to
					"Done! You'll receive {referrerReward} and your invitee {inviterReward} directly to your Walletly account.",
			"TITLE" to "Earn USDC by inviting friends to Walletly",
			"TRANSACTIONS_BY_INVITEES" to "Total transactions completed by invitees",
			"UNVERIFIED_TITLE" to
					"Complete {operationsGoal} {operationType} funds of at least {minAmount} each and verify your identity " +
							"to earn {referrerReward}.",
			"VERIFY_BUTTON" to "Verify to receive rewards",
			"WITHDRAW_FUNDS_BANNER_BUTTON" to "Withdraw funds",
			"YOUR_STATS" to "Your stats"
	)

	/**
	 * Returns the cached map through the lazy delegate. The first call runs the builder, and under
	 * the default synchronized lazy mode concurrent first calls still build it once. Each later
	 * call returns the same Map instance. The declared type is read-only Map, so Kotlin callers
	 * cannot add or change entries through it.
	 */
	fun getStrings() = strings
}
