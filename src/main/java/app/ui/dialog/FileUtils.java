/*
 * Returns the text after the last dot of a file name, or "" when there is no dot or the dot comes
 * before the last separator. For example, "dir/a.txt" gives "txt" and "dir.d/file" gives "". Null
 * or blank input is returned unchanged.
 */
package app.ui.dialog;

import java.io.File;

public class FileUtils {

    public static String getFileExtension(final String fullName) {
        if (isBlank(fullName)) {
            return fullName;
        }
        final int dotIndex = fullName.lastIndexOf(".");
        final int lastSlashIndex = fullName.lastIndexOf(File.separator);
        return dotIndex == -1 ? "" : lastSlashIndex < dotIndex ? fullName.substring(dotIndex + 1) : "";
    }

    public static boolean isBlank(final String str) {
        return str == null || str.trim().length() == 0;
    }
}
