// Stand-in for Facebook's Audience Network: an ad, as its listeners are told of it.
package com.facebook.ads;

public interface Ad {
}
