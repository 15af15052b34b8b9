/*
 * Declares getter and setter pairs for a Realm reading club model, implemented by Realm proxy
 * classes so reads and writes reach the stored object.
 */
package io.realm;

import java.util.Date;

public interface TReadingClubRealmProxyInterface {
    /**
     * counts is a String here, while the other models declare counts as an int, so numeric use
     * needs parsing.
     */
    public String realmGet$counts();
    public void realmSet$counts(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$createdDate();
    public void realmSet$createdDate(Date value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    /**
     * isActive is a boxed Boolean that can carry null; unboxing it in a condition throws
     * NullPointerException when null.
     */
    public Boolean realmGet$isActive();
    public void realmSet$isActive(Boolean value);
    public long realmGet$mPk_i_id();
    public void realmSet$mPk_i_id(long value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$filePath();
    public void realmSet$filePath(String value);
    public Date realmGet$modifiedDate();
    public void realmSet$modifiedDate(Date value);
    public String realmGet$modifiedBy();
    public void realmSet$modifiedBy(String value);
    public String realmGet$selectedStages();
    public void realmSet$selectedStages(String value);
    public String realmGet$tagWords();
    public void realmSet$tagWords(String value);
}
