/*
 * Declares the realmGet$/realmSet$ pairs through which Realm reads and writes each stored field of
 * a book record, from download count and file name to path, title and tree id; every getter has a
 * setter of the same type.
 */
package io.realm;

/**
 * id and treeId are int; gender is kept as the String the server sends.
 */
public interface TSubjectBookRealmProxyInterface {
    public int realmGet$downloadCount();
    public void realmSet$downloadCount(int value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$treeId();
    public void realmSet$treeId(int value);
}
