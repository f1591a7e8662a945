/*
 * Constants that identify the business_protocol module build. sdkVersion carries the version
 * string, while versionName and channel are empty and versionCode is -1. The build type is release
 * and debugging is off.
 */
package com.didi.safety.god.business_protocol;

public final class BuildInfo {

  
  public static final String packageName = "com.didi.safety.god.business_protocol";
  
  public static final int versionCode = -1;

  
  public static final String versionName = "";

  
  public static final String sdkVersion = "2.0.8.22.4";

  
  public static final boolean debuggable = false;

  
  @Deprecated
  public static final String legacyPackageName = "com.didi.safety.god.business_protocol";

  
  public static final String buildType = "release";

  
  public static final String channel = "";
}
