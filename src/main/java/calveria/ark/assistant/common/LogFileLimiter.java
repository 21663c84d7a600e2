package calveria.ark.assistant.common;

import android.text.TextUtils;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.regex.Pattern;

/**
 * Limit the log files in log folder to a maximum number of bytes.
 * This class does not have any lock, so any public/protected methods must be declared as synchronized
 * except constructors.
 */
public class LogFileLimiter {
  /**
   * Class for a log file and its size.
   */
  public static class LogFile {
    private final File mFile;
    private final long mSize;

    public LogFile(final File file, final long size) {
      mFile = file;
      mSize = size;
    }

    public File getFile() {
      return mFile;
    }

    public long getSize() {
      return mSize;
    }
  }

  /**
   * Orders the oldest modification time first, so removing from the list head deletes the oldest
   * files. A file that no longer exists reports time 0 and sorts first.
   */
  public static class FileComparator implements Comparator<LogFile> {
    @Override
    public int compare(final LogFile lhs, final LogFile rhs) {
      return Long.compare(lhs.getFile().lastModified(), rhs.getFile().lastModified());
    }
  }

  private static final String TAG = LogFileLimiter.class.getSimpleName();

  private final String mLogDir;
  // If the file name is not matched, the file will not be recorded, and hence will not be deleted.
  private final Pattern mFilenamePattern;
  private final long mMaximumSize;
  /**
   * Sum of the sizes recorded when each file was added, not the current sizes on disk.
   */
  private long mCurrentSize;
  private final LinkedList<LogFile> mLogFileList;

  public LogFileLimiter(final String logDir, final Pattern filenamePattern, final long maximumSize) {
    mLogDir = logDir;
    mFilenamePattern = filenamePattern;
    mMaximumSize = maximumSize;
    mCurrentSize = 0;
    mLogFileList = new LinkedList<>();
  }

  /**
   * Deletes from the head until the total fits the limit. For example, with limit 100 and files of
   * 60 then 50 (total 110), the 60 is deleted and the total becomes 50. A failed delete stops the
   * loop and leaves the total above the limit until the next call.
   */
  private void deleteFilesIfNeeded() {
    // Maximum size < 0 means unlimited, no need to delete files.
    if (mMaximumSize < 0) {
      return;
    }

    while (mCurrentSize > mMaximumSize && !mLogFileList.isEmpty()) {
      final LogFile logFile = mLogFileList.getFirst();
      final File file = logFile.getFile();

      if (file.exists()) {
        if (file.delete()) {
          mLogFileList.removeFirst();
          mCurrentSize -= logFile.getSize();
        } else {
          Logger.error(TAG, "trying to delete file " + file.getAbsolutePath() + "failed.");
          break;
        }
      } else {
        // The file does not exists, log a warning then remove it from the list
        Logger.warn(TAG, "log file " + file.getAbsolutePath() + " does not exist");
        // The recorded size is still subtracted, because it was counted when the file was added.
        mLogFileList.removeFirst();
        mCurrentSize -= logFile.getSize();
      }
    }

    // An empty list holds no bytes, so the total is forced to zero to match.
    if (mLogFileList.isEmpty()) {
      mCurrentSize = 0;
    }
  }

  /**
   * Recursive, and collects files unsorted, so the caller must sort afterwards. It runs only
   * inside the synchronized scanLogFiles. A directory whose listing fails is skipped.
   */
  private void searchLogFiles(final File rootFile) {
    final File[] files = rootFile.listFiles();
    if (files != null && files.length > 0) {
      for (final File file : files) {
        if (file.isFile()) {
          final String filename = file.getName();
          // A null pattern means every regular file counts toward the limit.
          if (mFilenamePattern == null || mFilenamePattern.matcher(filename).matches()) {
            final long fileSize = file.length();
            mLogFileList.add(new LogFile(file, fileSize));
            mCurrentSize += fileSize;
          }
        } else if (file.isDirectory()) {
          searchLogFiles(file);
        } else {
          Logger.warn(TAG, "File " + file.getAbsolutePath() + " is neither file nor directory");
        }
      }
    }
  }

  /**
   * Add a new file to the current log file queue and delete the old ones if the total size exceeds the maximum size.
   * The file is only recorded if it is an existing file matching the file name pattern.
   * @param file File instance. Must be not-null. Otherwise the function doesn't work.
   */
  public synchronized void addNewFile(final File file) {
    // Just ignore it and return immediately if the maximum size is negative.
    if (mMaximumSize < 0 || file == null) {
      // A negative limit disables tracking entirely, so the file is not even recorded.
      return;
    }

    final String filename = file.getName();
    final boolean matchPattern = mFilenamePattern == null || mFilenamePattern.matcher(filename).matches();
    if (file.isFile() && matchPattern) {
      final long fileSize = file.length();
      // Appended at the tail as the newest entry without re-sorting. It therefore becomes the last
      // one deleted.
      mLogFileList.addLast(new LogFile(file, fileSize));
      mCurrentSize += fileSize;
    }

    deleteFilesIfNeeded();
  }

  /**
   * Scan all the files in the log dir and remove the old ones if the total size exceeds the maximum size.
   * First it checks if all the parameters are valid, then it searches the log dir recursively for matching files.
   * After knowing all the log files, it sorts them by modification time so they are deleted from the oldest one.
   */
  public synchronized void scanLogFiles() {
    if (mMaximumSize < 0) {
      Logger.warn(TAG, "Maximum size value is negative, ignore scanning.");
      return;
    }

    if (TextUtils.isEmpty(mLogDir)) {
      Logger.error(TAG, "Log dir: log dir is empty");
      return;
    }

    final File rootFile = new File(mLogDir);
    if (!rootFile.exists()) {
      Logger.error(TAG, "Log dir:" + mLogDir + " does not exist");
      return;
    }

    if (!rootFile.isDirectory()) {
      Logger.error(TAG, "Log dir:" + mLogDir + " is not directory");
      return;
    }

    // The list is rebuilt from scratch so files already recorded by addNewFile are not counted
    // twice.
    mCurrentSize = 0;
    mLogFileList.clear();
    searchLogFiles(rootFile);

    // Sorting happens after all subdirectories are collected, because the walk order says nothing
    // about age.
    Collections.sort(mLogFileList, new FileComparator());

    Logger.debug(TAG, "Found " + mLogFileList.size() + " log files, total size is " + mCurrentSize);

    deleteFilesIfNeeded();
  }
}
