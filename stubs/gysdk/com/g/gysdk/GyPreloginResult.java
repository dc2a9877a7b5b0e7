// Stand-in for the GeYan (Getui) one-key login SDK's pre-login result (number mask and carrier
// terms). The stand-in has no carrier, so it names no terms page.
package com.g.gysdk;

public class GyPreloginResult {
    private final String number;
    private final long expireAt;

    GyPreloginResult(String number, long expireAt) {
        this.number = number;
        this.expireAt = expireAt;
    }

    public String getNumber() {
        return number;
    }

    public String getPrivacyName() {
        return null;
    }

    public String getPrivacyUrl() {
        return null;
    }

    public boolean isValid() {
        return number != null && System.currentTimeMillis() < expireAt;
    }
}
