/* Stand-in for droidninja filepicker's FilePickerBuilder (library not served here). It shows no
   picker screen of its own; the device (or its stand-in) answers the request.
   Contract: pickPhoto / pickFile call startActivityForResult on the given Activity or Fragment with
       new Intent(FilePickerConst.ACTION_PICK_PHOTO | ACTION_PICK_DOC).setPackage(<app package>)
   (no component: nothing in the app handles it) and request code FilePickerConst.REQUEST_CODE_PHOTO
   (233) | REQUEST_CODE_DOC (234). Extras: EXTRA_MAX_COUNT, EXTRA_THEME and, for documents,
   EXTRA_DOC_SUPPORT, EXTRA_FILE_TYPE_TITLES, EXTRA_FILE_TYPES. The answer is RESULT_OK with a
   parcelable ArrayList<android.net.Uri> of the chosen files under FilePickerConst.KEY_SELECTED_MEDIA
   ("SELECTED_PHOTOS") | KEY_SELECTED_DOCS ("SELECTED_DOCS"); the app reads them with
   getParcelableArrayListExtra and turns each Uri into a path with a MediaStore DATA query. */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Locale;

public class FilePickerBuilder {

    private int maxCount = 9;
    private int theme;
    private boolean docSupport = true;
    private final ArrayList<String> fileTypeTitles = new ArrayList<>();
    private final ArrayList<String> fileTypes = new ArrayList<>();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    /** Offers one more document kind: a title and its extensions (with or without the dot). */
    public FilePickerBuilder addFileSupport(String title, String[] extensions) {
        StringBuilder joined = new StringBuilder();
        for (String extension : extensions) {
            String e = extension.trim();
            if (e.startsWith("."))
                e = e.substring(1);
            if (e.isEmpty())
                continue;
            if (joined.length() > 0)
                joined.append(',');
            joined.append(e.toLowerCase(Locale.ROOT));
        }
        fileTypeTitles.add(title);
        fileTypes.add(joined.toString());
        return this;
    }

    public FilePickerBuilder enableDocSupport(boolean enable) {
        docSupport = enable;
        return this;
    }

    public void pickPhoto(Activity activity) {
        activity.startActivityForResult(intent(activity, FilePickerConst.ACTION_PICK_PHOTO), FilePickerConst.REQUEST_CODE_PHOTO);
    }

    public void pickPhoto(Fragment fragment) {
        fragment.startActivityForResult(intent(fragment.requireContext(), FilePickerConst.ACTION_PICK_PHOTO), FilePickerConst.REQUEST_CODE_PHOTO);
    }

    public void pickFile(Activity activity) {
        activity.startActivityForResult(intent(activity, FilePickerConst.ACTION_PICK_DOC), FilePickerConst.REQUEST_CODE_DOC);
    }

    public void pickFile(Fragment fragment) {
        fragment.startActivityForResult(intent(fragment.requireContext(), FilePickerConst.ACTION_PICK_DOC), FilePickerConst.REQUEST_CODE_DOC);
    }

    private Intent intent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(FilePickerConst.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(FilePickerConst.EXTRA_THEME, theme);
        if (FilePickerConst.ACTION_PICK_DOC.equals(action)) {
            intent.putExtra(FilePickerConst.EXTRA_DOC_SUPPORT, docSupport);
            intent.putExtra(FilePickerConst.EXTRA_FILE_TYPE_TITLES, fileTypeTitles.toArray(new String[0]));
            intent.putExtra(FilePickerConst.EXTRA_FILE_TYPES, fileTypes.toArray(new String[0]));
        }
        return intent;
    }
}
