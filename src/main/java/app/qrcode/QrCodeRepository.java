/*
 * Two lookups that return Flows: resolveUrl takes a base16 string, and resolveFallbackUrl takes a
 * URL.
 */
package app.qrcode;

import kotlinx.coroutines.flow.Flow;

public interface QrCodeRepository {
  Flow resolveUrl(String base16);

  Flow resolveFallbackUrl(String url);
}
