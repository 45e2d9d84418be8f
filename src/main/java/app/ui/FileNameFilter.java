/*
 * A single shared FilenameFilter whose accept answer comes entirely from
 * FileStorage.isMatchingFile, given the directory and the file name.
 */
package app.ui;

import java.io.File;
import java.io.FilenameFilter;

final class FileNameFilter implements FilenameFilter {

    private static final FileNameFilter INSTANCE = new FileNameFilter();

    private FileNameFilter() {
    }

    public static FilenameFilter getInstance() {
        return INSTANCE;
    }

    @Override // java.io.FilenameFilter
    public boolean accept(File file, java.lang.String str) {
        return FileStorage.isMatchingFile(file, str);
    }
}
