package app.payments3

import app.common.formatText

// ── Label with a trailing percentage value ──
fun labelWithPhone(label: String, phone: String?): String =
    if (phone.isNullOrEmpty()) label
    else "$label ${phone.formatText(4).replace(Regex("(0|00)$"), "")}%"
