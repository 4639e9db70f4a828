/*
 * Turns on crash, error and ANR reporting through feature-manager listeners, but only when the
 * Facebook SDK's automatic app-event logging is enabled. register adds three listeners, and each
 * one returns at once when it is handed false. The crash listener enables the crash handler first.
 * It then reads the CrashShield and ThreadCheck features at that moment to decide whether to
 * enable their extra handlers.
 */
package app.analytics.crash;

import com.facebook.FacebookSdk;

import app.debug.DebugFlags;

import features.FeatureManager;

import crash.CrashHandler;

import shield.CrashShieldInstaller;

import errors.ErrorReportHandler;

import anr.AnrHandler;

public final class CrashReportingSetup {

    public static final CrashReportingSetup INSTANCE = new CrashReportingSetup();

    private CrashReportingSetup() {
    }

    public static final void register() {
        // With auto-logging off, no listener is registered at all, so this call enables nothing.
        if (!FacebookSdk.getAutoLogAppEventsEnabled()) {
            return;
        }

        FeatureManager.addListener(
                FeatureManager.Feature.CrashReport,
                CrashReportingSetup::registerCrashReport
        );

        FeatureManager.addListener(
                FeatureManager.Feature.ErrorReport,
                CrashReportingSetup::registerErrorReport
        );

        FeatureManager.addListener(
                FeatureManager.Feature.AnrReport,
                CrashReportingSetup::registerAnrReport
        );
    }

    private static final void registerCrashReport(boolean enabled) {
        if (!enabled) {
            return;
        }

        CrashHandler.Companion
                .enable();

        // These two features are only consulted here, so within this code they take effect only
        // when crash reporting itself is enabled.
        if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
            CrashShieldAnalyzer
                    .enable();

            CrashShieldInstaller
                    .enable();
        }

        if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
            DebugFlags.enable();
        }
    }

    private static final void registerErrorReport(boolean enabled) {
        if (!enabled) {
            return;
        }

        ErrorReportHandler
                .enable();
    }

    private static final void registerAnrReport(boolean enabled) {
        if (!enabled) {
            return;
        }

        AnrHandler
                .enable();
    }
}
