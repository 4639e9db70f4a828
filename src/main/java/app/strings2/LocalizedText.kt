package app.strings2

/**
 * Holds the English text for every key the screens look up, in one read-only map. Each key is
 * spelled in upper snake case and grouped by screen area, which the dividing comments mark. Some
 * partners appear under two spellings of the same key, such as CV_LIBRARY and CVLIBRARY, or
 * PEOPLE_PER_HOUR and PEOPLEPERHOUR. Both entries carry the same text, so a lookup finds a value
 * whichever spelling it uses. Removing one spelling makes lookups by that spelling return null.
 */
object LocalizedText {
    /**
     * By lazy means the map is built on the first read of table, not when the object loads, and it
     * is built only once. Kotlin's default lazy mode is synchronized, so threads that read it at
     * the same time still see a single instance. Several values hold markup that is passed through
     * as written. The sequence <br/><br/> followed by a newline acts as a paragraph break in
     * markup-rendering text. The tag pair <0>here</0> marks a span for a link to be placed on, and
     * {username} is a placeholder slot. These tokens must stay as they are when the text is edited
     * or translated, or the places that fill them will no longer match. The _MOBILE variant of the
     * W-8 BEN text uses a plain blank line (two newlines) instead of <br/> for the same break.
     * Trailing spaces and newlines, as in W8BEN_BUTTON and DESCRIPTION_PARTNER_YOU, are also kept
     * exactly as written.
     */
    private val table: Map<String, String> by lazy {
        // mapOf keeps the order in which entries are listed when the map is iterated. If the same
        // key is listed twice, the later entry silently replaces the earlier one and no error is
        // raised, so a new key must not repeat an existing one. Dollar signs in these string
        // literals stay literal only because a digit or a space follows them, as in "$1 bonus" or
        // "$0 - $999". A $ followed by a letter or a brace would start a Kotlin string template
        // instead. Writing "$name", for example, would fail to compile or would insert a
        // variable's value into the text.
        mapOf(
            // —————————————— Top of page
            "LANDING_TITLE" to "Discover opportunities to earn extra income",
            "LANDING_SUBTITLE" to "Types of opportunities you will find:",
            "LANDING_TEXT" to "Take a quick questionnaire to help us match you with future opportunities tailored to your skills, interests, and " +
                    "lifestyle—whether you want to work from home, generate money online, or make the most of your free time.<br/><br/>\n" +
                    "As you use Walletly to manage your income and spending, you build your Airner Identity Score. The more active you " +
                    "are, the higher your score—and the more exclusive income opportunities you'll unlock.",

            "LANDING_CTA" to "Start questionnaire",
            "LANDING_DESCRIPTION" to "Find the best opportunities tailored to your profile and needs. Whether you're looking to work from " +
                    "home, earn money online, or make the most of your skills and free time, we connect you with the best options.<br/><br/>\n" +
                    "Fill out the following questionnaire to help us match you with the best platforms to earn from. Additionally, we’ll use this " +
                    "information to match you with potential income opportunities in the future!",


            // —————————————— Opportunities
            "BANNER_HOME_TITLE" to "Turn your activity into earning power",
            "BANNER_HOME_TEXT" to "Start your journey as an Airner—enable the feature and connect with the right earning opportunities.",
            "BANNER_HOME_PRIMARY_BUTTON" to "Start now",
            "BANNER_HOME_SECONDARY_BUTTON" to "Don’t show again",

            "CONSENT_POPUP_TITLE" to "Important notice",
            "CONSENT_POPUP_TEXT" to "By consenting, you allow Walletly to securely access your account and transaction activity to build your Airner Identity Score. " +
                    "This helps us connect you with income opportunities that fit your profile.",
            "CONSENT_POPUP_CHECKBOX" to "I agree to share my Walletly account and transaction information.",
            "CONSENT_POPUP_PRIMARY_BUTTON" to "Agree and continue",
            "CONSENT_POPUP_SECONDARY_BUTTON" to "Decline",

            "W8BEN_BUTTON" to "Download W-8 BEN Form ",
            "W8BEN_TITLE_POPUP" to "My W-8 BEN Form",
            "W8BEN_TEX_POPUP" to "As a non-U.S. contractor working with a U.S. payer, you may be required to submit a W-8 BEN tax form to them. We have pre-populated some of this form using your information for you to download, complete, sign, and send to your payer upon their request.<br/><br/>\n" +
                    "Learn more about the W-8 BEN form <0>here</0>.",
            "W8BEN_BUTTON_POPUP" to "Download the form",
            "W8BEN_TEX_POPUP_MOBILE" to "As a non-U.S. contractor working with a U.S. payer, you may be required to submit a W-8 BEN tax form to them. We have pre-populated some of this form using your information for you to download, complete, sign, and send to your payer upon their request.\n\n" +
                    "Learn more about the W-8 BEN form <0>here</0>.",
            "W8BEN_INFO_LINK_POPUP" to "https://www.irs.gov/forms-pubs/about-form-w-8-ben",
            "W8BEN_FORM_LINK_POPUP" to "https://www.irs.gov/pub/irs-pdf/fw8ben.pdf",

            "SECTION_NAME" to "Earn",
            "NEW_QUESTIONS_BUTTON" to "Complete your responses",
            "NEW_QUESTIONS_POPUP" to "New Opportunities Await!",
            "NEW_QUESTIONS_TEXT_POPUP" to "To access additional income opportunities, please take a moment to answer a few new questions. Your responses will help us tailor more relevant options just for you!",
            "NEW_QUESTIONS_BUTTON_POPUP" to "Complete now",
            "NEW_QUESTIONS_SECONDARY_BUTTON_POPUP" to "Remind me later",
            "SECTION_TITLE" to "These are the best sources of income we found for you",
            "SECTION_DESCRIPTION" to "Based on your responses, we've selected the best opportunities tailored just for you. " +
                    "If none of these seem like the right fit, you can always update your responses to see other options.",
            "SECTION_CTA" to "Edit your responses",
            "JOB_TYPE_ALL" to "All",
            "JOB_TYPE_MARKET_RESEARCH" to "Market Research",
            "JOB_TYPE_CONTENT_CREATION" to "Content creation",
            "JOB_TYPE_DELIVERY" to "Delivery",
            "JOB_TYPE_PHOTOGRAPHY" to "Photography",
            "ALL" to "All",
            "SUPPORTED_PM_CRYPTO" to "Cryptocurrency",
            "SUPPORTED_PM_PAYPAL" to "PayPal",
            "SUPPORTED_PM_VALRIDOR" to "Valridor",
            "SUPPORTED_PM_UKBANK" to "United Kingdom Bank",
            "SUPPORTED_PM_UPHOLD" to "Uphold",
            "SUPPORTED_PM_BITCOIN" to "Bitcoin",
            "SUPPORTED_PM_PAPARA" to "Papara",
            "SUPPORTED_PM_TORRERIX" to "Walletly Payouts",
            "SUPPORTED_PM_SKRILL" to "Skrill",
            "SUPPORTED_PM_USVA" to "U.S. Virtual Bank Account",
            "SUPPORTED_PM_AMAZON" to "Amazon Gift Cards",
            "SUPPORTED_PM_ALL" to "All",
            "PROMOTION_PARTNER_WORKANA" to "Workana Walletly payouts receive a $1 bonus!",
            "PROMOTION_PARTNER_BLOCKREWARD" to "Blockreward Walletly payouts receive a $1 bonus!",
            "PROMOTION_PARTNER_CROWDGEN" to "CrowdGen Walletly payouts receive a $1 bonus!",
            "PROMOTION_PARTNER_LIONBRIDGE" to "Lionbridge Walletly payouts receive a $1 bonus!",

            // Text and subtitles for opportunities
            "HEADER_PARTNER_2CAPTCHA" to "2Captcha",
            "DESCRIPTION_PARTNER_2CAPTCHA" to "Use your free time to get paid to solve CAPTCHAs.",
            "HEADER_PARTNER_AIRBNB" to "Airbnb",
            "DESCRIPTION_PARTNER_AIRBNB" to "Join millions of Airbnb hosts from around the world by renting your home or providing an experience.",
            "HEADER_PARTNER_TORRERIX" to "walletly.example/{username}",
            "DESCRIPTION_PARTNER_TORRERIX" to "Get paid directly to your Walletly wallet from your own clients! Simply send them your walletly.example link for them to pay using Walletly, US bank account or card.",
            "HEADER_PARTNER_AMAZON_MTURK" to "Amazon MTurk",
            "DESCRIPTION_PARTNER_AMAZON_MTURK" to "Become an Amazon Mechanical Turk (MTurk) Worker and start applying your skills to the thousands of available tasks in the MTurk marketplace.",
            "HEADER_PARTNER_BLOCKREWARD" to "Blockreward",
            "DESCRIPTION_PARTNER_BLOCKREWARD" to "Answer surveys, try new apps, watch videos and more to earn cryptocurrency.",
            "HEADER_PARTNER_BRANDED_SURVEYS" to "Branded Surveys",
            "DESCRIPTION_PARTNER_BRANDED_SURVEYS" to "The free, fun way to get paid for your opinion.",
            "HEADER_PARTNER_CASHKARMA" to "CashKarma",
            "DESCRIPTION_PARTNER_CASHKARMA" to "Earn rewards by completing surveys and more. The only reward app that lets you earn rewards even if you don't qualify for the survey.",
            "HEADER_PARTNER_CLICKWORKER" to "Clickworker",
            "DESCRIPTION_PARTNER_CLICKWORKER" to "Micro-tasking for jobs related to AI training, surveys, voice recording, and photo contests.",
            "HEADER_PARTNER_CLOUDFACTORY" to "Cloudfactory",
            "DESCRIPTION_PARTNER_CLOUDFACTORY" to "Flexible, part-time online work as well as an opportunity to positively impact your community while contributing to the global economy.",
            "HEADER_PARTNER_COINTIPLY" to "Cointiply",
            "DESCRIPTION_PARTNER_COINTIPLY" to "Earn cryptocurrency while you play games and watch videos.",
            "HEADER_PARTNER_CROWDGEN" to "CrowdGen",
            "DESCRIPTION_PARTNER_CROWDGEN" to "Earn remotely by completing online tasks that help improve AI. Work at your preferred time and gain real-world, hands-on experience in training AI.",
            "HEADER_PARTNER_CV_LIBRARY" to "CV-Library",
            "DESCRIPTION_PARTNER_CV_LIBRARY" to "United Kingdom-based job board.",
            "HEADER_PARTNER_CVLIBRARY" to "CV-Library",
            "DESCRIPTION_PARTNER_CVLIBRARY" to "United Kingdom-based job board.",
            "HEADER_PARTNER_DATA_ANNOTATION" to "Data Annotation",
            "DESCRIPTION_PARTNER_DATA_ANNOTATION" to "Projects on the platform run the gamut: from survey-style work to interacting with chatbots, to creative writing tasks, and much more!",
            "HEADER_PARTNER_DRIBBBLE" to "Dribbble",
            "DESCRIPTION_PARTNER_DRIBBBLE" to "The #1 Job Board for Graphic Design Jobs",
            "HEADER_PARTNER_EARNABLY" to "Earnably",
            "DESCRIPTION_PARTNER_EARNABLY" to "Earn by completing tasks, taking surveys, and watching videos.",
            "HEADER_PARTNER_FEATUREPOINTS" to "FeaturePoints",
            "DESCRIPTION_PARTNER_FEATUREPOINTS" to "Earn rewards on your phone or the web with surveys and more.",
            "HEADER_PARTNER_FIVERR_PRO" to "Fiverr Pro",
            "DESCRIPTION_PARTNER_FIVERR_PRO" to "Fiverr Pro is the place for top-tier, vetted freelancers to advance their careers and access exclusive opportunities.",
            "HEADER_PARTNER_FLEXJOBS" to "Flexjobs",
            "DESCRIPTION_PARTNER_FLEXJOBS" to "Find your next flexible, hybrid, or work-from-home job.",
            "HEADER_PARTNER_FREELANCERCOM" to "Freelancer.com",
            "DESCRIPTION_PARTNER_FREELANCERCOM" to "Freelancer.com connects freelancers with global clients in web, design, and content areas.",
            "HEADER_PARTNER_GENER8" to "Gener8",
            "DESCRIPTION_PARTNER_GENER8" to "Earn from your data.",
            "HEADER_PARTNER_GIVVY" to "Givvy",
            "DESCRIPTION_PARTNER_GIVVY" to "Mobile app from the Givvy ecosystem pays you to watch videos",
            "HEADER_PARTNER_GOFUNDME" to "GoFundme",
            "DESCRIPTION_PARTNER_GOFUNDME" to "Crowdfunding platform that allows people to raise money for various causes.",
            "HEADER_PARTNER_GOLANCE" to "goLance",
            "DESCRIPTION_PARTNER_GOLANCE" to "Freelancer marketplace for specialized skills.",
            "HEADER_PARTNER_GRABR" to "Grabr",
            "DESCRIPTION_PARTNER_GRABR" to "Deliver products to international shopper and cut your travel costs in half.",
            "HEADER_PARTNER_GURU" to "Guru",
            "DESCRIPTION_PARTNER_GURU" to "Freelancer marketplace.",
            "HEADER_PARTNER_HONEYGAIN" to "Honeygain",
            "DESCRIPTION_PARTNER_HONEYGAIN" to "Join the community of 60 million users and earn money online simply by sharing your Internet connection.",
            "HEADER_PARTNER_IDLEEMPIRE" to "Idle-Empire",
            "DESCRIPTION_PARTNER_IDLEEMPIRE" to "Complete tasks and offers, watch videos, play mobile games, test software, and more to earn.",
            "HEADER_PARTNER_INBOXDOLLARS" to "InboxDollars",
            "DESCRIPTION_PARTNER_INBOXDOLLARS" to "Be rewarded for taking surveys and playing games.",
            "HEADER_PARTNER_INDEED" to "Indeed",
            "DESCRIPTION_PARTNER_INDEED" to "Post your resume on a local job board in your country.",
            "HEADER_PARTNER_INSTAGC" to "InstaGC",
            "DESCRIPTION_PARTNER_INSTAGC" to "Earn by completing surveys, watching videos, searching the web and more.",
            "HEADER_PARTNER_KASHKICK" to "Kashkick",
            "DESCRIPTION_PARTNER_KASHKICK" to "An online platform that rewards users for completing certain tasks. There are plenty of consumer surveys to complete, games to play, and apps to try.",
            "HEADER_PARTNER_LIONBRIDGE" to "Lionbridge",
            "DESCRIPTION_PARTNER_LIONBRIDGE" to "Translation projects for freelancers.",
            "HEADER_PARTNER_LOOTUP" to "Lootup",
            "DESCRIPTION_PARTNER_LOOTUP" to "Earn rewards for completing simple daily tasks.",
            "HEADER_PARTNER_MICROWORKERS" to "Microworkers",
            "DESCRIPTION_PARTNER_MICROWORKERS" to "Micro-tasking for AI training, surveys, voice recording, and localization jobs.",
            "HEADER_PARTNER_NEEVO" to "Neevo",
            "DESCRIPTION_PARTNER_NEEVO" to "Get paid to train the artificial intelligence (AI) behind a whole range of technologies.  Help create anything from smarter virtual assistants to more realistic video games or even self-driving cars.",
            "HEADER_PARTNER_NEOBUX" to "Neobux",
            "DESCRIPTION_PARTNER_NEOBUX" to "Neobux pays you to perform simple and quick mini-jobs such as completing surveys, viewing ads, playing games and completing trivia.",
            "HEADER_PARTNER_ONEFORMA" to "OneForma",
            "DESCRIPTION_PARTNER_ONEFORMA" to "Work from anywhere with OneForma, an online platform that connects you with part-time and remote jobs that help businesses unlock the potential of AI.",
            "HEADER_PARTNER_OUTLIER" to "Outlier",
            "DESCRIPTION_PARTNER_OUTLIER" to "Get paid training in cutting-edge AI on your own schedule.",
            "HEADER_PARTNER_PEOPLEPERHOUR" to "People Per Hour",
            "DESCRIPTION_PARTNER_PEOPLEPERHOUR" to "Hourly and project-based work, ideal for efficient freelancers.",
            "HEADER_PARTNER_PEOPLE_PER_HOUR" to "People Per Hour",
            "DESCRIPTION_PARTNER_PEOPLE_PER_HOUR" to "Hourly and project-based work, ideal for efficient freelancers.",
            "HEADER_PARTNER_PRIZEREBEL" to "PrizeRebel",
            "DESCRIPTION_PARTNER_PRIZEREBEL" to "Take free paid surveys!",
            "HEADER_PARTNER_PROLIFIC" to "Prolific",
            "DESCRIPTION_PARTNER_PROLIFIC" to "Become a research participant for world-leading brands by taking interesting paid tasks from anywhere, whenever you want.",
            "HEADER_PARTNER_REMOTASK" to "Remotask",
            "DESCRIPTION_PARTNER_REMOTASK" to "Get paid for doing tasks such as labeling images, transcribing audio and more!",
            "HEADER_PARTNER_RESPONDENT" to "Respondent",
            "DESCRIPTION_PARTNER_RESPONDENT" to "Find paid user research opportunities in topics you care about. Get paid to share feedback and influence the next generation of products and services.",
            "HEADER_PARTNER_REWARDS1" to "Rewards1",
            "DESCRIPTION_PARTNER_REWARDS1" to "Get paid to do surveys, try new products, play mobile games, and watch videos.",
            "HEADER_PARTNER_REWARDXP" to "Reward XP",
            "DESCRIPTION_PARTNER_REWARDXP" to "Earn by checking out games and apps, and taking surveys.",
            "HEADER_PARTNER_REWARD_XP" to "Reward XP",
            "DESCRIPTION_PARTNER_REWARD_XP" to "Earn by checking out games and apps, and taking surveys.",
            "HEADER_PARTNER_SHUTTERSTOCK" to "Shutterstock",
            "DESCRIPTION_PARTNER_SHUTTERSTOCK" to "Sell photos, footage clips, illustrations and vectors.",
            "HEADER_PARTNER_SOLIDGIGS" to "SolidGigs",
            "DESCRIPTION_PARTNER_SOLIDGIGS" to "Get freelance leads on autopilot.",
            "HEADER_PARTNER_SUPERPAYME" to "Superpay.me",
            "DESCRIPTION_PARTNER_SUPERPAYME" to "Earn money by taking paid surveys online!",
            "HEADER_PARTNER_SURVEOO" to "Surveoo",
            "DESCRIPTION_PARTNER_SURVEOO" to "Join the community and earn money by completing paid surveys.",
            "HEADER_PARTNER_SURVEYJUNKIE" to "Survey Junkie",
            "DESCRIPTION_PARTNER_SURVEYJUNKIE" to "Take surveys and get paid. Be an influencer. Share your opinion to help brands deliver better products & services.",
            "HEADER_PARTNER_SURVEYTIME" to "Surveytime",
            "DESCRIPTION_PARTNER_SURVEYTIME" to "Get instantly rewarded for every survey you complete.",
            "HEADER_PARTNER_SWAGBUCKS" to "Swagbucks",
            "DESCRIPTION_PARTNER_SWAGBUCKS" to "Share your opinions by completing online surveys to earn extra cash. From single-question polls to 30-minute market research questionnaires, there's always time to earn Swagbucks.",
            "HEADER_PARTNER_TIMEBUCKS" to "Timebucks",
            "DESCRIPTION_PARTNER_TIMEBUCKS" to "Make money by answering surveys, watching videos, voting, installing apps, playing games, taking selfies and much more!",
            "HEADER_PARTNER_TOLOKA" to "Toloka",
            "DESCRIPTION_PARTNER_TOLOKA" to "Get paid to do short tasks online including data collection and labeling.",
            "HEADER_PARTNER_TOLUNAINFLUENCERS" to "Toluna Influencers",
            "DESCRIPTION_PARTNER_TOLUNAINFLUENCERS" to "A community where you can voice your opinion and get rewarded instantly by participating in existing market research projects relevant to you.",
            "HEADER_PARTNER_TOLUNA_INFLUENCERS" to "Toluna Influencers",
            "DESCRIPTION_PARTNER_TOLUNA_INFLUENCERS" to "A community where you can voice your opinion and get rewarded instantly by participating in existing market research projects relevant to you.",
            "HEADER_PARTNER_TOPTAL" to "Toptal",
            "DESCRIPTION_PARTNER_TOPTAL" to "Toptal connects top freelancers with high-quality clients, ideal for skilled professionals.",
            "HEADER_PARTNER_TRANSCRIBEME" to "TranscribeMe",
            "DESCRIPTION_PARTNER_TRANSCRIBEME" to "Working as a Legal Transcriptionist from home can be a rewarding career. It brings opportunities to acquire essential skills, pursue education and training, and strategically position yourself in the remote job market.",
            "HEADER_PARTNER_TRIABA" to "Triaba",
            "DESCRIPTION_PARTNER_TRIABA" to "Earn money by answering paid surveys on consumption trends.",
            "HEADER_PARTNER_TWINE" to "Twine",
            "DESCRIPTION_PARTNER_TWINE" to "Get job leads across 150 different specialisms, including graphic design, development, AI, music, marketing, animation, video, and illustration.",
            "HEADER_PARTNER_UPWORK" to "Upwork",
            "DESCRIPTION_PARTNER_UPWORK" to "Upwork is a global platform for freelancers with diverse projects, perfect for building your career.",
            "HEADER_PARTNER_WEWORKREMOTELY" to "We Work Remotely",
            "DESCRIPTION_PARTNER_WEWORKREMOTELY" to "For over a decade, WWR has been the number one destination to find and list incredible remote jobs. We're home to the largest remote work community in the world with 4.5M visitors.",
            "HEADER_PARTNER_WE_WORK_REMOTELY" to "We Work Remotely",
            "DESCRIPTION_PARTNER_WE_WORK_REMOTELY" to "For over a decade, WWR has been the number one destination to find and list incredible remote jobs. We're home to the largest remote work community in the world with 4.5M visitors.",
            "HEADER_PARTNER_WONOLO" to "Wonolo",
            "DESCRIPTION_PARTNER_WONOLO" to "Easily find and accept available jobs wherever and whenever you want to work.",
            "HEADER_PARTNER_WORKANA" to "Workana",
            "DESCRIPTION_PARTNER_WORKANA" to "Workana offers freelance projects in various fields, perfect for Latin American freelancers.",
            "HEADER_PARTNER_WOWAPP" to "WowApp",
            "DESCRIPTION_PARTNER_WOWAPP" to "Earn instantly by watching videos, performing mobile tasks, and taking surveys.",
            "HEADER_PARTNER_YOU" to "You",
            "DESCRIPTION_PARTNER_YOU" to "Get paid directly to your Walletly wallet from our own clients! Simply send them a payment request, which they can pay using Walletly, their US bank account, or credit/debit card.\n",
            "HEADER_PARTNER_YSENSE" to "ySense",
            "DESCRIPTION_PARTNER_YSENSE" to "ySense is an online platform that rewards you for doing surveys, tasks and completing exclusive offers.",
            "HEADER_PARTNER_YUNOJUNO" to "YunoJuno",
            "DESCRIPTION_PARTNER_YUNOJUNO" to "Effortlessly connect with leading global brands and enjoy the perks of guaranteed payment, a fee-free service, and complete control over your rates.",
            "HEADER_PARTNER_ZIPRECRUITER" to "ZipRecruiter",
            "DESCRIPTION_PARTNER_ZIPRECRUITER" to "They make finding a job faster and easier. Tell them what you're looking for and their technology will get to work for you.",

            // —————————————— Questions

            "PREFERENCES_TITLE" to "Preferences",
            "PREFERENCES_TOAST" to "The responses has been updated",
            "PREFERENCES_TEXT" to "You can change the responses to the questions at any time to see different results " +
                    "for the earning opportunities.",
            "PREFERENCES_BUTTON" to "Update earning opportunities",
            "PREFERENCES_TABLE_HEADER_QUESTION" to "Question",
            "PREFERENCES_TABLE_HEADER_RESPONSE" to "Response",
            "PREFERENCES_TABLE_HEADER_ACTION" to "Action",

            "PAYOUT_QUESTIONARY_ACCOUNTING_AND_CONSULTING" to "Accounting & Consulting",
            "PAYOUT_QUESTIONARY_ACCOUNTING_AND_CONSULTING_1" to "Personal & Professional Coaching",

            "QUESTIONARY_NATIVE_LANGUAGE_TITLE" to "What is your native language?",
            "QUESTIONARY_NO_SECONDARY_LANGUAGE" to "I don’t have one",
            "QUESTIONARY_SECONDARY_LANGUAGE_TITLE" to "What is your secondary language?",
            "QUESTIONARY_SECONDARY_LANGUAGE_LEVEL_TITLE" to "What is the level of your secondary language?",
            "QUESTIONARY_SECONDARY_LANGUAGE_LEVEL_NONE" to "I don't know a second language",
            "QUESTIONARY_SECONDARY_LANGUAGE_LEVEL_UNKNOWN" to "I don't know my level",
            "QUESTIONARY_SECONDARY_LANGUAGE_BEGINNER_LEVEL" to "Beginner",
            "QUESTIONARY_SECONDARY_LANGUAGE_INTERMEDIATE_LEVEL" to "Intermediate",
            "QUESTIONARY_SECONDARY_LANGUAGE_ADVANCE_LEVEL" to "Advance",

            "QUESTIONARY_SECONDARY_LANGUAGE_LEVEL_BEGINNER" to "Beginner",
            "QUESTIONARY_SECONDARY_LANGUAGE_LEVEL_INTERMEDIATE" to "Intermediate",
            "QUESTIONARY_SECONDARY_LANGUAGE_LEVEL_ADVANCED" to "Advanced",
            "QUESTIONARY_SECONDARY_LANGUAGE_NO_LEVEL" to "I don't know my level",

            "QUESTIONARY_INDUSTRY_TITLE" to "What industry is your profession? (mark all that apply)",
            "QUESTIONARY_INDUSTRY_AGRICULTURE" to "Agriculture",
            "QUESTIONARY_INDUSTRY_CUSTOMER_SERVICE" to "Customer Service",
            "QUESTIONARY_INDUSTRY_DESIGN" to "Design and Creative",
            "QUESTIONARY_INDUSTRY_EDUCATION" to "Education",
            "QUESTIONARY_INDUSTRY_ENGINEERING" to "Engineering",
            "QUESTIONARY_INDUSTRY_ENTERTAINMENT" to "Entertainment",
            "QUESTIONARY_INDUSTRY_FINANCE" to "Finance",
            "QUESTIONARY_INDUSTRY_HEALTH_CARE" to "Health Care",
            "QUESTIONARY_INDUSTRY_HOSPITALITY" to "Hospitality",
            "QUESTIONARY_INDUSTRY_LAW" to "Law",
            "QUESTIONARY_INDUSTRY_MILITARY" to "Military",
            "QUESTIONARY_INDUSTRY_OTHER" to "Other",
            "QUESTIONARY_INDUSTRY_SCIENCE" to "Science",
            "QUESTIONARY_INDUSTRY_SOCIAL_SERVICES" to "Social Services",
            "QUESTIONARY_INDUSTRY_SOFTWARE_DEVELOPMENT" to "Software Development",
            "QUESTIONARY_INDUSTRY_TRADE" to "Trade",
            "QUESTIONARY_INDUSTRY_TRANSPORTATION" to "Transportation",

            "QUESTIONARY_EDUCATION_LEVEL_TITLE" to "What is your highest level of education?",
            "QUESTIONARY_EDUCATION_TITLE" to "What is your highest level of education?",
            "QUESTIONARY_EDUCATION_ELEMENTARY" to "Elementary",
            "QUESTIONARY_EDUCATION_HIGH_SCHOOL" to "High School",
            "QUESTIONARY_EDUCATION_NON_DEGREE" to "Non-Degree Program",
            "QUESTIONARY_EDUCATION_TECHNICAL" to "Technical Certification",
            "QUESTIONARY_EDUCATION_UNIVERSITY" to "University",
            "QUESTIONARY_EDUCATION_MASTER" to "Masters Degree",
            "QUESTIONARY_EDUCATION_OTHER" to "Other",

            "QUESTIONARY_GENDER_TITLE" to "What is your gender?",
            "QUESTIONARY_GENDER_FEMALE" to "Female",
            "QUESTIONARY_GENDER_MALE" to "Male",
            "QUESTIONARY_GENDER_OTHER" to "Other",

            "QUESTIONARY_JOBS_TITLE" to "Which type of jobs are you interested in earning? (mark all that apply)",
            "QUESTIONARY_JOBS_ACCOUNTING" to "Accounting",
            "QUESTIONARY_JOBS_AUDIOGRAPHY" to "Audiography",
            "QUESTIONARY_JOBS_DATA_ENTRY" to "Data entry",
            "QUESTIONARY_JOBS_DESIGN" to "Design",
            "QUESTIONARY_JOBS_EDUCATION" to "Education",
            "QUESTIONARY_JOBS_ENGINEERING" to "Engineering",
            "QUESTIONARY_JOBS_GAMING" to "Gaming",
            "QUESTIONARY_JOBS_HR" to "Human Resources",
            "QUESTIONARY_JOBS_LEGAL" to "Legal",
            "QUESTIONARY_JOBS_MANUFACTURING" to "Manufacturing",
            "QUESTIONARY_JOBS_MARKETING" to "Marketing",
            "QUESTIONARY_JOBS_MARKET_RESEARCH" to "Market research",
            "QUESTIONARY_JOBS_PROJECT_MANAGEMENT" to "Project Management",
            "QUESTIONARY_JOBS_PROPERTY_MANAGEMENT" to "Property management",
            "QUESTIONARY_JOBS_SALES" to "Sales",
            "QUESTIONARY_JOBS_SOFTWARE_DEVELOPMENT" to "Software Development",
            "QUESTIONARY_JOBS_TELECOMUNICATIONS" to "Telecomunications",
            "QUESTIONARY_JOBS_TRANSLATION" to "Translation",
            "QUESTIONARY_JOBS_VIDEO" to "Video/Animations",
            "QUESTIONARY_JOBS_VIDEOGRAPHY" to "Videography",
            "QUESTIONARY_JOBS_VIRTUAL_ASSISTANCE" to "Virtual Assitance",
            "QUESTIONARY_JOBS_WRITING" to "Writing",
            "QUESTIONARY_JOBS_PHOTOGRAPHY" to "Photography",
            "QUESTIONARY_JOBS_CONTENT_CREATION" to "Content Creation",
            "QUESTIONARY_JOBS_DELIVERY" to "Delivery",

            "QUESTIONARY_LANGUAGE_RTA_ARABIC" to "Arabic",
            "QUESTIONARY_LANGUAGE_RTA_BENGALI" to "Bengali",
            "QUESTIONARY_LANGUAGE_RTA_CHINESE" to "Chinese",
            "QUESTIONARY_LANGUAGE_RTA_ENGLISH" to "English",
            "QUESTIONARY_LANGUAGE_RTA_FRENCH" to "French",
            "QUESTIONARY_LANGUAGE_RTA_HINDI" to "Hindi",
            "QUESTIONARY_LANGUAGE_RTA_JAPANESE" to "Japanese",
            "QUESTIONARY_LANGUAGE_RTA_MANDARIN" to "Mandarin",
            "QUESTIONARY_LANGUAGE_RTA_NONE" to "I don’t have one",
            "QUESTIONARY_LANGUAGE_RTA_PORTUGUESE" to "Portuguese",
            "QUESTIONARY_LANGUAGE_RTA_RUSSIAN" to "Russian",
            "QUESTIONARY_LANGUAGE_RTA_SPANISH" to "Spanish",

            "QUESTIONARY_LINKEDIN_TITLE" to "To help validate your experience, what is your LinkedIn profile URL? (optional)",
            "QUESTIONARY_LINKEDIN_INPUT" to "linkedin.com/in/sample-profile-0000000a/",

            "QUESTIONARY_PLATFORMS_TITLE" to "Which platforms do you currently earn from? (optional)",
            "QUESTIONARY_PLATFORMS_INPUT" to "Enter your response",

            "QUESTIONARY_ANNUAL_INCOME_TITLE" to "What is your annual income? (USD-equIvalent)",
            "QUESTIONARY_ANNUAL_INCOME_0" to "$0 - $999",
            "QUESTIONARY_ANNUAL_INCOME_1000" to "$1,000 - $9,999",
            "QUESTIONARY_ANNUAL_INCOME_10000" to "$10,000 - $24,499",
            "QUESTIONARY_ANNUAL_INCOME_25000" to "$25,000 - $100,000",
            "QUESTIONARY_ANNUAL_INCOME_100000" to ">$100,000",

            // —————————————— Table
            "TABLE_HEADER_ACTIONS" to "Actions",
            "TABLE_HEADER_OPPORTUNITY" to "Opportunity",
            "TABLE_HEADER_JOBS_TYPE" to "Jobs type",
            "TABLE_HEADER_PMS" to "Supported payment methods",
            "TABLE_HEADER_DESCRIPTION" to "Description",
            "TABLE_NO_RESULTS" to "We can’t find opportunities with that name",
        )
    }

    /**
     * Returns the same map instance on every call, and the first call triggers the build. The
     * declared type is the read-only Map interface, so callers get no mutating methods through it.
     * Looking up a key that is not in the table with get returns null rather than throwing, so
     * callers must handle a missing key themselves.
     */
    fun getStrings(): Map<String, String> = table
}
