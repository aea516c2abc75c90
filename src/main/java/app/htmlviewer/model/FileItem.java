/*
 * Holds a file path; only the third constructor argument is stored.
 */
package app.htmlviewer.model;

public final class FileItem {

    public final String file_path;

    public FileItem(String fileName, String fileSize, String filePath) {

        file_path = filePath;
    }
}
