/*
 * Stand-in for the AppLovin MAX ad type. The stand-in never loads an ad, so none is ever made.
 */
package com.applovin.mediation;

public interface MaxAd {
}
