/*
 * Turns government ID network DTOs into the SDK's IdConfig and per-side capture settings, filling
 * each gap from built-in defaults. toIdConfig resolves the ID class, indexes capture page configs
 * by side key and calls toIdSideConfig for every required side. toIdSideConfig combines server
 * auto-capture rules, manual capture settings and overlay, and each falls back to a per-side
 * default. The same side mapping feeds the auto-classification config. Capture results and
 * extracted texts are also reduced to GovernmentIdDetails dates.
 */
package com.jalrador.sdk2.inquiry.governmentid

import capture.CaptureResult
import com.jalrador.sdk2.camera.AutoCaptureRule
import com.jalrador.sdk2.camera.AutoCaptureRuleSet
import com.jalrador.sdk2.camera.ExtractedTexts
import com.jalrador.sdk2.inquiry.governmentid.autoClassification.AutoClassificationConfig
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.government_id.CapturePageConfig
import com.jalrador.sdk2.inquiry.network.dto.government_id.Id
import com.jalrador.sdk2.inquiry.steps.ui.components.RemoteImageComponent
import idclass.IdClass
import idcapture.ui.TileType

/**
 * Used when the server gives no rule sets for a side. Front and FrontOrBack get their matching
 * document rule, Back and BarcodePdf417 both get the PDF417 rule, and PassportSignature gets a
 * config built with no arguments.
 */
private fun defaultAutoCaptureConfig(side: IdConfig.Side): IdConfig.AutoCaptureConfig = when (side) {
    IdConfig.Side.Front -> IdConfig.AutoCaptureConfig(AutoCaptureRuleSet(listOf(AutoCaptureRule.FrontRule())))
    IdConfig.Side.Back -> IdConfig.AutoCaptureConfig(AutoCaptureRuleSet(listOf(AutoCaptureRule.BarcodePdf417Rule())))
    IdConfig.Side.BarcodePdf417 -> IdConfig.AutoCaptureConfig(AutoCaptureRuleSet(listOf(AutoCaptureRule.BarcodePdf417Rule())))
    IdConfig.Side.FrontOrBack -> IdConfig.AutoCaptureConfig(AutoCaptureRuleSet(listOf(AutoCaptureRule.FrontOrBackRule())))
    IdConfig.Side.PassportSignature -> IdConfig.AutoCaptureConfig()
}

/**
 * Default manual capture is enabled and uses the caller's delay.
 */
private fun defaultManualCaptureConfig(defaultDelayMs: Long): IdConfig.ManualCaptureConfig =
    IdConfig.ManualCaptureConfig(true, defaultDelayMs)

/**
 * Branch order matters: side checks come first, so any BarcodePdf417 side gets Barcode. The US
 * driver license back is matched before the general DriverLicense branch. For example,
 * DriverLicense, Back, "CA" reaches GenericFront.
 */
private fun defaultOverlay(type: IdClass, side: IdConfig.Side, countryCode: String): Screen.Overlay = when {
    side == IdConfig.Side.BarcodePdf417 -> Screen.Overlay.Barcode
    side == IdConfig.Side.PassportSignature -> Screen.Overlay.Rectangle
    type == IdClass.DriverLicense && side == IdConfig.Side.Back && countryCode == "US" -> Screen.Overlay.Barcode
    type == IdClass.Passport -> Screen.Overlay.Passport
    type == IdClass.Visa -> Screen.Overlay.Passport
    type == IdClass.DriverLicense -> Screen.Overlay.GenericFront
    type == IdClass.StateID -> Screen.Overlay.GenericFront
    type == IdClass.ResidencyPermit -> Screen.Overlay.GenericFront
    else -> Screen.Overlay.Rectangle
}

/**
 * A rule set counts only if it has at least one typed rule and no required rule lacks a type, so
 * null or empty rules give false. For example, [required untyped, optional ID_FRONT] gives false,
 * while [optional untyped, ID_FRONT] gives true.
 */
private fun CapturePageConfig.RuleSet.hasUsableRules(): Boolean {
    var valid = true
    var hasRules = false
    rules?.forEach { rule ->
        if (rule.isRequired == true && rule.type == null) {
            valid = false
        }
        if (rule.type != null) {
            hasRules = true
        }
    }
    return valid && hasRules
}

/**
 * A null isRequired is treated as optional. Untyped rules map to null and are dropped by
 * toAutoCaptureRuleSet.
 */
private fun CapturePageConfig.Rule.toAutoCaptureRule(): AutoCaptureRule? {
    val required = isRequired == true
    return when (type) {
        null -> null
        CapturePageConfig.RuleType.ID_FRONT -> AutoCaptureRule.FrontRule(required)
        CapturePageConfig.RuleType.ID_FRONT_OR_BACK -> AutoCaptureRule.FrontOrBackRule(required)
        CapturePageConfig.RuleType.BARCODE_PDF417 -> AutoCaptureRule.BarcodePdf417Rule(required)
        CapturePageConfig.RuleType.PASSPORT_MRZ -> AutoCaptureRule.MrzRule(required)
        CapturePageConfig.RuleType.TEXT_EXTRACTION -> AutoCaptureRule.TextExtractionRule(required)
    }
}

private fun CapturePageConfig.RuleSet.toAutoCaptureRuleSet(): AutoCaptureRuleSet {
    val rules = rules
    return AutoCaptureRuleSet(rules?.mapNotNull { it.toAutoCaptureRule() } ?: emptyList())
}

/**
 * Null only when ruleSets is null, which lets the caller use the side default. An empty list, or
 * one with no usable set, yields an argument-less AutoCaptureConfig instead of that default. Only
 * the first usable set is kept.
 */
internal fun CapturePageConfig.AutoCaptureConfig.toAutoCaptureConfig(): IdConfig.AutoCaptureConfig? {
    val ruleSetList = ruleSets ?: return null
    if (ruleSetList.isEmpty()) return IdConfig.AutoCaptureConfig()
    val firstUsable = ruleSetList.firstOrNull { it.hasUsableRules() } ?: return IdConfig.AutoCaptureConfig()
    return IdConfig.AutoCaptureConfig(firstUsable.toAutoCaptureRuleSet())
}

/**
 * Each missing field falls back on its own: enabled defaults to true, the delay to defaultDelayMs.
 */
internal fun CapturePageConfig.ManualCaptureConfig.toManualCaptureConfig(defaultDelayMs: Long): IdConfig.ManualCaptureConfig =
    IdConfig.ManualCaptureConfig(
        isEnabled ?: true,
        delayMs ?: defaultDelayMs
    )

/**
 * A remote overlay image wins over overlayFallback. ID_BACK maps to Barcode, and EMPTY or a
 * missing fallback maps to Rectangle.
 */
private fun CapturePageConfig.OverlayConfig.toOverlay(): Screen.Overlay {
    val customOverlay = overlay
    if (customOverlay != null) return Screen.Overlay.Custom(RemoteImageComponent(customOverlay))
    return when (overlayFallback) {
        null -> Screen.Overlay.Rectangle
        CapturePageConfig.OverlayLocalIcon.BARCODE -> Screen.Overlay.Barcode
        CapturePageConfig.OverlayLocalIcon.PASSPORT -> Screen.Overlay.Passport
        CapturePageConfig.OverlayLocalIcon.ID_FRONT -> Screen.Overlay.GenericFront
        CapturePageConfig.OverlayLocalIcon.ID_BACK -> Screen.Overlay.Barcode
        CapturePageConfig.OverlayLocalIcon.CORNERS_ONLY -> Screen.Overlay.CornersOnly
        CapturePageConfig.OverlayLocalIcon.EMPTY -> Screen.Overlay.Rectangle
    }
}

/**
 * A null receiver means every part uses its default.
 */
internal fun CapturePageConfig?.toIdSideConfig(
    side: IdConfig.Side,
    type: IdClass,
    countryCode: String,
    defaultDelayMs: Long
): IdConfig.IdSideConfig? {
    val defaultAutoCaptureConfig = defaultAutoCaptureConfig(side)
    val defaultManualCaptureConfig = defaultManualCaptureConfig(defaultDelayMs)

    val autoCaptureConfig = this?.autoCaptureConfig?.toAutoCaptureConfig() ?: defaultAutoCaptureConfig
    val manualCaptureConfig = this?.manualCaptureConfig?.toManualCaptureConfig(defaultDelayMs)
        ?: defaultManualCaptureConfig

    // If there are no auto-capture rules and manual capture is off, neither capture mode remains,
    // so the side yields null.
    if (autoCaptureConfig.ruleSet.rules.isEmpty() && !manualCaptureConfig.isEnabled) return null

    return IdConfig.IdSideConfig(
        side.key,
        side,
        this?.overlay?.toOverlay() ?: defaultOverlay(type, side, countryCode),
        autoCaptureConfig,
        manualCaptureConfig
    )
}

/**
 * The side is always mapped as Front with IdClass.Unknown, so the default overlay is Rectangle,
 * and the country code only matters for a US driver license back.
 */
internal fun NextStep.GovernmentId.AutoClassificationConfig?.toAutoClassificationConfig(defaultDelayMs: Long): AutoClassificationConfig {
    return AutoClassificationConfig.create(
        this?.isEnabled,
        this?.extractTextFromImage,
        this?.capturePageConfig?.toIdSideConfig(
            IdConfig.Side.Front,
            IdClass.Unknown,
            "",
            defaultDelayMs
        )
    )
}

/**
 * Manual results carry the dates directly. Extracted results read them from optional texts, so
 * both dates are null when texts is null.
 */
internal fun CaptureResult.toGovernmentIdDetails() = when (this) {
    is CaptureResult.Manual -> GovernmentIdDetails(dateOfBirth, expirationDate)
    is CaptureResult.Extracted -> GovernmentIdDetails(texts?.dateOfBirth, texts?.expirationDate)
}

internal fun ExtractedTexts.extractedTextsToDetails(): GovernmentIdDetails {
    return GovernmentIdDetails(dateOfBirth, expirationDate)
}

/**
 * A missing local icon falls back to Card.
 */
private fun Id.IdLocalIcon?.toIconType(): TileType = when (this) {
    null -> TileType.Card
    Id.IdLocalIcon.WORLD -> TileType.World
    Id.IdLocalIcon.CARD -> TileType.Card
    Id.IdLocalIcon.FLAG -> TileType.Flag
    Id.IdLocalIcon.HOUSE -> TileType.House
}

internal fun Id.toIdConfig(
    countryCode: String,
    defaultDelayMs: Long
): IdConfig? {
    // IDs of an unknown class are only supported when they are dynamic.
    val idClass = IdClass.fromCode(classCode)
    if (idClass == IdClass.Unknown && !isDynamicGovId) return null

    // Entries without a side are skipped. A later entry for the same side replaces an earlier one.
    // Sides with no entry look up null and get defaults.
    val captureConfigMap = buildMap {
        capturePageConfigs?.forEach {
            val side = it.side ?: return@forEach
            put(side, it)
        }
    }

    // The return null calls exit toIdConfig itself, not just the lambda. An unknown side key or a
    // side that resolves to null discards the whole IdConfig, so the result never has fewer sides
    // than requiresSides.
    val sideConfigs = requiresSides.mapNotNull { side ->
        IdConfig.Side.fromKey(side)?.let { idSide ->
            captureConfigMap[side].toIdSideConfig(
                idSide,
                idClass,
                countryCode,
                defaultDelayMs,
            ) ?: return null
        } ?: return null
    }

    // Dynamic IDs take their icon from the server's fallback, others from the class. Id parts
    // match the side configs one to one, in requiresSides order.
    return IdConfig(
        classCode,
        if (isDynamicGovId) {
            icon?.iconFallback.toIconType()
        } else {
            idClass.toIcon()
        },
        sideConfigs,
        sideConfigs.map { IdPart.SideIdPart(it.id) },
        idClass
    )
}
