/*
 * Verification tiers keyed by numeric id, where a lookup of an unknown id falls back to a default
 * instead of failing.
 */
package app.verification2

enum class VerificationTier(val id: Int) {
  TIER_UNVERIFIED(0),
  TIER_VERIFIED(1),
  TIER_ENHANCED_VERIFIED(2),
  ;
  
  companion object {
    /**
     * Scans values() in declared order. For example, id 5 matches no tier, so the call returns
     * TIER_UNVERIFIED unless the caller passes another default.
     */
    fun findById(id: Int, default: VerificationTier = TIER_UNVERIFIED): VerificationTier {
      return VerificationTier.values().firstOrNull { it.id == id } ?: default
    }

    fun parseTier(rawTier: Int): VerificationTier {
      return findById(rawTier)
    }
}
}
