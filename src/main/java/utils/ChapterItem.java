package utils;

/**
 * One chapter of a PDF chapter list: its title, the PDF file name and the sub-folder of the
 * download link. The downloaded flag is set when the file is found in the book's folder or a
 * download ends.
 */
public class ChapterItem {
    private final String title;
    private final String fileName;
    private final String folder;
    private boolean downloaded;

    public ChapterItem(String title, String fileName, String folder) {
        this.title = title;
        this.fileName = fileName;
        this.folder = folder;
    }

    public String getTitle() {
        return title;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFolder() {
        return folder;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
