// Stand-in for React Native's ReactActivity: its JS engine and renderer are not part of this build.
package com.facebook.react;

import android.app.Activity;

public abstract class ReactActivity extends Activity {

  /**
   * Abstract here; React Native's version returns null by default.
   */
  protected abstract String getMainComponentName();
}
