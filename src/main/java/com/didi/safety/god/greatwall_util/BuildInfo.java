/*
 * Constants that identify the greatwall_util module build. sdkVersion alone carries the version,
 * while versionName and channel are empty and versionCode is -1. The build is release and not
 * debuggable.
 */
package com.didi.safety.god.greatwall_util;

public final class BuildInfo {

  
  public static final String packageName = "com.didi.safety.god.greatwall_util";
  
  public static final int versionCode = -1;

  
  public static final String versionName = "";

  
  public static final String sdkVersion = "0.1.7";

  
  public static final boolean debuggable = false;

  
  @Deprecated
  public static final String legacyPackageName = "com.didi.safety.god.greatwall_util";

  
  public static final String buildType = "release";

  
  public static final String channel = "";
}
