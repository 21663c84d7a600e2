package calveria.ark.assistant.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "calveria.ark.assistant.common";

  public static final String BUILD_TYPE = "release";

  public static final String COMMON_VERSION = "1.2.9_20240816.2205#75fe23b";
}
