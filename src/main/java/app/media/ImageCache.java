/*
 * Saves bitmaps as JPEG files in a cache directory and looks them up again. initDir builds that
 * directory from the external storage path, the shared cache name, "img_cache", the folder and an
 * optional sub folder, then creates it on disk. Every save and lookup first checks cacheDir and
 * returns "", null or false when it is empty, which is the case when external storage is not
 * mounted. fileNameFor turns an integer type into the file name used by the save and lookup
 * methods. Type 3 keeps a caller-given name or a timestamp, while types 1, 2 and 4 map to fixed
 * names.
 */
package app.media;

import app.util.StringUtils;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.common.constant.ShareConstants;

public class ImageCache {
    private String cacheDir;
    private String folder = "0";
    private String subFolder;

    public ImageCache(String folder) {
        this.folder = folder;
        initDir();
    }

    /**
     * Leaves cacheDir unset because only initDir assigns it, so setFolder must be called before
     * the other methods can find a directory.
     */
    public ImageCache() {
    }

    public ImageCache(String folder, String subFolder) {
        this.folder = folder;
        this.subFolder = subFolder;
        initDir();
    }

    /**
     * Types 1, 2 and 4 ignore the given name and ext and always map to one fixed file, so each
     * save of those types replaces the last. Any type outside 1 to 4 gives "", which the save
     * methods treat as a failure.
     */
    private String fileNameFor(int type, String filename, boolean userUUID, String ext) {

        switch (type) {
            case 3:
                // Keeps the given name unless a timestamped one is asked for
                if (userUUID) {
                    // For example, a call from saveBitmap produces the current millisecond count
                    // followed by ".jpg", so each save gets a new name.
                    filename = System.currentTimeMillis() + ext;
                }
                break;
            case 1:
                filename = "cropimg.png";
                break;
            case 2:
                filename = "compressimg.png";
                break;
            case 4:
                filename = "cropimgbase.png";
                break;
            default:
                filename = "";
        }
        return filename;
    }

    /**
     * Deletes everything beneath file but leaves file itself in place. For a plain file the
     * recursive call finds no children, because listFiles returns null, and does nothing before
     * the delete below.
     */
    public static void deleteRecursively(File file) {
        File[] childFile = file.listFiles();
        if (childFile != null) {
            for (File f : childFile) {
                if (f.isDirectory()) {
                    deleteRecursively(f);
                    try {
                        f.delete();
                    } catch (Exception ex) {
                    }
                } else {
                    if (f.exists()) {
                        deleteRecursively(f);
                        try {
                            f.delete();
                        } catch (Exception ex) {
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, with folder "packs" and subFolder "a" the result is
     * <external>/<SHARE_CACHE_NAME>/img_cache/packs/a.
     */
    private void initDir() {
        if (AppUtils.isExternalStorageMounted()) {
            StringBuffer sb = new StringBuffer();
            sb.append(PathUtils.getExternalPath())
                    .append(File.separator)
                    .append(ShareConstants.SHARE_CACHE_NAME)
                    .append(File.separator)
                    .append("img_cache")
                    .append(File.separator)
                    .append(folder);
            if (!StringUtils.isEmpty(subFolder)) {
                sb.append(File.separator)
                        .append(subFolder);
            }
            this.cacheDir = sb.toString();
            File f = new File(cacheDir);
            if (!f.exists()) {
                f.mkdirs();
            }
        } else {
            // An empty cacheDir is the signal every public method checks before touching the disk.
            cacheDir = "";
        }
    }

    /**
     * Recomputes cacheDir and creates the new directory, so files saved under the old folder are
     * no longer found through this instance.
     */
    public void setFolder(String folder) {
        this.folder = folder;
        initDir();
    }

    /**
     * Returns null both when storage is unavailable and when no file of that name exists.
     */
    public File getFile(int type, String filename) {

        if (StringUtils.isEmpty(cacheDir)) return null;

        String name = fileNameFor(type, filename, false, "");

        if (StringUtils.isEmpty(cacheDir)) return null;

        File imgFile = new File(cacheDir, name);

        if (!imgFile.exists()) {
            return null;
        }

        return imgFile;

    }


    /**
     * Returns only the bare file name, not its path, so callers join it with getCacheDir. Returns
     * "" when storage is missing, when the type is unknown or when writing fails.
     */
    public String saveBitmap(int type, Bitmap bitmap) {
        if (StringUtils.isEmpty(cacheDir)) return "";

        String name = fileNameFor(type, "", true, ".jpg");

        if (StringUtils.isEmpty(name)) return "";

        File imgFile = new File(cacheDir, name);
        // Any existing file of the same name is removed first, so a fixed-name type always holds
        // only the latest bitmap.
        if (imgFile.exists()) {
            imgFile.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(imgFile);
            // Writes JPEG at quality 75 regardless of the extension in the name.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);

            out.flush();
            out.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println(AppUtils.getStackTraceText(e, -1));
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(AppUtils.getStackTraceText(e, -1));
            return "";
        }

        return name;
    }

    public void saveDefaultBitmap(Bitmap bitmap) {
        // Each call writes a new timestamped file, and the returned name is discarded.
        saveBitmap(3, bitmap);

    }

    /**
     * Uses the img_cache root rather than cacheDir, so it empties every folder of every instance
     * and works even when this instance has no directory. The img_cache directory itself is kept.
     */
    public void clearCache() {
        if (AppUtils.isExternalStorageMounted()) {
            StringBuffer sb = new StringBuffer();
            sb.append(PathUtils.getExternalPath())
                    .append(File.separator)
                    .append(ShareConstants.SHARE_CACHE_NAME)
                    .append(File.separator)
                    .append("img_cache");

            File f = new File(sb.toString());
            if (f.exists()) {
                deleteRecursively(f);
            }
        }
    }

    /**
     * Looks up the file that the given type maps to when no caller name is supplied.
     */
    public File getDefaultFile(int type) {
        return getFile(type, "");
    }


    /**
     * filename is taken relative to cacheDir, as returned by the save methods.
     */
    public void deleteFile(String filename) {
        if (StringUtils.isEmpty(cacheDir)) return;

        if (StringUtils.isEmpty(filename)) return;
        File f = new File(cacheDir + File.separator + filename);
        if (f.exists()) {
            f.delete();
        }
    }

    /**
     * With isRoot true, drops the last path segment: ".../img_cache/packs/a" gives
     * ".../img_cache/packs", and with no sub folder ".../img_cache". It falls back to cacheDir
     * when no separator is present.
     */
    public String getRootDir(boolean isRoot) {
        if (isRoot) {
            if (cacheDir != null && cacheDir.length() != 0 && cacheDir.lastIndexOf(File.separator) >= 0) {
                return cacheDir.substring(0, cacheDir.lastIndexOf(File.separator));
            } else {
                return getCacheDir();
            }
        } else {
            return getCacheDir();
        }
    }


    public String saveBitmapAs(String name, Bitmap bitmap) {

        if (StringUtils.isEmpty(cacheDir)) return "";

        // userUUID is false, so the caller's name is used exactly, and the ".jpg" argument is not
        // appended. The caller must supply any extension.
        name = fileNameFor(3, name, false, ".jpg");

        if (StringUtils.isEmpty(name)) return "";

        File imgFile = new File(cacheDir, name);
        if (imgFile.exists()) {
            imgFile.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(imgFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);

            out.flush();
            out.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        return name;
    }

    public String getFolder() {
        return folder;
    }


    /**
     * Looks in a sibling folder of cacheDir, the one under getRootDir(true), rather than in
     * cacheDir itself.
     */
    public boolean hasAllImages(String folder) {
        if (StringUtils.isEmpty(cacheDir)) return false;

        File packFile = new File(getRootDir(true) + File.separator + folder);
        if (packFile.exists()) {
            File[] allImages = packFile.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    if (pathname.isFile()) {
                        return true;
                    }
                    return false;
                }
            });

            // Requires files named 1.png through 6.png; idx stops before 7. A single missing one
            // returns false, and directories are already dropped by the filter.
            for (int idx = 1; idx < 7; ++idx) {
                String filename = idx + ".png";
                boolean find = false;
                for (File file : allImages) {
                    if (file.getName().equals(filename)) {
                        find = true;
                        break;
                    }
                }
                if (!find) {
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    /**
     * Same as saveBitmap but with the caller's name kept for type 3, a "small-" prefix and JPEG
     * quality 40. For example, type 3 with "a.jpg" saves "small-a.jpg", and type 1 saves
     * "small-cropimg.png".
     */
    public String saveSmallBitmap(int type, Bitmap bitmap, String name) {
        if (StringUtils.isEmpty(cacheDir)) return "";

        name = fileNameFor(type, name, false, ".jpg");

        if (StringUtils.isEmpty(name)) return "";
        name = "small-" + name;

        File imgFile = new File(cacheDir, name);
        if (imgFile.exists()) {
            imgFile.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(imgFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out);

            out.flush();
            out.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        return name;
    }

}
