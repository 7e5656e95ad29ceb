// Stand-in for the Google Mobile Ads SDK (not served by this project's registry): only the members the app calls.
package com.google.android.gms.ads;

/** The error a failed show reports; the stand-in never fails, so it carries nothing. */
public class AdError {
}
