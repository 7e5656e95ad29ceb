// Stand-in for the Google Mobile Ads SDK (not served by this project's registry): only the members the app calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
