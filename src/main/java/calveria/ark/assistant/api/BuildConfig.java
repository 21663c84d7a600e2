package calveria.ark.assistant.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
@SuppressWarnings("unused")
public final class BuildConfig {
  public static final String COMMIT_ID = "41ded8b97";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "calveria.ark.assistant.api";
  public static final boolean DEBUG = false;
  public static final String VERSION = "1.3.0";
  public static final String TAG_NAME = "CA-SDK-ANDROID_Branch25cw13__2025_cw37A";
  public static final String COMMPENT_NAME = "ARK Assistant SDK";
}
