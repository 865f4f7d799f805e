/* Stand-in for the AppLovin SDK, which no registry serves: initialisation completes, no ad ever fills. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
