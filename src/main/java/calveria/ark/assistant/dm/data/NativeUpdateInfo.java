package calveria.ark.assistant.dm.data;

/**
 * Describes the progress of a native update.
 */
public class NativeUpdateInfo {
  private String mAttribute;
  private String mOldVersion;
  private String mNewVersion;
  private String mDescription;
  /**
   * Sizes are long, so values above Integer.MAX_VALUE fit. Nothing here keeps currentSize within 0
   * and totalSize.
   */
  private long mTotalSize;
  private long mCurrentSize;
  private boolean mDownloading;

  public String getAttribute() {
    return mAttribute;
  }

  /**
   * For a percentage, multiply before dividing and check totalSize for 0 first. For example, 512 *
   * 100 / 2048 = 25, while 512 / 2048 * 100 = 0 in long arithmetic.
   */
  public long getCurrentSize() {
    return mCurrentSize;
  }

  public String getDescription() {
    return mDescription;
  }

  public boolean getDownloading() {
    return mDownloading;
  }

  public String getNewVersion() {
    return mNewVersion;
  }

  public String getOldVersion() {
    return mOldVersion;
  }

  public long getTotalSize() {
    return mTotalSize;
  }

  public void setAttribute(String mAttribute) {
    this.mAttribute = mAttribute;
  }

  public void setCurrentSize(long mCurrentSize) {
    this.mCurrentSize = mCurrentSize;
  }

  public void setDescription(String mDescription) {
    this.mDescription = mDescription;
  }

  public void setDownloading(boolean mDownloading) {
    this.mDownloading = mDownloading;
  }

  public void setNewVersion(String mNewVersion) {
    this.mNewVersion = mNewVersion;
  }

  public void setOldVersion(String mOldVersion) {
    this.mOldVersion = mOldVersion;
  }

  public void setTotalSize(long mTotalSize) {
    this.mTotalSize = mTotalSize;
  }

  /**
   * Constructs NativeUpdateInfo object.
   *
   * @param attribute Attribute
   * @param oldVersion Current version number
   * @param newVersion Version number to update to
   * @param description Description of the update
   * @param totalSize Size of the update
   * @param currentSize Downloaded size
   * @param downloading True, if download is in progress; false otherwise
   */
  public NativeUpdateInfo(String attribute, String oldVersion, String newVersion, String description,
                          long totalSize, long currentSize, boolean downloading) {
    mAttribute = attribute;
    mOldVersion = oldVersion;
    mNewVersion = newVersion;
    mDescription = description;
    mTotalSize = totalSize;
    mCurrentSize = currentSize;
    mDownloading = downloading;
  }

  /**
   * Leaves the strings null, both sizes 0 and downloading false until the setters run.
   */
  public NativeUpdateInfo() {

  }
}
