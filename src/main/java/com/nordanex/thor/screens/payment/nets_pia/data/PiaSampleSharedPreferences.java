/*
 * No instance can be made, and the one static entry point ignores its Context.
 */
package com.nordanex.thor.screens.payment.nets_pia.data;

import android.content.Context;

/** The preferences of the NETS card flow; the flow stores none, so opening them does nothing. */
public final class PiaSampleSharedPreferences {
  private PiaSampleSharedPreferences() {}

  public static void initPrefs(Context context) {}
}
