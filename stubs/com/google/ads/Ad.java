/*
 * Stand-in for the ad SDK's Ad type (com.google.ads, which no registry here serves). It serves no
 * ad.
 */
package com.google.ads;

public interface Ad {
}
