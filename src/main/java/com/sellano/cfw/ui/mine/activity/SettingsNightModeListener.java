/*
 * Reacts to the night-mode switch. Each direction sets the switch state, stores the choice under
 * the "night_mode" preference, applies day or night mode through the application, and posts a
 * night-mode-changed event. The preference is written before the mode is applied and broadcast.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.app.AppApplication;
import com.github.iielse.switchbutton.SwitchView;

import app.common.EventBusHelper;
import app.common.PrefsUtil;

class SettingsNightModeListener implements SwitchView.OnStateChangedListener {
  final SettingsActivity activity;

  SettingsNightModeListener(SettingsActivity activity) { this.activity = activity; }

  @Override
  public void toggleToOn(SwitchView view) {
    view.toggleSwitch(true);
    PrefsUtil.putBoolean(activity, "night_mode", true);
    AppApplication.getInstance().applyNightMode(activity);
    EventBusHelper.postNightModeChanged(true);
  }

  @Override
  public void toggleToOff(SwitchView view) {
    view.toggleSwitch(false);
    PrefsUtil.putBoolean(activity, "night_mode", false);
    AppApplication.getInstance().applyDayMode(activity);
    EventBusHelper.postNightModeChanged(false);
  }
}
