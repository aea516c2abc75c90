// Stand-in for AppLovin's SDK configuration: holds nothing, there is no ad server here.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
