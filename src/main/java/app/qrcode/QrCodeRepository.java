package app.qrcode;

import yn.h_2;

public interface QrCodeRepository {
  /**
   * Takes a base16 string; resolveFallbackUrl takes a URL instead.
   */
  h_2 resolveUrl(String base16);

  h_2 resolveFallbackUrl(String url);
}
