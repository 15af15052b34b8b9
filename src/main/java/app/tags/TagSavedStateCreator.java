/*
 * Rebuilds TagsEditText.a_2 objects by handing the Parcel to its Parcel constructor, and supplies
 * typed arrays of the requested size.
 */
package app.tags;

import android.os.Parcel;
import android.os.Parcelable;

import mabbas007.tagsedittext.TagsEditText;

/**
 * Parcelable creator for TagsEditText.a_2.
 */
public final class TagSavedStateCreator implements Parcelable.Creator<TagsEditText.a_2> {
    @Override
    public TagsEditText.a_2 createFromParcel(Parcel source) {
        return new TagsEditText.a_2(source);
    }

    @Override
    public TagsEditText.a_2[] newArray(int size) {
        return new TagsEditText.a_2[size];
    }
}
