// Stand-in for Facebook's Audience Network: the banner sizes that the project names.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
