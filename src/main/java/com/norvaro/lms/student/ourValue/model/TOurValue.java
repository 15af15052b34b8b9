/*
 * Record for one value item, stored with Realm and filled from JSON by Jackson through the
 * @JsonProperty names. Each public getter and setter delegates to a realmGet$/realmSet$ pair, and
 * in this class those pairs read and write the plain fields directly. That indirection lets a
 * Realm proxy subclass send field access to the database by overriding the pairs, while a plain
 * instance behaves like an ordinary bean. Equality and hashing depend only on the id, so two
 * records with the same id are interchangeable in lists and sets.
 */
package com.norvaro.lms.student.ourValue.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.TOurValueRealmProxyInterface;

/**
 * JSON keys with no matching property are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TOurValue extends RealmObject implements TOurValueRealmProxyInterface {
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.zzz";


    /**
     * The id is the only field that equals and hashCode consult.
     */
    @JsonProperty("id")
    public long mPk_i_id;

    @JsonProperty("link")
    public String s_link;

    @JsonProperty("description")
    public String s_description;

    @JsonProperty("name")
    public String s_name;

    @JsonProperty("isActive")
    public boolean b_isActive;

    @JsonProperty("createdBy")
    public int i_created_by;

    @JsonProperty("modifiedBy")
    public int i_modified_By;

    @JsonProperty("createdDate")
    public Date dt_created_date;

    @JsonProperty("modifiedDate")
    public Date dt_modified_date;

    @JsonProperty("counts")
    public int i_counts;

    @JsonProperty("linkType")
    public int i_linkType;

    @JsonProperty("tagWords")
    public String s_tagWords;

    /**
     * The branch runs only when the instance is a Realm proxy. A plain TOurValue skips it.
     */
    public TOurValue() {
        // Realm proxies get their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public accessors go through realmGet$/realmSet$ rather than the fields, so a proxy's
     * overrides of those methods take effect.
     */
    public String getS_tagWords() {
        return realmGet$s_tagWords();
    }

    public void setS_tagWords(String s_tagWords) {
        realmSet$s_tagWords(s_tagWords);
    }

    public int getI_linkType() {
        return realmGet$i_linkType();
    }

    public void setI_linkType(int i_linkType) {
        realmSet$i_linkType(i_linkType);
    }

    public long getmPk_i_id() {
        return realmGet$mPk_i_id();
    }

    public void setmPk_i_id(long mPk_i_id) {
        realmSet$mPk_i_id(mPk_i_id);
    }

    public String getS_link() {
        return realmGet$s_link();
    }

    public void setS_link(String s_link) {
        realmSet$s_link(s_link);
    }

    public String getS_description() {
        return realmGet$s_description();
    }

    public void setS_description(String s_description) {
        realmSet$s_description(s_description);
    }

    public String getS_name() {
        return realmGet$s_name();
    }

    public void setS_name(String s_name) {
        realmSet$s_name(s_name);
    }

    public boolean isB_isActive() {
        return realmGet$b_isActive();
    }

    public void setB_isActive(boolean b_isActive) {
        realmSet$b_isActive(b_isActive);
    }

    public int getI_created_by() {
        return realmGet$i_created_by();
    }

    public void setI_created_by(int i_created_by) {
        realmSet$i_created_by(i_created_by);
    }

    public int getI_modified_By() {
        return realmGet$i_modified_By();
    }

    public void setI_modified_By(int i_modified_By) {
        realmSet$i_modified_By(i_modified_By);
    }

    public Date getDt_created_date() {
        return realmGet$dt_created_date();
    }

    public void setDt_created_date(Date dt_created_date) {
        realmSet$dt_created_date(dt_created_date);
    }

    public Date getDt_modified_date() {
        return realmGet$dt_modified_date();
    }

    public void setDt_modified_date(Date dt_modified_date) {
        realmSet$dt_modified_date(dt_modified_date);
    }

    public int getI_counts() {
        return realmGet$i_counts();
    }

    public void setI_counts(int i_counts) {
        realmSet$i_counts(i_counts);
    }

    /**
     * The argument's class must be exactly TOurValue, and only ids are compared. Name, link, dates
     * and every other field are ignored. OurValueFragment relies on this to drop repeated items
     * when it appends a page.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || TOurValue.class != object.getClass()) return false;

        TOurValue entity = (TOurValue) object;

        return realmGet$mPk_i_id() == entity.realmGet$mPk_i_id();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves. Example: id
        // 4294967297 (high 1, low 1) becomes 4294967296, which casts to 0. Equal ids always give
        // equal hashes, which keeps this consistent with equals.
        return (int) (realmGet$mPk_i_id() ^ (realmGet$mPk_i_id() >>> 32));
    }

    /**
     * Plain field access. These are the methods a Realm proxy can override to read and write
     * through the database.
     */
    public long realmGet$mPk_i_id() {
        return mPk_i_id;
    }

    public void realmSet$mPk_i_id(long mPk_i_id) {
        this.mPk_i_id = mPk_i_id;
    }

    public String realmGet$s_link() {
        return s_link;
    }

    public void realmSet$s_link(String s_link) {
        this.s_link = s_link;
    }

    public String realmGet$s_description() {
        return s_description;
    }

    public void realmSet$s_description(String s_description) {
        this.s_description = s_description;
    }

    public String realmGet$s_name() {
        return s_name;
    }

    public void realmSet$s_name(String s_name) {
        this.s_name = s_name;
    }

    public boolean realmGet$b_isActive() {
        return b_isActive;
    }

    public void realmSet$b_isActive(boolean b_isActive) {
        this.b_isActive = b_isActive;
    }

    public int realmGet$i_created_by() {
        return i_created_by;
    }

    public void realmSet$i_created_by(int i_created_by) {
        this.i_created_by = i_created_by;
    }

    public int realmGet$i_modified_By() {
        return i_modified_By;
    }

    public void realmSet$i_modified_By(int i_modified_By) {
        this.i_modified_By = i_modified_By;
    }

    public Date realmGet$dt_created_date() {
        return dt_created_date;
    }

    public void realmSet$dt_created_date(Date dt_created_date) {
        this.dt_created_date = dt_created_date;
    }

    public Date realmGet$dt_modified_date() {
        return dt_modified_date;
    }

    public void realmSet$dt_modified_date(Date dt_modified_date) {
        this.dt_modified_date = dt_modified_date;
    }

    public int realmGet$i_counts() {
        return i_counts;
    }

    public void realmSet$i_counts(int i_counts) {
        this.i_counts = i_counts;
    }

    public int realmGet$i_linkType() {
        return i_linkType;
    }

    public void realmSet$i_linkType(int i_linkType) {
        this.i_linkType = i_linkType;
    }

    public String realmGet$s_tagWords() {
        return s_tagWords;
    }

    public void realmSet$s_tagWords(String s_tagWords) {
        this.s_tagWords = s_tagWords;
    }
}
