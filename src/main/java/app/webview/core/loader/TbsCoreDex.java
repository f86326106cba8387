package app.webview.core.loader;

import java.io.File;

/**
 * The dex file of an installed engine core.
 */
public class TbsCoreDex {
    private final File file;

    public TbsCoreDex(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
