/*
 * Keeps one shared, read-only table that maps campaign or event codes to fixed Spanish sentences
 * for the user. The table is built only once, on the first read of `messages`. At that point
 * `lazy` runs `MessageMapBuilder`, and every later read gets the same map back. Callers look up
 * text by exact code, and they must handle a null result for any code that is not listed. The
 * sentences have no placeholders, so every amount, percentage or partner name in them is fixed
 * text.
 */
package app.localization

/**
 * Kotlin makes this a single instance for the whole process. Every caller therefore reads the same
 * `messages` table, and nothing here can replace or change it after it is built. Adding a campaign
 * message means adding a pair inside `MessageMapBuilder.invoke`. No other registration step
 * exists, because the object holds no other state.
 */
object MessageCatalog {

    /**
     * `lazy` with no mode argument is synchronized. If several threads read this at the same time
     * before the first build, only one of them runs the builder, and the others wait for its
     * result. If `invoke` threw, the value would not be stored, and the next read would try the
     * build again. The declared type is the read-only `Map` interface, so callers can use `get`,
     * `containsKey` and iteration, but cannot `put`. Lookup is case-sensitive, so
     * `messages["first_transaction"]` returns null even though "FIRST_TRANSACTION" is present.
     */
    val messages: Map<String, String> by lazy { MessageMapBuilder() }

    /**
     * Implements the function type `() -> Map<String, String>`, so the object itself can be passed
     * to `lazy` as its initializer in place of a lambda. Because it is private, only
     * `MessageCatalog` can call it. As a result, the sole way to build the table is through the
     * `lazy` delegate, which keeps the one-build rule. The object holds no fields, so calling it
     * again would only rebuild an equal map.
     */
    private object MessageMapBuilder : () -> Map<String, String> {
        /**
         * Builds a new map on every call, but the `lazy` delegate above calls it at most once per
         * successful build. Code that calls `MessageMapBuilder()` directly would get its own copy
         * that is separate from `messages`. The Spanish values are ordinary Kotlin string
         * literals, so template rules apply to them. "$1 USDC" stays literal text because a digit
         * cannot start a template name. A value such as "$USDC" would be read as a reference to a
         * variable named USDC and would not compile. The inner quotes in "\"Finde XXL\"" need
         * their backslashes for the same reason.
         */
        override fun invoke(): Map<String, String> {
            // Each `"KEY" to "text"` creates a `Pair`, and `mapOf` copies the pairs into a map in
            // the order they are written. Iterating `messages` therefore follows this listing
            // order, grouped by the heading comments. If the same key were written twice, `mapOf`
            // would keep the later text without any warning, so a copied line should always get a
            // new key. Many keys share the same sentence, but each is its own entry. Changing or
            // removing one, such as "ARG_CASHBACK_5_PCU", leaves "COL_CASHBACK_5_PCU" unchanged.
            // The text is returned exactly as written, including any final period or its absence.
            return mapOf(
                // 1ST_TRX_CAMPAIGN_VEN / VEN_1ST_TRX
                "1ST_TRX_CAMPAIGN_VEN" to "¡Completaste tu primera transacción!",
                "1ST_TRX_CAMPAIGN_VEN_G2" to "¡Completaste tu primera transacción!",
                "VEN_1ST_TRX" to "¡Completaste tu primera transacción!",
                "FIRST_TRANSACTION" to "¡Completaste tu primera transacción!",

                // 1XBET
                "1XBET_2_CASHBACK_MAR23" to "¡Felicidades! Recibiste el 2% de cashback por haber completado una transacción.",

                // 5 USDC ADD
                "1_COL_5_USD_ADD" to "¡Felicidades! Recibiste 5 USDC por haber completado un fondeo.",

                // Activation campaigns (IWorkets, Freecash, Iworkers)
                "ACTIVATION_IWORKETS_FT" to "¡Felicidades! Recibiste 5% de cashback por la promoción de Iworkers.",
                "ACT_FREECASH_FOR_INACTIVE_USERS" to "¡Felicidades! Recibiste $1 USDC de cashback por la promoción de Freecash.",

                // Aguinaldo / Prima campaigns
                "AGUINALDO_JUNE_2021_V2" to "¡Agregaste fondos a tu cuenta en junio!",
                "AGUINALDO_PRIMA_CAMPAIGN_DEC2021" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un fondeo.",

                // Airbronze promotions
                "AIRPOINTS_AIRBRONZE_PROMOTION_APR24" to "¡Felicidades! Recibiste 1% Cashback por la promoción especial de AirBronze",
                "AIRPOINTS_AIRBRONZE_PROMOTION_AUG24" to "¡Felicidades! Recibiste 1% Cashback por la promoción especial de AirBronze",
                "AIRPOINTS_AIRBRONZE_PROMOTION_DEC23" to "¡Felicidades! Recibiste 1% Cashback por la promoción especial de AirBronze",
                "AIRPOINTS_AIRBRONZE_PROMOTION_FEB24" to "¡Felicidades! Recibiste 1% Cashback por la promoción especial de AirBronze",
                "AIRPOINTS_AIRBRONZE_PROMOTION_JAN24" to "¡Felicidades! Recibiste 1% Cashback por la promoción especial de AirBronze",
                "AIRPOINTS_AIRBRONZE_PROMOTION_JUL24" to "¡Felicidades! Recibiste 1% Cashback por la promoción especial de AirBronze",
                "AIRPOINTS_AIRBRONZE_PROMOTION_JUN24" to "¡Felicidades! Recibiste 1% Cashback por la promoción especial de AirBronze",
                "AIRPOINTS_AIRBRONZE_PROMOTION_OCT23" to "¡Felicidades! Recibiste 1% Cashback por la promoción especial de AirBronze",
                "AIRPOINTS_AIRBRONZE_PROMOTION_OCT24" to "¡Felicidades! Recibiste 1% Cashback por la promoción especial de AirBronze",
                "AIRPOINTS_AIRBRONZE_PROMOTION_SEP23" to "¡Felicidades! Recibiste 1% Cashback por la promoción especial de AirBronze",
                "AIRPOINTS_AIRBRONZE_PROMOTION_SEP24" to "¡Felicidades! Recibiste 1% Cashback por la promoción especial de AirBronze",

                // Airpoints birthday campaigns
                "AIRPOINTS_BIRTHDAT_PROMOTION_2024" to "¡Feliz cumpleaños! Recibiste un cashback del 5% como regalo",
                "AIRPOINTS_BIRTHDAY_PROMOTION_ADD" to "¡Feliz cumpleaños! Recibiste un cashback del 5% como regalo",
                "AIRPOINTS_BIRTHDAY_PROMOTION_WITHDRAW" to "¡Feliz cumpleaños! Recibiste un cashback del 5% como regalo",

                // Airpoints resurrection campaigns
                "AIRPOINTS_PROMO_RESURECTION_JAN_23_ADDS" to "¡Felicidades! Recibiste el 2.5% de cashback por la promoción Airpoints",
                "AIRPOINTS_RESURRECTION_DYNAMIC_CAMPAIGN" to "¡Felicidades! Recibiste $2 USDC de cashback por la promoción Airpoints.",
                "AIRPOINTS_RESURRECTION_FEB23" to "¡Felicidades! Recibiste $2 USDC de cashback por la promoción Airpoints.",
                "AIRPOINTS_RESURRECTION_FINAL_MES" to "¡Felicidades! Recibiste 2 USDC de cashback por la promoción Airpoints.",

                // ALERT_OPT_IN
                "ALERT_OPT_IN_MESSAGE" to "Ahora eres parte de esta promoción.",
                "ALERT_OPT_IN_TITLE" to "¡Felicidades!",

                // ALL_CASHBACK_STORES / XMAS_CASHBACK / STORE_INFLUENCER_TEST
                "ALL_CASHBACK_10_STORES" to "¡Recibiste el 10% de reembolso por tu compra!",
                "XMAS_CASHBACK_STORES_2" to "¡Recibiste el 20% de reembolso por tu compra!",
                "STORE_INFLUENCER_TEST" to "¡Recibiste el 10% de reembolso por tu compra!",

                // ALL_GIVEAWAY_SURVEY
                "ALL_GIVEAWAY_SURVEY" to "¡Felicidades! Recibiste 5% de cashback por haber completado la encuesta del Giveaway",

                // ALL_INACTIVOS
                "ALL_INACTIVOS_AGOSTO" to "¡Felicidades! Recibiste el 2% de cashback por haber completado un fondeo.",
                "ALL_INACTIVOS_SU_CONV_25_DIAS" to "¡Felicidades! Recibiste 10% de cashback por haber realizado tu primera transacción.",

                // ALL_PAYPAL_SIN_MINIMO / ALL_PAYPAL_CON_MINIMO
                "ALL_PAYPAL_CON_MINIMO" to "¡Felicidades! Recibiste el 1% de cashback por haber completado un fondeo.",
                "ALL_PAYPAL_SIN_MINIMO" to "¡Felicidades! Recibiste el 1% de cashback por haber completado un fondeo.",
                "ALL_PAYPAL_SMALL_FT" to "¡Felicidades! Recibiste 0.3 USDC por haber completado una transacción.",

                // ALL_PROMO_TRX_SEGMENTADA
                "ALL_PROMO_TRX_COMPLETO" to "¡Felicidades! Recibiste el 3% de cashback por haber completado un fondeo.",
                "ALL_PROMO_TRX_SEGMENTADA" to "¡Felicidades! Recibiste el 3% de cashback por haber completado un fondeo.",

                // Ambassadors
                "AMBASSORS_WELCOME_BONUS" to "Bono de bienvenida al programa de embajadores",

                // ARG / COL / BRA / Cashback campaigns
                "ARG_ADDS_NAVIDAD" to "¡Felicidades! Recibiste el 1.5% de cashback",
                "VEN_ADDS_NAVIDAD" to "¡Felicidades! Recibiste el 1.5% de cashback.",
                "COL_ADDS_NAVIDAD" to "¡Felicidades! Recibiste el 1.5% de cashback",
                "REST_ADDS_NAVIDAD" to "¡Felicidades! Recibiste el 1.5% de cashback",
                "ARG_AGUINALDO_CAMPAIGN_2021" to "Aguinaldo 2021",
                "ARG_Y_COL_PRIMA_AGUINALDO_JUN23" to "¡Felicidades! Recibiste el 5% de cashback.",
                "ARG_CASHBACK_5_PCU" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un fondeo.",
                "ARG_CASHBACK_5_PCU_2" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un fondeo.",
                "COL_CASHBACK_5_PCU" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un fondeo.",
                "BGD_FT_CASHBACK_5" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un fondeo.",
                "BRA_CASHBACK_5_PCU" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un fondeo.",
                "BRA_CASHBACK_5_FT" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un fondeo.",
                "ECU_CASHBACK_5_PCU" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un fondeo.",
                "PHL_CASHBACK_5_PCU" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un fondeo.",

                // ARG Valridor FT
                "ARG_VALRIDOR_FT_ARGENTINA" to "¡Felicidades! Recibiste 50% de cashback de las comisiones por usar Valridor",
                "ARG_VALRIDOR_FT_FEB25" to "¡Felicidades! Recibiste el 2% de cashback por utilizar Valridor por primera vez.",

                // BOL
                "BOL_1ST_TRX_EXPERIMENT_JUL24" to "¡Felicidades! Recibiste tu premio por haber completado tu primera transacción.",
                "BOL_FT_ADD_P2P" to "¡Felicidades! Devolvimos las comisiones de tu primera transacción.",
                "BOL_FT_ADD_VALRIDOR" to "¡Felicidades! Devolvimos las comisiones de tu primera transacción.",
                "BOL_FT_ADD_USVA" to "¡Felicidades! Devolvimos las comisiones de tu primera transacción.",

                // BRA cashback campaigns
                "BRA_CASHBACK_2" to "¡Felicidades! Recibiste el 2% de cashback por haber completado un fondeo.",
                "BRA_CASHBACK_3" to "¡Felicidades! Recibiste el 3% de cashback por haber completado un fondeo.",
                "BRA_INACTIVOS_JULIO_22" to "¡Felicidades! Recibiste 5 USDC por haber completado una transacción",

                // Card
                "CARD_FIRST_USE_PROMOTION" to "¡Felicidades! Te acreditamos 3 USDC por haber precargado tu tarjeta Monedix.",
                "CARD_KYC_COMPLETED" to "¡Felicidades! Te acreditamos 2 USDC por haber completado el pedido de tu tarjeta Monedix.",

                // Cashiers
                "CASHIERS_FIRST_TRANSACTION_APR24" to "Recibiste 0.3 USCD por completar una primera transacción.",
                "CASHIERS_FIRST_TRANSACTION_AUG24" to "Recibiste 0.3 USCD por completar una primera transacción.",
                "CASHIERS_FIRST_TRANSACTION_JUL24" to "Recibiste 0.3 USCD por completar una primera transacción.",
                "CASHIERS_FIRST_TRANSACTION_SEP24" to "Recibiste 0.3 USCD por completar una primera transacción.",
                "CASHIERS_USDC_CAMPAIGN" to "Hemos reembolsado el 0.4% de las comisiones de retiro de USDC que pagaste",

                // Churn
                "CHURN_SIMULATION_ADD_CAMPAING" to "¡Felicidades! Recibiste 1 USDC por haber agregado fondos.",
                "CHURN_SIMULATION_WITHDRAW_CAMPAING" to "¡Felicidades! Recibiste 1 USDC por haber retirado fondos.",
                "CHURN_TKT_INCREASE_20_TO_35" to "¡Felicidades! Recibiste 2 USDC por tus transacciones",
                "CHURN_TKT_INCREASE_35_TO_50" to "¡Felicidades! Recibiste 3 USDC por tus transacciones",
                "CHURN_TKT_INCREASE_50_TO_75" to "¡Felicidades! Recibiste 4 USDC por tus transacciones",
                "CHURN_TKT_INCREASE_75_TO_100" to "¡Felicidades! Recibiste 5 USDC por tus transacciones",
                "CHURN_TKT_INCREASE_LESS_20" to "¡Felicidades! Recibiste 1 USDC por tus transacciones",
                "CHURN_WITH_BALANCE_2" to "¡Felicidades! Recibiste 2 USDC por haber completado una transacción.",
                "CHURN_WITH_BALANCE_2_AIRUSD" to "¡Felicidades! Recibiste 2 USDC por haber completado una transacción",

                // Churn cross-sell
                "CHURN_X_SELL_1XBET" to "¡Felicidades! Recibiste 1% Cashback",
                "CHURN_X_SELL_2CAPTCHA" to "¡Felicidades! Recibiste 1% Cashback",
                "CHURN_X_SELL_DERIV" to "¡Felicidades! Recibiste 1% Cashback",
                "CHURN_X_SELL_GIVVY" to "¡Felicidades! Recibiste 1% Cashback",
                "CHURN_X_SELL_MICROWORKERS" to "¡Felicidades! Recibiste 1% Cashback",
                "CHURN_X_SELL_NEOBUX" to "¡Felicidades! Recibiste 1% Cashback",
                "CHURN_X_SELL_REMOSTASK" to "¡Felicidades! Recibiste 1% Cashback",
                "CHURN_X_SELL_SPROUTGIGS" to "¡Felicidades! Recibiste 1% Cashback",
                "CHURN_X_SELL_TIMEBUCKS" to "¡Felicidades! Recibiste 1% Cashback",

                // COL campaigns
                "COL_CASHBACK_2" to "¡Felicidades! Recibiste el 2% de Cashback por haber completado un fondeo.",
                "COL_CASHBACK_3" to "¡Felicidades! Recibiste el 3% de Cashback por haber completado un fondeo.",
                "COL_CASHBACK_COMICON" to "¡Felicidades! Recibiste tus dólares digitales del futuro",
                "COL_KEEPUP" to "¡Felicidades! Recibiste el 10% de Cashback por haber completado un fondeo.",

                // Crehana
                "CREHANA_CAMPAIGN" to "¡Crehana & Monedix agregaron fondos a tu cuenta!",

                // DERIV
                "DERIV_2_CASHBACK_MAR23" to "¡Felicidades! Recibiste el 2% de cashback por haber completado tu primera transacción!",

                // Experiments
                "EXPERIMENT_FT_MOBILE_GTM_COL" to "¡Felicidades! Recibiste 10% de cashback por tu primera transacción en la App.",

                // FARM campaigns
                "FARMING_DERIV_5_JUN23" to "¡Felicidades! Recibiste 5% de cashback",
                "FARMING_DERIV_OCT23" to "¡Felicidades! Recibiste 20% Cashback por la promoción de Deriv",
                "FARMING_FREECASH_B2C_PROGRAM" to "¡Felicidades! Recibiste 1 USDC de cashback por haber completado un retiro desde Freecash",
                "FARMING_IND_2CAPTCHA_X_SELL" to "¡Felicidades! Recibiste 1 USDC de cashback",
                "FARMING_KEN_DERIV_X_SELL" to "¡Felicidades! Recibiste 1 USDC de cashback",
                "FARMING_MDG_DERIV_X_SELL" to "¡Felicidades! Recibiste 1 USDC de cashback",
                "FARMING_PHL_FIXED_FEE_P2P" to "¡Felicidades! Recibiste 0.40 USDC",
                "FARMING_PHL_X_SELL" to "¡Felicidades! Recibiste 1 USDC de cashback",
                "FARMING_TNFX_ACTIVATION_PROMOTION" to "¡Felicidades! Recibiste el 5% de cashback por la promoción de TNFX.",
                "FARMING_VEN_2CAPTCHA_X_SELL" to "¡Felicidades! Recibiste 1 USDC de cashback",

                // FARM
                "FARM_1XBET_DRARERA_CASHBACK" to "¡Felicidades! Recibiste el 5% de cashback por haber agregado fondos con tu tarjeta de Crédito/Débito!",
                "FARM_BOL_1XBET_X_SELL" to "¡Felicidades! Recibiste 1 USDC de cashback",
                "FARM_COL_FXCHOICE_X_SELL" to "¡Felicidades! Recibiste 1 USDC de cashback",
                "FARM_CREHANA_FREE_FIXED_FEE" to "¡Felicidades! Recibiste el 2% de cashback por la promoción de Crehana",
                "FARM_CREHANA_FREE_FIXED_FEE_300" to "¡Felicidades! Recibiste el 2% de cashback por la promoción de Crehana",
                "FARM_CREHANA_FREE_FIXED_FEE_500" to "¡Felicidades! Recibiste el 2% de cashback por la promoción de Crehana",
                "FARM_CRICKET_NEW_USERS" to "¡Felicidades! Recibiste 3 USDC por haber creado y verificado tu cuenta!",
                "FARM_DERIV_CHURNED_USER_DYNAMIC_CAMPAING" to "¡Felicidades! Recibiste un cashback por la promoción de Deriv",
                "FARM_DERIV_NEW_USERS_MAR23" to "¡Felicidades! Recibiste 2 USDC por haber creado y verificado tu cuenta!",
                "FARM_JEL_NEW_USERS" to "¡Felicidades! Recibiste 1 USDC por haber creado y verificado tu cuenta!",
                "FARM_MELBET_NEW_USERS" to "¡Felicidades! Recibiste 2 USDC por haber creado y verificado tu cuenta!",
                "FARM_REMOTASKS_DEVOPS_CAMPAIGN_SEP23" to "¡Felicidades! Recibiste el 5% de cashback por haber completado tu primer retiro!",
                "FARM_REMO_REFERRAL_BONUS_EGY" to "¡Felicitaciones! Recibiste $1 USDC adicional por haber invitado a tus amigos a unirse a Monedix.",
                "FARM_NOLAN_BRISK_CASHBACK_CAMPAIGN" to "¡Felicidades! Recibiste 10% Cashback por la promoción de Nolan Brisk.",

                // KS campaigns
                "KS_COL_INFLUENCER_CAMPAIGN" to "¡Lucia & Monedix te otorgaron $5 USDC por haber completado tu primera transacción!",

                // Liberators
                "LIBERATORS_ARG_SEMANA_SANTA_2024" to "¡Felicidades! Recibiste 2.5 USDC de cashback por la promoción \"Finde XXL\"",
                "LIBERATORS_AUMENTO_TRX_GRUPO_1" to "¡Felicidades! Recibiste $1 USDC por haber completado dos transacciones.",
                "LIBERATORS_AUMENTO_TRX_GRUPO_2" to "¡Felicidades! Recibiste $2 USDC por haber completado tres transacciones.",
                "LIBERATORS_AUMENTO_TRX_GRUPO_3" to "¡Felicidades! Recibiste $3.5 USDC por haber completado cuatro transacciones.",
                "LIBERATORS_AUMENTO_TRX_GRUPO_4" to "¡Felicidades! Recibiste $5 USDC por haber completado seis transacciones.",
                "LIBERATORS_BLACK_FRIDAY_1_TRX" to "¡Felicidades! Recibiste 1 USDC por hacer 1 transacción.",
                "LIBERATORS_BLACK_FRIDAY_2_TRX" to "¡Felicidades! Recibiste 1.5 USDC por hacer 2 transacciones.",
                "LIBERATORS_BLACK_FRIDAY_3_TRX" to "¡Felicidades! Recibiste 2 USDC por hacer 3 transacciones.",
                "LIBERATORS_BLACK_FRIDAY_INACTIVOS" to "¡Felicidades! Recibiste el 2% de cashback por haber completado un fondeo.",
                "LIBERATORS_BLACK_FRIDAY_VALRIDOR" to "¡Felicidades! Recibiste 2% Cashback por la promoción especial de Black Friday",
                "LIBERATORS_BLACK_FRIDAY_VALRIDOR_2" to "¡Felicidades! Recibiste 2% Cashback por la promoción especial de Black Friday",
                "LIBERATORS_BLACK_FRIDAY_PAYPAL" to "¡Felicidades! Recibiste 2% Cashback por la promoción especial de Black Friday",
                "LIBERATORS_BLACK_FRIDAY_SKRILL" to "¡Felicidades! Recibiste 2% Cashback por la promoción especial de Black Friday",
                "LIBERATORS_BLACK_FRIDAY_WISE" to "¡Felicidades! Recibiste 2% Cashback por la promoción especial de Black Friday",
                "LIBERATOS_BLACK_FRIDAY_WISE" to "¡Felicidades! Recibiste 2% Cashback por la promoción especial de Black Friday",

                // Liberators CashApp FT
                "LIBERATORS_CASHAPP_FT" to "¡Felicidades! Recibiste el 1.5% de cashback por utilizar CashApp",

                // Liberators promotions
                "LIBERATORS_DIAS_LOCOS_VALRIDOR" to "¡Felicidades! Recibiste el 1.5% de cashback por la promoción Dias locos Valridor",
                "LIBERATORS_DIAS_LOCOS_VALRIDOR_FT" to "¡Felicidades! Recibiste el 4% de cashback por la promoción Dias locos Valridor",
                "LIBERATORS_DIAS_LOCOS_VALRIDOR_FT_JUL24" to "¡Felicidades! Recibiste el 4% de cashback por la promoción Dias locos Valridor",
                "LIBERATORS_DIAS_LOCOS_VALRIDOR_JUL24" to "¡Felicidades! Recibiste el 1.5% de cashback por la promoción Dias locos Valridor",
                "LIBERATORS_DIA_DEL_AMIGO_BONO_1" to "¡Felicidades! Recibiste 1 USDC de cashback por la promoción del Día del Amigo",
                "LIBERATORS_DIA_DEL_AMIGO_BONO_2" to "¡Felicidades! Recibiste 2 USDC de cashback por la promoción del Día del Amigo",
                "LIBERATORS_INACTIVOS_OCT_22" to "¡Felicidades! Recibiste el 1% de cashback por haber completado un fondeo.",
                "LIBERATORS_INACTIVOS_SEP22" to "¡Felicidades! Recibiste el 2% de cashback por haber completado un fondeo.",
                "LIBERATORS_DRARERA_REFERRER_PROGRAM" to "¡Felicidades! Recibiste 5 USDC por haber realizado 2 fondeos con DrareRa",

                // Liberators neteller / uphold
                "LIBERATORS_NETELLER_RESURRECTION" to "¡Felicidades! Recibiste $1.5 USDC de cashback por usar Uphold",
                "LIBERATORS_UPHOLD_RESURRECTION" to "¡Felicidades! Recibiste $1.5 USDC de cashback por usar Uphold",

                // Liberators other
                "LIBERATORS_PAXUM_FT" to "¡Felicidades! Recibiste el 1.5% de cashback por utilizar Paxum",
                "LIBERATORS_PAYEER_POT_CONV" to "¡Felicidades! Recibiste el 5% de cashback por haber usado Payeer",
                "LIBERATORS_PAYEER_RESURRECTION" to "¡Felicidades! Recibiste $1 USDC de cashback por usar Payeer",

                // Liberators Valridor campaigns
                "LIBERATORS_PAYOENEER_DIRECT_FT" to "¡Felicidades! Recibiste 2% de cashback por usar Valridor",
                "LIBERATORS_VALRIDOR_ADQ_CAMPAIGN" to "¡Felicidades! Recibiste 2% de cashback por usar Valridor",
                "LIBERATORS_VALRIDOR_ANNIVERSARY" to "¡Felicidades! Recibiste el 100% de cashback en comisiones por utilizar Valridor por primera vez.",
                "LIBERATORS_VALRIDOR_ARG_FT" to "¡Felicidades! Recibiste 50% de cashback de las comisiones por usar Valridor",
                "LIBERATORS_VALRIDOR_AUMENTO_TRX1" to "¡Felicidades! Recibiste $2 USDC de cashback por usar Valridor",
                "LIBERATORS_VALRIDOR_AUMENTO_TRX2" to "¡Felicidades! Recibiste 4 USDC de cashback por usar Valridor",
                "LIBERATORS_VALRIDOR_AUMENTO_TRX3" to "¡Felicidades! Recibiste 8 USDC de cashback por usar Valridor",
                "LIBERATORS_VALRIDOR_DIRECT_ADDS" to "¡Felicidades! Recibiste el 1% de cashback por haber completado un fondeo.",
                "LIBERATORS_VALRIDOR_DIRECT_CAMPANA_DINAMICA" to "¡Felicidades! Recibiste el 2% de cashback por haber completado un retiro.",
                "LIBERATORS_VALRIDOR_DIRECT_POT_CONV" to "¡Felicidades! Recibiste el 5% de cashback por haber usado Valridor directo",
                "LIBERATORS_VALRIDOR_DIRECT_REFERRAL_PROGRAM" to "¡Felicidades! Recibiste 5 USDC por haber realizado 2 fondeos con Valridor Direct",
                "LIBERATORS_VALRIDOR_DORMANT" to "¡Felicidades! Recibiste 4% de cashback por usar Valridor",
                "LIBERATORS_VALRIDOR_ELASTICIDAD_S1" to "¡Felicidades! Recibiste el 0.5% de cashback por haber agregado desde Valridor.",
                "LIBERATORS_VALRIDOR_ELASTICIDAD_S2_RETIRO" to "¡Felicidades! Recibiste el 0.5% de cashback por haber retirado a tu cuenta local.",
                "LIBERATORS_VALRIDOR_ELASTICIDAD_S3" to "¡Felicidades! Recibiste el 1% de cashback por haber agregado desde Valridor.",
                "LIBERATORS_VALRIDOR_ELASTICIDAD_S4_RETIRO" to "¡Felicidades! Recibiste el 1% de cashback por haber retirado a tu cuenta local.",
                "LIBERATORS_VALRIDOR_ELASTICIDAD_S5" to "¡Felicidades! Recibiste el 1.5% de cashback por haber agregado desde Valridor.",
                "LIBERATORS_VALRIDOR_ELASTICIDAD_S6_RETIRO" to "¡Felicidades! Recibiste el 1.4% de cashback por haber retirado a tu cuenta local.",
                "LIBERATORS_VALRIDOR_ELASTICIDAD_S7" to "¡Felicidades! Recibiste el 2% de cashback por haber agregado desde Valridor.",
                "LIBERATORS_VALRIDOR_FT_JUN24" to "¡Felicidades! Recibiste el 10% de cashback por utilizar Valridor por primera vez.",
                "LIBERATORS_VALRIDOR_P2P_FT_JUN24" to "¡Felicidades! Recibiste el 10% de cashback por utilizar Valridor por primera vez.",
                "LIBERATORS_VALRIDOR_USE_BONUS" to "¡Felicidades! Recibiste 5 USDC de bonus por usar Valridor.",
                "LIBERATORS_VALRIDOR_USE_BONUS_12" to "¡Felicidades! Recibiste 5 USDC de bonus por usar Valridor.",
                "LIBERATORS_VALRIDOR_USE_BONUS_15" to "¡Felicidades! Recibiste 5 USDC de bonus por usar Valridor.",
                "LIBERATORS_VALRIDOR_USE_BONUS_18" to "¡Felicidades! Recibiste 5 USDC de bonus por usar Valridor.",
                "LIBERATORS_VALRIDOR_USE_BONUS_21" to "¡Felicidades! Recibiste 5 USDC de bonus por usar Valridor.",
                "LIBERATORS_VALRIDOR_USE_BONUS_24" to "¡Felicidades! Recibiste 5 USDC de bonus por usar Valridor.",
                "LIBERATORS_VALRIDOR_USE_BONUS_27" to "¡Felicidades! Recibiste 5 USDC de bonus por usar Valridor.",
                "LIBERATORS_VALRIDOR_USE_BONUS_30" to "¡Felicidades! Recibiste 5 USDC de bonus por usar Valridor.",
                "LIBERATORS_VALRIDOR_USE_BONUS_6" to "¡Felicidades! Recibiste 5 USDC de bonus por usar Valridor.",
                "LIBERATORS_VALRIDOR_USE_BONUS_9" to "¡Felicidades! Recibiste 5 USDC de bonus por usar Valridor.",

                // Liberators PayPal
                "LIBERATORS_PAYPAL_5" to "¡Felicidades! Recibiste el 5% de cashback por haber usado Paypal",
                "LIBERATORS_PAYPAL_CASHBACK_SEP23" to "¡Felicidades! Recibiste el 2.5% de cashback por utilizar Paypal",
                "LIBERATORS_PAYPAL_FT_JUN24" to "¡Felicidades! Recibiste el 10% de cashback por utilizar Paypal por primera vez.",
                "LIBERATORS_PAYPAL_POT_CONV" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un fondeo.",

                // Liberators Paysera
                "LIBERATORS_PAYSERA_FT" to "¡Felicidades! Recibiste el 1.5% de cashback por utilizar Paysera",

                // Liberators Reserve / Revolut
                "LIBERATORS_POT_CONV_WISE" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un fondeo.",
                "LIBERATORS_RESERVE_WITHDRAW_CAMPAING" to "¡Felicidades! Recibiste el 1% de cashback por la promoción de Reserve",
                "LIBERATORS_REVOLUT_FT_JUN24" to "¡Felicidades! Recibiste el 10% de cashback por utilizar Revolut por primera vez.",
                "LIBERATORS_REVOLUT_FT_MAY24" to "¡Felicidades! Recibiste el 5% de cashback por la promoción de Revolut",
                "LIBERATORS_SEMANA_VALRIDOR_FT_OCT23" to "¡Felicidades! Recibiste el 4% de cashback por la promoción Semana Valridor",
                "LIBERATORS_SEMANA_VALRIDOR_OCT23" to "¡Felicidades! Recibiste el 1% de cashback por la promoción Semana Valridor",

                // Liberators Skrill
                "LIBERATORS_SKRILL_FT_JUN24" to "¡Felicidades! Recibiste el 10% de cashback por utilizar Skrill por primera vez.",
                "LIBERATORS_SKRILL_FT_OCT_23" to "¡Felicidades! Recibiste el 1% de cashback por usar Skrill por primera vez.",
                "LIBERATORS_SKRILL_OCT_23" to "¡Felicidades! Recibiste el 1% de cashback por usar Skrill.",
                "LIBERATORS_SKRILL_POT_CONV" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un fondeo.",

                // Liberators Wise
                "LIBERATORS_WISE_AUMENTO_TRX1" to "¡Felicidades! Recibiste 1 USDC de cashback por usar Wise",
                "LIBERATORS_WISE_AUMENTO_TRX2" to "¡Felicidades! Recibiste 3 USDC de cashback por usar Wise",
                "LIBERATORS_WISE_AUMENTO_TRX3" to "¡Felicidades! Recibiste 6 USDC de cashback por usar Wise",
                "LIBERATORS_WISE_CAMPAIGN" to "¡Felicidades! Recibiste el 2% de cashback por haber completado un fondeo.",
                "LIBERATORS_WISE_CASHBACK_DIC23" to "¡Felicidades! Recibiste 1.5% Cashback por la promoción de Wise",
                "LIBERATORS_WISE_DIAS_LOCOS_MAR24" to "¡Felicidades! Recibiste el 1.5% de cashback por la usar Wise",
                "LIBERATORS_WISE_FT" to "¡Felicidades! Recibiste el 5% de cashback por la usar Wise",
                "LIBERATORS_WISE_FT_MAR24" to "¡Felicidades! Recibiste el 5% de cashback por usar Wise",
                "LIBERATORS_WISE_PROMOTION_ABR23" to "¡Felicidades! Recibiste 2,5%  de cashback por utilizar Wise.",
                "LIBERATORS_WISE_REFERIDOS_DIC23" to "¡Felicidades! Recibiste 2 USDC por la promoción de Wise",
                "LIBERATORS_WISE_REFERIDOS_MAR24" to "¡Felicidades! Recibiste 2 USDC por la promoción de Wise",
                "LIBERATORS_WISE_RETIROS_DINAMICO" to "¡Felicidades! Recibiste el 2% de cashback por haber completado un retiro.",

                // Liberators Zelle
                "LIBERATORS_ZELLE_POT_CONV" to "¡Felicidades! Recibiste el 5% de cashback por haber usado Zelle",
                "LIBERATORS_ZELLE_RESURRECTION" to "¡Felicidades! Recibiste $2 USDC de cashback por usar Zelle",

                // OES campaigns
                "OES_1XBET_NEW_USERS" to "¡Felicidades! Recibiste 2 USDC por haber creado y verificado tu cuenta.",
                "OES_DERIV_10_CASHBACK" to "¡Felicidades! Recibiste el 10% de cashback por haber completado un retiro.",
                "OES_DERIV_2_CASHBACK_ACTIVE_ARG" to "¡Felicidades! Recibiste el 2% de cashback por haber completado un retiro.",
                "OES_DERIV_2_CASHBACK_ACTIVE_IND" to "¡Felicidades! Recibiste el 2% de cashback por haber completado un retiro.",
                "OES_DERIV_2_CASHBACK_ACTIVE_PAN" to "¡Felicidades! Recibiste el 2% de cashback por haber completado un retiro.",
                "OES_DERIV_2_CASHBACK_ACTIVE_PER" to "¡Felicidades! Recibiste el 2% de cashback por haber completado un retiro.",
                "OES_DERIV_2_CASHBACK_ACTIVE_ZWE" to "¡Felicidades! Recibiste el 2% de cashback por haber completado un retiro.",
                "OES_DERIV_5_CASHBACK_ARG" to "Felicidades! Recibiste el 5% de cashback por haber completado un retiro.",
                "OES_DERIV_5_CASHBACK_BRA" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un retiro.",
                "OES_DERIV_5_CASHBACK_COL" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un retiro.",
                "OES_DERIV_5_CASHBACK_ECU" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un retiro.",
                "OES_DERIV_5_CASHBACK_KEN" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un retiro.",
                "OES_FT_BLACK_FRIDAY" to "¡Felicidades! Recibiste 1.5 USDC por haber completado una transacción.",
                "OES_INACTIVOS_OCT22" to "¡Felicidades! Recibiste el 2% de cashback por haber completado un fondeo.",
                "OES_REMOSTASK_PHL_WITHDRAW" to "¡Acceso exitoso! Recibió 1 reembolso de USDC por haber realizado 5 retiros",
                "OES_REMOTASKS_5" to "¡Felicidades! Recibiste el 5% de cashback por haber completado un retiro.",

                // OES Timebucks
                "OES_TIMEBUCKS_W1_100" to "¡Felicidades! Recibiste el 2% de cashback por haber completado dos retiros!",
                "OES_TIMEBUCKS_W1_10_A_25" to "¡Felicidades! Recibiste el 2% de cashback por haber completado dos retiros!",
                "OES_TIMEBUCKS_W1_26_A_59" to "¡Felicidades! Recibiste el 2% de cashback por haber completado dos retiros!",
                "OES_TIMEBUCKS_W1_60_A_99" to "¡Felicidades! Recibiste el 2% de cashback por haber completado dos retiros!",

                // PHL
                "PHL_CASHBACK_1_AIRUSD" to "¡Felicidades! Recibiste 1 USDC de cashback.",
                "PHL_CASHBACK_1_AIRUSD_APR" to "¡Felicidades! Recibiste 1 USDC de cashback.",
                "PHL_CASHBACK_1_AIRUSD_MAR" to "¡Felicidades! Recibiste 1 USDC de cashback.",

                // REMOTASKS
                "REMOTASKS_REFERRAL_PROGRAM_BONUS" to "¡Felicitaciones! Recibiste $1 USDC adicional por haber invitado a tus amigos a unirse a Monedix!",

                // Influencer aguinaldo campaign
                "SM_ARG_AGUINALDO_CAMPAIGN" to "¡Dario Velez & Monedix te devolvieron el 2%!",

                // SUBSCRIPTION
                "SUBSCRIPTION_TEST" to "¡Agregaste fondos a tu cuenta con éxito!",

                // 2021 rebates
                "SUBSCRIPTION_TEST_2021_CRYPTO_BUY_SELL_REBATE" to "Reembolso de suscripción para compra / venta de criptomonedas.",
                "SUBSCRIPTION_TEST_2021_P2P_REBATE" to "Reembolso de suscripción para agregar / retirar p2p.",

                // Other
                "TEST_STELLAR_2" to "hola, en este lugar va el mensaje que quieras",

                // Timebucks
                "TIMEBUCKS_10_1STRX" to "¡Felicidades! Recibiste el 10% de cashback por haber completado tu primer retiro.",

                // Trading
                "TRADING_BLACKBULL_ACTIVE_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de Blackbull",
                "TRADING_BLACKBULL_NEW_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de Blackbull",
                "TRADING_BLACK_FRIDADY_DERIV" to "¡Felicidades! Recibiste $5 USDC de cashback por la promoción de Black Friday Deriv+Monedix",
                "TRADING_BLACK_FRIDADY_HAPI" to "¡Felicidades! Recibiste $5 USDC de cashback por la promoción de Black Friday Hapi+Monedix",
                "TRADING_DERIV_ACTIVE_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de Deriv",
                "TRADING_DERIV_NEW_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de Deriv",
                "TRADING_HAPI_ACTIVE_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de Hapi",
                "TRADING_HAPI_NEW_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de Hapi",
                "TRADING_JUSTGLOBAL_ACTIVE_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de JustGlobal",
                "TRADING_JUSTGLOBAL_NEW_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de JustGlobal",
                "TRADING_MONETA_ACTIVE_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de Moneta",
                "TRADING_MONETA_NEW_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de Moneta",
                "TRADING_TAUREX_ACTIVE_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de Taurex",
                "TRADING_TAUREX_NEW_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de Taurex",
                "TRADING_ZEROMARKETS_ACTIVE_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de Zero Markets",
                "TRADING_ZEROMARKETS_NEW_USER_SEP24" to "¡Felicidades! Recibiste un cashback por la promoción de Zero Markets",

                // USBVA
                "USBVA_FLOW_1ST_TRX_21D" to "Felicidades! Recibiste tu cashback por completar tu primera transacción con la cuenta virtual de USA",
                "USBVA_FLOW_1ST_TRX_35D" to "Felicidades! Recibiste tu cashback por completar tu primera transacción con la cuenta virtual de USA",
                "USBVA_FLOW_VERIFIED_ACCOUNT" to "Felicidades! Recibiste 2 USDC por abrir tu cuenta virtual de USA",

                // USVA launch campaigns
                "VIRTUAL_ACCOUNT_ENGAGEMENT_STAGE_1_LAUNCH" to "¡Felicidades! Recibiste el 5 USDC por haber realizado la primera transacción con tu cuenta virtual de USA",
                "VIRTUAL_ACCOUNT_ENGAGEMENT_STAGE_2_LAUNCH" to "¡Felicidades! Recibiste el 4 USDC por haber realizado la primera transacción con tu cuenta virtual de USA",
                "VIRTUAL_ACCOUNT_ENGAGEMENT_WISE_MIGRATION" to "¡Felicidades! Recibiste el 5 USDC por haber utilizado tu cuenta virtual de USA",

                // USVA activation
                "USVA_ACTIVATION_CAMPAING" to "¡Felicidades! Recibiste el 100% de cashback en comisiones por utilizar tu USVA por primera vez."
            )
        }
    }
}
