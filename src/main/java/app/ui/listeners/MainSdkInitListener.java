/*
 * Shared, stateless AppLovin SDK initialization listener for the main screen; its callback ignores
 * the configuration, so no work follows initialization.
 */
package app.ui.listeners;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class MainSdkInitListener implements AppLovinSdk.SdkInitializationListener {

  public static final MainSdkInitListener INSTANCE = new MainSdkInitListener();

  @Override
  public void onSdkInitialized(AppLovinSdkConfiguration it) {
    // no-op
  }
}
