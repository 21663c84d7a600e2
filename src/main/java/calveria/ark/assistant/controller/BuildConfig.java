package calveria.ark.assistant.controller;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "calveria.ark.assistant.controller";
  public static final String BUILD_TYPE = "debug";
}
