/*
 * Constants that identify the frame module build. versionName and sdkVersion share one string,
 * versionCode is 1, channel is empty, and the build is release with debugging off.
 */
package com.didi.safety.god.frame;

public final class BuildInfo {

  
  public static final String packageName = "com.didi.safety.god.frame";
  
  public static final int versionCode = 1;

  
  public static final String versionName = "2.0.8.22.4";

  
  public static final String sdkVersion = "2.0.8.22.4";

  
  public static final boolean debuggable = false;

  
  @Deprecated
  public static final String legacyPackageName = "com.didi.safety.god.frame";

  
  public static final String buildType = "release";

  
  public static final String channel = "";
}
