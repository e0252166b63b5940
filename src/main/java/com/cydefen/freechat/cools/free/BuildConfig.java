package com.cydefen.freechat.cools.free;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
