/* Stand-in for droidninja filepicker's FilePickerConst (library not served here): the request codes
   and result keys the app compares in onActivityResult (same values as the library), plus this
   stand-in's intent actions and extras (see FilePickerBuilder for the contract). */
package droidninja.filepicker;

public final class FilePickerConst {

    /** Request code of pickPhoto; the result holds KEY_SELECTED_MEDIA. */
    public static final int REQUEST_CODE_PHOTO = 233;
    /** Request code of pickFile; the result holds KEY_SELECTED_DOCS. */
    public static final int REQUEST_CODE_DOC = 234;

    /** Result extra of pickPhoto: ArrayList<Uri> (parcelable) of the chosen photos. */
    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
    /** Result extra of pickFile: ArrayList<Uri> (parcelable) of the chosen documents. */
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";

    /** Action of the intent pickPhoto starts. */
    public static final String ACTION_PICK_PHOTO = "droidninja.filepicker.action.PICK_PHOTO";
    /** Action of the intent pickFile starts. */
    public static final String ACTION_PICK_DOC = "droidninja.filepicker.action.PICK_DOC";

    /** int: how many items may be chosen (setMaxCount). */
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    /** int: theme resource for a picker screen (setActivityTheme); 0 if not set. */
    public static final String EXTRA_THEME = "THEME";
    /** String[]: titles of the extra document kinds (addFileSupport), parallel to EXTRA_FILE_TYPES. */
    public static final String EXTRA_FILE_TYPE_TITLES = "FILE_TYPE_TITLES";
    /** String[]: the extensions of each kind joined with ',' (e.g. "zip,pdf"). */
    public static final String EXTRA_FILE_TYPES = "FILE_TYPES";
    /** boolean: whether the usual document kinds (pdf, doc, ppt, xls, txt) are offered too. */
    public static final String EXTRA_DOC_SUPPORT = "DOC_SUPPORT";

    private FilePickerConst() {
    }
}
