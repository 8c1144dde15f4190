// Stand-in for Google Mobile Ads, which no registry here serves: a native ad that holds nothing.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public abstract void destroy();
}
