// Stand-in for the Audience Network ad SDK, which cannot be had here: no real ads, no network calls.
package com.facebook.ads;

/**
 * Empty, unlike the SDK's AdError, which carries a code and a message.
 */
public class AdError {
}
