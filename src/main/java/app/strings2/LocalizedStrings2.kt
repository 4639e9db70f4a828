/*
 * Holds a fixed table of English display texts, keyed by upper-case identifiers, in a single
 * shared object that builds the table once, on first access. The texts carry inline markup that
 * nothing here interprets: numbered tags such as <0>…</0> and <1>…</1>, HTML line breaks written
 * as <br>, <br/> or <br />, literal newline escapes, and an {email} placeholder. Whatever displays
 * a text must fill the placeholder and turn the numbered tags into links or emphasis itself. No
 * formatting, fallback language or key checking happens here, so callers read the map directly and
 * handle absent keys themselves.
 */
package app.strings2

/**
 * Maps translation keys to their English texts.
 */
internal object LocalizedStrings2 {
    /**
     * The lazy delegate runs the initializer on the first read of translations and returns that
     * same cached map on every later read. Kotlin's default lazy mode is synchronized, so two
     * threads that read it first at the same moment still build it only once. The type is the
     * read-only Map interface. Reading an absent key with get or the index operator yields null,
     * while getValue throws NoSuchElementException. For example, translations["BACK"] gives
     * "Back", but a misspelled key gives null and no error, so each caller needs its own fallback.
     */
    val translations: Map<String, String> by lazy {
        // mapOf keeps its pairs in the order written here, which is ascending key order, and
        // iteration follows that order. If the same key were written twice, the later pair would
        // silently replace the earlier one with no error, so check that a key is not already
        // present before adding one. Entries whose texts happen to match are independent. BACK and
        // CREATE_AN_ACCOUNT_BACK_BUTTON both read "Back", and the API_CONNECTION_SUCCESSFULLY_*
        // and API_CONNECTION_CIRCLE_SUCCESSFULLY_* groups hold the same texts, so editing one
        // entry leaves its twin unchanged. Tag numbers count from zero within each text, as in
        // CONNECT_API_INSTRUCTIONS_1, which uses <0> and then <1>.
        mapOf(
            "2FA_DESCRIPTION" to "It's requiered for you to make safe transactions and only takes 1 minute",
            "2FA_PRIMARY_BUTTON" to "Enable 2FA",
            "2FA_SECONDARY_BUTTON" to "Skip for now",
            "2FA_TITLE" to "TO MAKE PAYOUTS YOU HAVE TO ENABLE 2FA",
            "AGREEMENT" to "I have read and agree to Exampay's <0>Terms of Service and Privacy Policy</0>",
            "API_CONNECTION_CIRCLE_SUCCESSFULLY_BUTTON" to "Continue",
            "API_CONNECTION_CIRCLE_SUCCESSFULLY_DESCRIPTION" to "Bulk and single payouts are just a few clicks away.",
            "API_CONNECTION_CIRCLE_SUCCESSFULLY_INPUT_ID_LABEL" to "Account ID",
            "API_CONNECTION_CIRCLE_SUCCESSFULLY_TITLE" to "Your circle account has been connected",
            "API_CONNECTION_FAILURE_BUTTON" to "Try again",
            "API_CONNECTION_FAILURE_DESCRIPTION" to "The provided API credentials are not associated with a Circle account. Please check:",
            "API_CONNECTION_FAILURE_INSTRUCTIONS_1" to "You inputed the correct credentials.",
            "API_CONNECTION_FAILURE_INSTRUCTIONS_2" to "You provided the following IPv4 address to Circle to be whitelisted:<br/><br/>- 203.0.113.10<br/>- 203.0.113.11<br/>- 203.0.113.12<br/>- 203.0.113.13",
            "API_CONNECTION_FAILURE_TITLE" to "We couldn't connect your service provider account",
            "API_CONNECTION_SUCCESSFULLY_BUTTON" to "Continue",
            "API_CONNECTION_SUCCESSFULLY_DESCRIPTION" to "Bulk and single payouts are just a few clicks away.",
            "API_CONNECTION_SUCCESSFULLY_INPUT_ID_LABEL" to "Account ID",
            "API_CONNECTION_SUCCESSFULLY_TITLE" to "Your circle account has been connected",
            "BACK" to "Back",
            "BRIDGE_CREATE_ACCOUNT_DESCRIPTION" to "Bridge allows enterprises to deposit and distribute funds, offering both banking and cryptocurrency onramp methods. Funding options include bank deposits in the US and Europe, as well as a variety of stablecoins.<br /><br />Bridge's custody service does not require enterprises to create API keys or direct integrations with Bridge. All management is centralized through Exampay, which acts as the sole point of contact.<br /><br />After onboarding, your account executive will be available to provide personalized support.",
            "BRIDGE_CREATE_ACCOUNT_DESCRIPTION_CTA" to "mailto:account.executive@exampay.example",
            "BRIDGE_CREATE_ACCOUNT_DESCRIPTION_WITH_CTA" to "Deposit and withdraw funds between a FBO bank account with custodian Bridge Ventures, or fund payouts and receive payins straight from/to your US bank account. To get started, please schedule a call with an Exampay onboarding specialist.<br><br>\n<0>Notify account executive</0>",
            "CONFIRM_EMAIL_BUTTON" to "Send again",
            "CONFIRM_EMAIL_DESCRIPTION" to "To get started, confirm your email by clicking on the link that was sent to you by email.<br/><br/>\nThis email may take a few minutes to arrive. If you do not receive an email at {email}, please contact support at help.exampay.example.",
            "CONFIRM_EMAIL_NOTIFICATION" to "Your email has been confirmed.",
            "CONFIRM_EMAIL_TITLE" to "CONFIRM YOUR EMAIL TO CONTINUE",
            "CONNECT_API_BUTTON" to "Connect",
            "CONNECT_API_DESCRIPTION" to "Follow the instructions to finish the set up of your account:",
            "CONNECT_API_INPUT_HELP_TEXT" to "Credentials will be encrypted",
            "CONNECT_API_INPUT_LABEL" to "API Key (include prefix)",
            "CONNECT_API_INSTRUCTIONS_1" to "<0>Log in</0> with your Circle account. <br><br>If you don’t have an account, please <1>create an account</1>.",
            "CONNECT_API_INSTRUCTIONS_2" to "To get your API credentials, go to the Developer tab and select <0>Create Key</0>.",
            "CONNECT_API_INSTRUCTIONS_3" to "Provide the following IPv4 addresses to Circle:<br/><br/>- 203.0.113.10<br/>- 203.0.113.11<br/>- 203.0.113.12<br/>- 203.0.113.13",
            "CONNECT_API_INSTRUCTIONS_4" to "Copy your API Key and paste it in the input below.",
            "CONNECT_API_INSTRUCTIONS_5" to "Click on the “Connect” button.",
            "CONNECT_API_INSTRUCTIONS_TITLE" to "Instructions",
            "CONNECT_API_TITLE" to "connect your Circle account to start",
            "CONNECT_CIRCLE_BUTTON" to "Connect",
            "CONNECT_PROVIDER_DESCRIPTION_CIRCLE" to "Follow the instructions to finish the set up of your account:",
            "CONNECT_PROVIDER_INSTRUCTIONS_TITLE_CIRCLE" to "Instructions",
            "CONNECT_PROVIDER_TITLE_BRIDGE" to "Bridge custodial service provider",
            "CONNECT_PROVIDER_TITLE_CIRCLE" to "connect your Circle account to start",
            "CORPORATE_DOCUMENTATION_1" to "A copy of Articles of Incorporation ",
            "CORPORATE_DOCUMENTATION_2" to "Tax ID",
            "CORPORATE_DOCUMENTATION_3" to "Passports of beneficial owners with 10% ownership or more",
            "CORPORATE_DOCUMENTATION_DESCRIPTION" to "In order to complete your Enterprise account, we request that you provide the following Know Your Business documentation.<br/><br/>Once submitted, please remain available for communications from our Compliance team. Your account will be limited from transacting until approved. ",
            "CORPORATE_DOCUMENTATION_IN_REVIEW_CTA" to "Go to Dashboard",
            "CORPORATE_DOCUMENTATION_IN_REVIEW_DESCRIPTION" to "The review could take between 2-3 business days. If you don’t receive news , please send email to <0>support@exampay.example</0>",
            "CORPORATE_DOCUMENTATION_IN_REVIEW_TITLE" to "YOUR COMPANY DOCUMENTATION IS IN REVIEW",
            "CORPORATE_DOCUMENTATION_PRIMARY_BUTTON" to "Submit here",
            "CORPORATE_DOCUMENTATION_SECONDARY_BUTTON" to "Skip for now",
            "CORPORATE_DOCUMENTATION_TITLE" to "Submit Corporate Documentation",
            "CREATE_AN_ACCOUNT_BACK_BUTTON" to "Back",
            "CREATE_AN_ACCOUNT_DESCRIPTION" to "Sign up with your business email:",
            "EMAIL_SENT_MESSAGE" to "Please check your inbox",
            "EMAIL_SENT_TITLE" to "Email sent!",
            "HOME_DESCRIPTION" to "Start using Exampay to make payouts all over the world.",
            "HOME_TITLE" to "Save time, send Mass Payouts at once, all from one file",
            "SKIP_FOR_NOW" to "Skip for now",
            "STEPPER_1" to "Accept Terms",
            "STEPPER_2" to "Submit Documentation",
            "STEPPER_3" to "Documentation Review",
            "WELCOME_BRIDGE_DESCRIPTION" to "Deposit and withdraw funds with US licensed custodian Bridge Ventures.",
            "WELCOME_BUTTON" to "Continue",
            "WELCOME_CIRCLE_DESCRIPTION" to "The faster, safer, and more efficient way to send, spend, and exchange money around the globe.",
            "WELCOME_DESCRIPTION" to "To deposit and distribute funds as an Enterprise, Exampay connects with your account at an external custodial service provider. With these providers you will be able to deposit funds from your bank, then within your Exampay Enterprise Dashboard distribute those funds to Exampay. <br><br>\nPlease select from the following list of providers:",
            "WELCOME_INSTRUCTIONS" to "Please follow the instructions to proceed to create your Enterprise account.",
            "WELCOME_INSTRUCTIONS_STEP_1" to "Read and agree <0>Exampay Inc’s Enterprise Terms.</0>",
            "WELCOME_INSTRUCTIONS_STEP_1_AGREEMENT" to "I have read and agree to Exampay Inc’s Enterprise Terms.",
            "WELCOME_INSTRUCTIONS_STEP_2" to "Read and agree to Exampay’s custodian solution and licensed provider Bridge Venture’s Terms of Service",
            "WELCOME_INSTRUCTIONS_STEP_2_AGREEMENT" to "I have read and agree to Exampay’s custodian solution and licensed provider <0>Bridge Venture’s Terms of Service</0>",
            "WELCOME_INSTRUCTIONS_STEP_2_CTA" to "Open Terms to Accept",
            "WELCOME_TITLE" to "Welcome to exampay"
        )
    }
}
