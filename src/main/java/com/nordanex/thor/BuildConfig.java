package com.nordanex.thor;

/** The build's constants (Android's build would generate this class); the bound flavour is OnPower. */
public final class BuildConfig {
  public static final String FLAVOR = "onpower";
}
