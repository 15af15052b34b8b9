/*
 * Declares getter and setter pairs for a Realm model whose fields carry a name, description, link,
 * tag words, an active flag and creation and modification records, implemented by Realm proxy
 * classes.
 */
package io.realm;

import java.util.Date;

public interface TOurValueRealmProxyInterface {
    public long realmGet$mPk_i_id();
    public void realmSet$mPk_i_id(long value);
    public String realmGet$s_name();
    public void realmSet$s_name(String value);
    public String realmGet$s_description();
    public void realmSet$s_description(String value);
    public int realmGet$i_linkType();
    public void realmSet$i_linkType(int value);
    public String realmGet$s_tagWords();
    public void realmSet$s_tagWords(String value);
    public String realmGet$s_link();
    public void realmSet$s_link(String value);
    public boolean realmGet$b_isActive();
    public void realmSet$b_isActive(boolean value);
    /**
     * Timestamps are Date values while the matching creator and modifier are ints, unlike the
     * reading club model, which stores them as Strings.
     */
    public Date realmGet$dt_created_date();
    public void realmSet$dt_created_date(Date value);
    public int realmGet$i_created_by();
    public void realmSet$i_created_by(int value);
    public Date realmGet$dt_modified_date();
    public void realmSet$dt_modified_date(Date value);
    public int realmGet$i_modified_By();
    public void realmSet$i_modified_By(int value);
    public int realmGet$i_counts();
    public void realmSet$i_counts(int value);
}
