// Stand-in for Facebook's Audience Network: why a load failed. There is no ad server here, so it
// is always for want of an ad.
package com.facebook.ads;

public class AdError {
}
