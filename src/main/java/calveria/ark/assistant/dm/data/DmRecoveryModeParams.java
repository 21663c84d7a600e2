/*
 * Bundles five string settings for recovery mode into an immutable object. Builder setters store
 * the values and return the builder for chaining, build() copies them into final fields, and the
 * getters return them. Any field that is never set stays null.
 */
package calveria.ark.assistant.dm.data;

/**
 * Holds a set of parameters passed to the DM SDK in recovery mode.
 */
public final class DmRecoveryModeParams {
  /**
   * Each build() call creates a new object from the builder's current values, so later setter
   * calls do not change objects already built.
   */
  public static class Builder {
    private String mAttribute;
    private String mDeviceId;
    private String mRecoveryConfigDir;
    private String mUpdateStorageDir;
    private String mUserId;

    public DmRecoveryModeParams build() {
      return new DmRecoveryModeParams(this);
    }

    public Builder setAttribute(String attribute) {
      this.mAttribute = attribute;
      return this;
    }

    public Builder setDeviceId(String deviceId) {
      this.mDeviceId = deviceId;
      return this;
    }

    public Builder setRecoveryConfigDir(String recoveryConfigDir) {
      this.mRecoveryConfigDir = recoveryConfigDir;
      return this;
    }

    public Builder setUpdateStorageDir(String updateStorageDir) {
      mUpdateStorageDir = updateStorageDir;
      return this;
    }

    public Builder setUserId(String userId) {
      mUserId = userId;
      return this;
    }
  }

  private final String mAttribute;
  private final String mDeviceId;
  private final String mRecoveryConfigDir;
  private final String mUpdateStorageDir;
  private final String mUserId;

  /**
   * Copies the values with no validation, so null or empty strings reach the getters unchanged.
   */
  private DmRecoveryModeParams(Builder builder) {
    mRecoveryConfigDir = builder.mRecoveryConfigDir;
    mUpdateStorageDir = builder.mUpdateStorageDir;
    mUserId = builder.mUserId;
    mDeviceId = builder.mDeviceId;
    mAttribute = builder.mAttribute;
  }

  public String getAttribute() {
    return mAttribute;
  }

  public String getDeviceId() {
    return mDeviceId;
  }

  public String getRecoveryConfigDir() {
    return mRecoveryConfigDir;
  }

  public String getUpdateStorageDir() {
    return mUpdateStorageDir;
  }

  public String getUserId() {
    return mUserId;
  }
}
