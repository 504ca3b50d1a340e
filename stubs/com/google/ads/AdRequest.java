/*
 * Stand-in for the ad SDK's AdRequest (com.google.ads, which no registry here serves): only the
 * ErrorCode type that AdListener names.
 */
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
	}
}
