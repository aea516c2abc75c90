/*
 * Shared, stateless AppLovin SDK initialization listener whose callback ignores the finished
 * configuration, so initialization triggers no follow-up work.
 */
package app.ui.listeners;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class HtmlSdkInitListener implements AppLovinSdk.SdkInitializationListener {

  public static final HtmlSdkInitListener INSTANCE = new HtmlSdkInitListener();

  @Override
  public void onSdkInitialized(AppLovinSdkConfiguration it) {
    // no-op
  }
}
