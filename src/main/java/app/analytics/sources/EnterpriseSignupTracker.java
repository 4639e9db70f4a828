/*
 * Text namespace tied to the ENTERPRISE_SIGNUP message category through a private final field.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class EnterpriseSignupTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.ENTERPRISE_SIGNUP;
}
