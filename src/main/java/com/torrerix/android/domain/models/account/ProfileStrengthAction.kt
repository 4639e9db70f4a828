/*
 * Defines five profile-strength actions, each pairing a step number, an optional flag, a drawable
 * icon and three text lambdas for a title, description and button label. The lambdas look up their
 * strings through StringResolver and ServiceLocator only when invoked, so loading the enum runs no
 * localization lookup and each call reads the bundle current at that moment. The init block copies
 * the constructor arguments into the public properties.
 */
package com.torrerix.android.domain.models.account

import com.torrerix.android.R
import di.ServiceLocator
import i18n.StringResolver
import localization.LocalizableString

/**
 * The constructor parameters are plain arguments, not properties, so they are reachable only
 * through the renamed fields assigned in init: for example, steps becomes step and actionImage
 * becomes icon.
 */
enum class ProfileStrengthAction(steps: Int, optional: Boolean, titleBlock: () -> String, descriptionBlock: () -> String, actionImage: Int, actionBlock: () -> String) {
    /**
     * VERIFY_EMAIL_REQUIRED and COMPLETE_PROFILE_REQUIRED both use step 1 and are not optional, so
     * step alone does not tell them apart; they also share the same button text key.
     */
    VERIFY_EMAIL_REQUIRED(
        1,
        false,
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().dashboardMessages().bundle(), "PROFILE_STRENGTH_PARTIAL_HEADER"))
        },
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().dashboardMessages().bundle(), "PROFILE_STRENGTH_PARTIAL_TEXT"))
        },
        R.drawable.ic_ellipse_warning,
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().dashboardMessages().bundle(), "PROFILE_STRENGTH_PARTIAL_BUTTON_TEXT"))
        }
    ),
    COMPLETE_PROFILE_REQUIRED(
        1,
        false,
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().dashboardMessages().bundle(), "PROFILE_STRENGTH_PARTIAL_HEADER_OAUTH"))
        },
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().dashboardMessages().bundle(), "PROFILE_STRENGTH_PARTIAL_TEXT_OAUTH"))
        },
        R.drawable.ic_ellipse_user,
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().dashboardMessages().bundle(), "PROFILE_STRENGTH_PARTIAL_BUTTON_TEXT"))
        }
    ),
    /**
     * Unlike the other entries, the biometrics texts come from the alertMessages bundle rather
     * than dashboardMessages.
     */
    BIOMETRICS_ENROLL_REQUIRED(
        2,
        true,
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().alertMessages().bundle(), "APP_BIOMETRICS_TITLE"))
        },
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().alertMessages().bundle(), "APP_BIOMETRICS_BODY"))
        },
        R.drawable.ic_ellipse_access,
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().alertMessages().bundle(), "APP_BIOMETRICS_CTA"))
        }
    ),
    ADD_FUNDS_REQUIRED(
        3,
        true,
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().dashboardMessages().bundle(), "PROFILE_STRENGTH_ADD_FUNDS_HEADER"))
        },
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().dashboardMessages().bundle(), "PROFILE_STRENGTH_ADD_FUNDS_TEXT"))
        },
        R.drawable.ic_payment_method,
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().dashboardMessages().bundle(), "PROFILE_STRENGTH_ADD_FUNDS_BUTTON_TEXT"))
        }
    ),
    ENABLE_MFA_REQUIRED(
        4,
        true,
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().dashboardMessages().bundle(), "PROFILE_STRENGTH_ENABLE_MFA_HEADER"))
        },
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().dashboardMessages().bundle(), "PROFILE_STRENGTH_ENABLE_MFA_TEXT"))
        },
        R.drawable.ic_ellipse_access,
        {
            StringResolver.resolve(LocalizableString(ServiceLocator.component().dashboardMessages().bundle(), "PROFILE_STRENGTH_ENABLE_MFA_BUTTON_TEXT"))
        }
    );

    val step: Int
    val isOptional: Boolean
    /**
     * Callers must invoke title, description and action to get text, and each invocation resolves
     * its key again.
     */
    val title: () -> String
    val description: () -> String
    /**
     * Holds a drawable resource ID; BIOMETRICS_ENROLL_REQUIRED and ENABLE_MFA_REQUIRED share
     * ic_ellipse_access.
     */
    val icon: Int
    val action: () -> String

    init {
        step = steps
        isOptional = optional
        title = titleBlock
        description = descriptionBlock
        icon = actionImage
        action = actionBlock
    }
}
