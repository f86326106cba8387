/*
 * Maps a language code to a Locale and applies it to a Context's resources. setLocale resolves the
 * code through getLocaleForLanguage and then writes the result into the resource configuration. An
 * empty code leaves the resources untouched.
 */
package app.common.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtils {
    public static void setLocale(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            return;
        }

        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(getLocaleForLanguage(context, language));
        // Mutates the Resources configuration in place, so resources looked up through this
        // Context afterwards use the new locale.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }


    /**
     * Matching is exact and case-sensitive. "zh" gives SIMPLIFIED_CHINESE, "en" gives ENGLISH,
     * "th" gives a locale built from the tag, while "fr" or "EN" fall through to
     * SIMPLIFIED_CHINESE.
     */
    public static Locale getLocaleForLanguage(Context context,String language) {
        if (TextUtils.isEmpty(language)) {
            return getAppLocale(context);
        }
        // Unknown languages fall back to simplified Chinese
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        if (language.equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if (language.equals(Locale.ENGLISH.getLanguage())) {
            locale = Locale.ENGLISH;
        } else if (language.equals("th")) {
            locale = Locale.forLanguageTag(language);
        }
        return locale;
    }

    /**
     * Reads the locale from the application context's configuration, not from the configuration of
     * the passed context itself.
     */
    public static Locale getAppLocale(Context context) {
        return context.getApplicationContext().getResources().getConfiguration().locale;
    }
}
