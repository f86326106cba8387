/*
 * Unpacks each entry of a zip file into folderPath and removes ".png" from the written paths. Any
 * entry whose resolved path falls outside that folder is skipped. The zip file is deleted only
 * after every entry has been written. Any exception stops the work and returns false, leaving
 * files written so far in place. The finally block closes any streams still open.
 */
package app.media;

import android.os.Handler;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipExtractor {
    private Handler handler;

    /**
     * @return false when the extraction failed part way, so the files may be missing or partial
     */
    public boolean extract(File zipFile, String folderPath, String packName) {
        ZipFile zf = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            File desFolder = new File(folderPath);
            if (!desFolder.exists()) {
                desFolder.mkdirs();
            }

            zf = new ZipFile(zipFile);

            Enumeration<?> entries = zf.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());

                if (entry.isDirectory()) {

                    String tmpFilePath = folderPath + File.separator + entry.getName();
                    // Takes the path's ISO-8859-1 bytes and reads them as GB2312, which applies to
                    // folderPath as well as to the entry name.
                    tmpFilePath = new String(tmpFilePath.getBytes("8859_1"), "GB2312");
                    File desDir = new File(tmpFilePath);
                    // Skips an entry that would resolve outside desFolder, for example one whose
                    // name contains "../", instead of failing the whole extraction.
                    if (!isInside(desFolder, desDir)) {
                        continue;
                    }
                    desDir.mkdirs();
                    continue;
                }

                String tmpFilePath = folderPath + File.separator + entry.getName();
                tmpFilePath = new String(tmpFilePath.getBytes("8859_1"), "GB2312");
                // Removes every ".png" anywhere in the path, so "icons/1.png" is written as
                // "icons/1".
                tmpFilePath = tmpFilePath.replace(".png", "");

                File tmpFile = new File(tmpFilePath);
                if (!isInside(desFolder, tmpFile)) {
                    continue;
                }
                in = zf.getInputStream(entry);

                if (!tmpFile.exists()) {
                    // Creates parent folders for entries whose directory had no entry of its own
                    // earlier in the zip.
                    String dir = tmpFilePath.substring(0, tmpFilePath.lastIndexOf("/"));
                    File tmpDir = new File(dir);
                    if (!tmpDir.exists()) {
                        tmpDir.mkdirs();
                    }
                    tmpFile.createNewFile();
                }

                out = new FileOutputStream(tmpFile);

                int len = -1;
                byte[] buffer = new byte[1024];
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                    out.flush();
                }
                // Closing per entry keeps at most one output file open. On an exception the
                // finally block closes whatever is still open.
                in.close();
                out.close();
            }
            // The source zip is kept whenever any entry failed, because this line is reached only
            // after the loop completes.
            zipFile.delete();
            zf.close();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            closeQuietly(zf);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Compares canonical paths and appends the separator to the base, so base "/a/pack" accepts
     * "/a/pack/x" but rejects "/a/package".
     */
    private static boolean isInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return path.equals(basePath) || path.startsWith(prefix);
    }
}
