/*
 * Constants that identify this SDK module's build: package, version, build type and channel.
 * versionName and sdkVersion hold the same string, and the deprecated legacyPackageName equals
 * packageName.
 */
package com.didi.safety.god;

public final class BuildInfo {

  
  public static final String packageName = "com.didi.safety.god";
  
  public static final int versionCode = 1;

  
  public static final String versionName = "5.1.49.41";

  
  public static final String sdkVersion = "5.1.49.41";

  
  /**
   * This is false, which matches the release buildType below.
   */
  public static final boolean debuggable = false;

  
  @Deprecated
  public static final String legacyPackageName = "com.didi.safety.god";

  
  public static final String buildType = "release";

  
  public static final String channel = "didi";
}
