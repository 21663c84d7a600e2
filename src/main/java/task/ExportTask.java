package task;

import java.io.File;

/**
 * Base of the riding-log exporters (RenbeRiaExporter). deleteFile removes an export file or folder
 * with everything in it; MyApplication uses it to clear the export folder at each start.
 */
public abstract class ExportTask {

    public static boolean deleteFile(String path) {
        return deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }
}
