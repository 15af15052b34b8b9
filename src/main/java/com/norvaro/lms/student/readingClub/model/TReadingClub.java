/*
 * Holds one reading club record, filled by Jackson from the JSON keys named in its annotations and
 * stored through Realm. Each public getter and setter passes through a matching realmGet$ or
 * realmSet$ method, which in this class reads or writes the plain field directly. A Realm proxy
 * subclass can override those methods, so the same getters then reach the database instead.
 * Identity rests on the numeric id alone, so equals and hashCode agree for any two records with
 * the same id.
 */
package com.norvaro.lms.student.readingClub.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.TReadingClubRealmProxyInterface;

/**
 * Unknown JSON keys are skipped instead of failing the parse, so extra server fields do not break
 * this model.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TReadingClub extends RealmObject implements TReadingClubRealmProxyInterface {

    @JsonProperty("description")
    public String description;

    @JsonProperty("id")
    public long mPk_i_id;

    /**
     * Kept as a String, so any numeric use must parse it first.
     */
    @JsonProperty(value = "counts")
    public String counts;
    @JsonProperty(value = "createdDate")
    public Date createdDate;
    @JsonProperty(value = "modifiedDate")
    public Date modifiedDate;

    @JsonProperty(value = "name")
    public String name;

    @JsonProperty(value = "selectedStages")
    public String selectedStages;

    /**
     * The row view prints this after a fixed label, and the label stands alone when the value is
     * null or empty.
     */
    @JsonProperty(value = "tagWords")
    public String tagWords;

    /**
     * Relative path; the row view prefixes Constants.SERVER to it before opening it with a view
     * intent.
     */
    @JsonProperty(value = "filePath")
    public String filePath;


    @JsonProperty(value = "createdBy")
    public String createdBy;
    @JsonProperty(value = "modifiedBy")
    public String modifiedBy;
    /**
     * Boxed Boolean, so it stays null when the key is absent, while the primitive id then defaults
     * to 0.
     */
    @JsonProperty(value = "isActive")
    public Boolean isActive;


    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.zzz";

    /**
     * This check only passes for an instance that is itself an RealmObjectProxy, so a plain instance built for
     * parsing skips the call.
     */
    public TReadingClub() {
        // Realm proxy instances get their object context injected here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCounts() {
        return realmGet$counts();
    }

    public void setCounts(String counts) {
        realmSet$counts(counts);
    }

    public Date getCreatedDate() {
        return realmGet$createdDate();
    }

    public void setCreatedDate(Date createdDate) {
        realmSet$createdDate(createdDate);
    }

    public Date getModifiedDate() {
        return realmGet$modifiedDate();
    }

    public void setModifiedDate(Date modifiedDate) {
        realmSet$modifiedDate(modifiedDate);
    }


    /**
     * The getter name follows the field name; equals and hashCode call it rather than reading
     * mPk_i_id, so they also go through the realmGet$ path.
     */
    public long getmPk_i_id() {
        return realmGet$mPk_i_id();
    }

    public void setmPk_i_id(long mPk_i_id) {
        realmSet$mPk_i_id(mPk_i_id);
    }


    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getSelectedStages() {
        return realmGet$selectedStages();
    }

    public void setSelectedStages(String selectedStages) {
        realmSet$selectedStages(selectedStages);
    }

    public String getTagWords() {
        return realmGet$tagWords();
    }

    public void setTagWords(String tagWords) {
        realmSet$tagWords(tagWords);
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }



    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }


    /**
     * Only the ids are compared, so other fields may differ. Because other's class is compared to
     * TReadingClub itself, an instance of any subclass passed as other is never equal, even with
     * the same id.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || TReadingClub.class != other.getClass()) {
            return false;
        }
        TReadingClub objectToCompare = (TReadingClub) other;
        return this.getmPk_i_id() == objectToCompare.getmPk_i_id();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does. For id 5 the high half is 0, so the hash is 5. For id 4294967297 (2^32+1) both
        // halves are 1, so the hash is 0.
        return (int) (getmPk_i_id() ^ (getmPk_i_id() >>> 32));
    }


public String getCreatedBy() {
    return realmGet$createdBy();
}
public String getModifiedBy() {
    return realmGet$modifiedBy();
}

public void setCreatedBy(String createdBy) {
    realmSet$createdBy(createdBy);
}

public void setModifiedBy(String modifiedBy) {
    realmSet$modifiedBy(modifiedBy);
}

    /**
     * Returns the boxed isActive, which may be null; unboxing that into a boolean throws
     * NullPointerException.
     */
    public Boolean getActive() {
        return realmGet$isActive();
    }

    public void setActive(Boolean active) {
        realmSet$isActive(active);
    }

    /**
     * The realmGet$ and realmSet$ methods below implement TReadingClubRealmProxyInterface, and
     * each one reads or writes one field with no checks.
     */
    public String realmGet$counts() {
        return counts;
    }

    public String realmGet$createdBy() {
        return createdBy;
    }

    public Date realmGet$createdDate() {
        return createdDate;
    }

    public String realmGet$description() {
        return description;
    }

    public String realmGet$filePath() {
        return filePath;
    }

    public Boolean realmGet$isActive() {
        return isActive;
    }

    public long realmGet$mPk_i_id() {
        return mPk_i_id;
    }

    public String realmGet$modifiedBy() {
        return modifiedBy;
    }

    public Date realmGet$modifiedDate() {
        return modifiedDate;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$selectedStages() {
        return selectedStages;
    }

    public String realmGet$tagWords() {
        return tagWords;
    }

    public void realmSet$counts(String counts) {
        this.counts = counts;
    }

    public void realmSet$createdBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void realmSet$createdDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    public void realmSet$isActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void realmSet$mPk_i_id(long mPk_i_id) {
        this.mPk_i_id = mPk_i_id;
    }

    public void realmSet$modifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void realmSet$modifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$selectedStages(String selectedStages) {
        this.selectedStages = selectedStages;
    }

    public void realmSet$tagWords(String tagWords) {
        this.tagWords = tagWords;
    }

}
