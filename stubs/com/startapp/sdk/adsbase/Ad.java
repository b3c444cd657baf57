// Stand-in for the StartApp ad SDK (not served): an ad that a listener is told about.
package com.startapp.sdk.adsbase;

public class Ad {
}
