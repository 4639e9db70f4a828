// Stand-in for a card token in the Google Pay wallet (TapAndPay issuer SDK, not served).
package com.google.android.gms.tapandpay.issuer

class TokenInfo(val issuerTokenId: String, val displayName: String?)
