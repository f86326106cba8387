package lib.core.app.util;

import android.graphics.Bitmap;

import com.module.common.base.CommonApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.message.dao.AppPrefs;

/**
 * Share-card helpers of the invite screen: the app's QR code image (the "about_qrcode" the app
 * stores) and saving the rendered card as a PNG in the cache folder.
 */
public class RequestTypes {

    private static String codeImageUrl = "";

    public static void init() {
        codeImageUrl = AppPrefs.getAppString(CommonApplication.getInstance(), "about_qrcode", "");
    }

    public static String getCodeImageUrl() {
        return codeImageUrl;
    }

    /** The file path of the saved image, or "" when it could not be written. */
    public static String saveBitmap(Bitmap bitmap) {
        File dir = new File(CommonApplication.getInstance().getCacheDir(), "share");
        dir.mkdirs();
        File file = new File(dir, "share_card.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
