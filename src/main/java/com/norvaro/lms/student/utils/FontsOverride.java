package com.norvaro.lms.student.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Makes the app's Arabic fonts the defaults: the system typefaces (DEFAULT, SANS_SERIF, SERIF,
 * MONOSPACE) become droidKufi regular and DEFAULT_BOLD becomes droidKufi bold, so every view that
 * uses a default typeface shows them.
 */
public class FontsOverride {
    public static final String TAG = "FontsOverride";
    public static final String REGULAR_FONT = "fonts/droidKufi_regular.ttf";
    public static final String BOLD_FONT = "fonts/droidKufi_bold.ttf";

    public final Context context;

    public FontsOverride(Context context) {
        this.context = context;
    }

    public void loadFonts() {
        Typeface regular = load(REGULAR_FONT);
        Typeface bold = load(BOLD_FONT);
        if (regular != null) {
            replaceDefault("DEFAULT", regular);
            replaceDefault("SANS_SERIF", regular);
            replaceDefault("SERIF", regular);
            replaceDefault("MONOSPACE", regular);
        }
        if (bold != null) {
            replaceDefault("DEFAULT_BOLD", bold);
        }
    }

    /**
     * Null when the font file is missing from the assets.
     */
    private Typeface load(String assetPath) {
        try {
            return Typeface.createFromAsset(context.getAssets(), assetPath);
        } catch (RuntimeException e) {
            Log.w(TAG, "font not loaded: " + assetPath, e);
            return null;
        }
    }

    /**
     * Replaces one of Typeface's static default fields. Where the platform does not allow it the
     * system font stays and the app goes on.
     */
    private static void replaceDefault(String fieldName, Typeface typeface) {
        try {
            Field field = Typeface.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception e) {
            Log.w(TAG, "cannot replace Typeface." + fieldName, e);
        }
    }
}
