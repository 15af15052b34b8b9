/*
 * Holds one subject book record that Jackson fills from JSON and that can be stored through Realm
 * as a RealmObject. Jackson writes each JSON key named in a @JsonProperty annotation straight into
 * the matching public field. The public getters and setters never touch the fields themselves;
 * they call the realmGet$ and realmSet$ accessors. On a plain instance those accessors just read
 * or write the field, while a subclass that is a RealmObjectProxy can override them to supply its
 * own values. Being Serializable also lets an instance be written with standard Java
 * serialization.
 */
package com.norvaro.lms.teacher.exam_assignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import io.realm.TSubjectBookRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * With ignoreUnknown set to true, JSON keys that match no annotated field are dropped instead of
 * making deserialization throw.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TSubjectBook extends RealmObject implements Serializable, TSubjectBookRealmProxyInterface {

    /**
     * Each annotation carries the JSON key for the field below it, so renaming a field keeps its
     * binding only while the annotation value stays the same.
     */
    @JsonProperty("downloadCount")
    public int downloadCount;
    @JsonProperty("fileName")
    public String fileName;
    @JsonProperty("gender")
    public String gender;
    @JsonProperty("id")
    public int id;
    @JsonProperty("isActive")
    public boolean isActive;
    @JsonProperty("path")
    public String path;
    @JsonProperty("title")
    public String title;
    @JsonProperty("treeId")
    public int treeId;

    /**
     * Only an instance that is also a RealmObjectProxy gets its object context injected. A plain
     * instance skips the call.
     */
    public TSubjectBook() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets seven of the eight fields; fileName is not a parameter, so it stays null until
     * setFileName or JSON supplies it. The context is injected before any realmSet$ call, so a
     * proxy already has it when its setters receive the values.
     */
    public TSubjectBook(int id, String title, boolean isActive, int treeId, int downloadCount, String path, String gender) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$title(title);
        realmSet$isActive(isActive);
        realmSet$treeId(treeId);
        realmSet$downloadCount(downloadCount);
        realmSet$path(path);
        realmSet$gender(gender);
    }

    /**
     * Getters read through realmGet$ rather than the field, so on a proxy the value comes from its
     * override.
     */
    public int getDownloadCount() {
        return realmGet$downloadCount();
    }

    public String getFileName() {
        return realmGet$fileName();
    }

    public String getGender() {
        return realmGet$gender();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getPath() {
        return realmGet$path();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public int getTreeId() {
        return realmGet$treeId();
    }

    public boolean isActive() {
        return realmGet$isActive();
    }

    /**
     * On a plain instance these accessors are bare field reads and writes; they are the interface
     * methods a RealmObjectProxy subclass can override.
     */
    @Override
    public int realmGet$downloadCount() {
        return downloadCount;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$treeId() {
        return treeId;
    }

    @Override
    public void realmSet$downloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$treeId(int treeId) {
        this.treeId = treeId;
    }

    /**
     * The name drops the "is" prefix, but the value still goes to the isActive field, which JSON
     * binds under the key isActive.
     */
    public void setActive(boolean active) {
        realmSet$isActive(active);
    }

    public void setDownloadCount(int downloadCount) {
        realmSet$downloadCount(downloadCount);
    }

    public void setFileName(String fileName) {
        realmSet$fileName(fileName);
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setTreeId(int treeId) {
        realmSet$treeId(treeId);
    }
}
