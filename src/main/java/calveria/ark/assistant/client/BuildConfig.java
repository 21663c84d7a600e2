package calveria.ark.assistant.client;

public final class BuildConfig {
  static public final boolean DEBUG = false;
  static public final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "calveria.ark.assistant.client";

  public static final String CLIENT_VERSION = "CA-SDK-ANDROID_Branch25cw13__2025_cw37A#20250912.2209#41ded8b97";
}
