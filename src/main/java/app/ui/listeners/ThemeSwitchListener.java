/*
 * Applies and remembers the night-mode choice from a switch. The switch's checked state after the
 * click picks dark or light mode for the whole app and is saved under the "theme" key.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

public final class ThemeSwitchListener implements View.OnClickListener {

  public final SwitchCompat actionView;
  public final SharedPreferences prefs;

  public ThemeSwitchListener(SwitchCompat actionView, SharedPreferences prefs) {
    this.actionView = actionView;
    this.prefs = prefs;
  }

  @Override
  public void onClick(View v) {
    if (actionView.isChecked()) {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
      // apply() writes the preference asynchronously, so saving does not block the click.
      prefs.edit().putBoolean("theme", true).apply();
    } else {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
      prefs.edit().putBoolean("theme", false).apply();
    }
  }
}
