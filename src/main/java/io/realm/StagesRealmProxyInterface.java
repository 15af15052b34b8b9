/*
 * Declares read and write accessors for the four fields of a Realm stage model; Realm proxy
 * classes implement them over the stored object.
 */
package io.realm;

public interface StagesRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$codeType();
    public void realmSet$codeType(String value);
    public String realmGet$codeId();
    public void realmSet$codeId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
