/*
 * Instance wrappers around java.io.File existence, length and construction calls.
 */
package app.ui;

import java.io.File;

class FileHelper {

    public boolean exists(File file) {
        return file.exists();
    }

    public long length(File file) {
        return file.length();
    }

    public File newFile(String filePath) {
        return new File(filePath);
    }

}
