/*
 * Holds one teacher guide record that Jackson fills from JSON and that can be stored through Realm
 * as a RealmObject. Its only constructor takes no arguments, so every value arrives afterward,
 * either as JSON keys bound to the public fields or through the setters. Each public getter and
 * setter calls the matching realmGet$ or realmSet$ accessor. On a plain instance those accessors
 * read or write the field, and a RealmObjectProxy subclass can override them. The record carries
 * the guide's file locations (file name, HTML, PDF and image paths), descriptive text, several
 * integer counters and two separate identifiers.
 */
package com.norvaro.lms.teacher.exam_assignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import io.realm.TTeacherGuideRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Extra JSON keys are ignored rather than failing the read, so the payload may carry more than
 * these fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TTeacherGuide extends RealmObject implements Serializable, TTeacherGuideRealmProxyInterface {


    /**
     * The JSON key is spelled auther, and Jackson matches by this annotation value, so the key
     * must stay as it is even if the field or getter is renamed.
     */
    @JsonProperty("auther")
    public String auther;
    /**
     * The counters commentCount, disLikeCount, downloadCount, favCount, flagCounts, likeCount and
     * viewsCount are plain ints. A key absent from the JSON leaves 0, so a zero cannot be told
     * apart from a missing value.
     */
    @JsonProperty("commentCount")
    public int commentCount;
    @JsonProperty("copyright")
    public String copyright;
    @JsonProperty("disLikeCount")
    public int disLikeCount;
    @JsonProperty("downloadCount")
    public int downloadCount;
    @JsonProperty("favCount")
    public int favCount;
    @JsonProperty("fileName")
    public String fileName;
    @JsonProperty("flagCounts")
    public int flagCounts;
    /**
     * The key and field are both lowercase htmlpath, while the getter is getHtmlpath; keep the
     * annotation value if the field is renamed.
     */
    @JsonProperty("htmlpath")
    public String htmlpath;
    /**
     * The int id and the String teacherGuideId are bound from separate keys, and nothing in this
     * class keeps them consistent.
     */
    @JsonProperty("id")
    public int id;
    @JsonProperty("imagePath")
    public String imagePath;
    /**
     * Because this field is a primitive boolean, a JSON payload without isActive leaves it false.
     */
    @JsonProperty("isActive")
    public boolean isActive;
    @JsonProperty("keywords")
    public String keywords;
    /**
     * lang is stored as a raw int, and this class maps it to nothing.
     */
    @JsonProperty("lang")
    public int lang;
    @JsonProperty("likeCount")
    public int likeCount;
    @JsonProperty("pageNumber")
    public int pageNumber;
    @JsonProperty("pdfPath")
    public String pdfPath;
    /**
     * Being a String, teacherGuideId stays null when the key is absent, unlike the int id, which
     * falls back to 0.
     */
    @JsonProperty("teacherGuideId")
    public String teacherGuideId;
    @JsonProperty("title")
    public String title;
    @JsonProperty("treeId")
    public int treeId;
    @JsonProperty("viewsCount")
    public int viewsCount;

    /**
     * This is the only constructor, so instances are filled afterwards by Jackson or by the
     * setters. The context injection runs only when this object is also a RealmObjectProxy.
     */
    public TTeacherGuide() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Every getter returns through its realmGet$ accessor, so on a proxy it reads the overriding
     * value rather than the public field.
     */
    public String getAuther() {
        return realmGet$auther();
    }

    public int getCommentCount() {
        return realmGet$commentCount();
    }

    public String getCopyright() {
        return realmGet$copyright();
    }

    public int getDisLikeCount() {
        return realmGet$disLikeCount();
    }

    public int getDownloadCount() {
        return realmGet$downloadCount();
    }

    public int getFavCount() {
        return realmGet$favCount();
    }

    public String getFileName() {
        return realmGet$fileName();
    }

    public int getFlagCounts() {
        return realmGet$flagCounts();
    }

    public String getHtmlpath() {
        return realmGet$htmlpath();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getImagePath() {
        return realmGet$imagePath();
    }

    public String getKeywords() {
        return realmGet$keywords();
    }

    public int getLang() {
        return realmGet$lang();
    }

    public int getLikeCount() {
        return realmGet$likeCount();
    }

    public int getPageNumber() {
        return realmGet$pageNumber();
    }

    public String getPdfPath() {
        return realmGet$pdfPath();
    }

    public String getTeacherGuideId() {
        return realmGet$teacherGuideId();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public int getTreeId() {
        return realmGet$treeId();
    }

    public int getViewsCount() {
        return realmGet$viewsCount();
    }

    /**
     * Java keeps method and field names apart, so the getter isActive can share the field's name;
     * setActive is its counterpart.
     */
    public boolean isActive() {
        return realmGet$isActive();
    }

    /**
     * These accessors implement TTeacherGuideRealmProxyInterface, and on this class each only
     * returns its field.
     */
    @Override
    public String realmGet$auther() {
        return auther;
    }

    @Override
    public int realmGet$commentCount() {
        return commentCount;
    }

    @Override
    public String realmGet$copyright() {
        return copyright;
    }

    @Override
    public int realmGet$disLikeCount() {
        return disLikeCount;
    }

    @Override
    public int realmGet$downloadCount() {
        return downloadCount;
    }

    @Override
    public int realmGet$favCount() {
        return favCount;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public int realmGet$flagCounts() {
        return flagCounts;
    }

    @Override
    public String realmGet$htmlpath() {
        return htmlpath;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public String realmGet$keywords() {
        return keywords;
    }

    @Override
    public int realmGet$lang() {
        return lang;
    }

    @Override
    public int realmGet$likeCount() {
        return likeCount;
    }

    @Override
    public int realmGet$pageNumber() {
        return pageNumber;
    }

    @Override
    public String realmGet$pdfPath() {
        return pdfPath;
    }

    @Override
    public String realmGet$teacherGuideId() {
        return teacherGuideId;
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
    public int realmGet$viewsCount() {
        return viewsCount;
    }

    /**
     * No setter checks its input: null strings, negative counters and out-of-range values are all
     * stored as given.
     */
    @Override
    public void realmSet$auther(String auther) {
        this.auther = auther;
    }

    @Override
    public void realmSet$commentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    @Override
    public void realmSet$copyright(String copyright) {
        this.copyright = copyright;
    }

    @Override
    public void realmSet$disLikeCount(int disLikeCount) {
        this.disLikeCount = disLikeCount;
    }

    @Override
    public void realmSet$downloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    @Override
    public void realmSet$favCount(int favCount) {
        this.favCount = favCount;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void realmSet$flagCounts(int flagCounts) {
        this.flagCounts = flagCounts;
    }

    @Override
    public void realmSet$htmlpath(String htmlpath) {
        this.htmlpath = htmlpath;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$keywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public void realmSet$lang(int lang) {
        this.lang = lang;
    }

    @Override
    public void realmSet$likeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public void realmSet$pageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public void realmSet$pdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    @Override
    public void realmSet$teacherGuideId(String teacherGuideId) {
        this.teacherGuideId = teacherGuideId;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$treeId(int treeId) {
        this.treeId = treeId;
    }

    @Override
    public void realmSet$viewsCount(int viewsCount) {
        this.viewsCount = viewsCount;
    }

    /**
     * setActive writes through realmSet$isActive, so the stored field and the JSON key are both
     * isActive despite the setter's shorter name.
     */
    public void setActive(boolean active) {
        realmSet$isActive(active);
    }

    public void setAuther(String auther) {
        realmSet$auther(auther);
    }

    public void setCommentCount(int commentCount) {
        realmSet$commentCount(commentCount);
    }

    public void setCopyright(String copyright) {
        realmSet$copyright(copyright);
    }

    public void setDisLikeCount(int disLikeCount) {
        realmSet$disLikeCount(disLikeCount);
    }

    public void setDownloadCount(int downloadCount) {
        realmSet$downloadCount(downloadCount);
    }

    public void setFavCount(int favCount) {
        realmSet$favCount(favCount);
    }

    public void setFileName(String fileName) {
        realmSet$fileName(fileName);
    }

    public void setFlagCounts(int flagCounts) {
        realmSet$flagCounts(flagCounts);
    }

    public void setHtmlpath(String htmlpath) {
        realmSet$htmlpath(htmlpath);
    }

    /**
     * setId changes only the int id; teacherGuideId must be set on its own with setTeacherGuideId.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public void setImagePath(String imagePath) {
        realmSet$imagePath(imagePath);
    }

    public void setKeywords(String keywords) {
        realmSet$keywords(keywords);
    }

    public void setLang(int lang) {
        realmSet$lang(lang);
    }

    public void setLikeCount(int likeCount) {
        realmSet$likeCount(likeCount);
    }

    public void setPageNumber(int pageNumber) {
        realmSet$pageNumber(pageNumber);
    }

    public void setPdfPath(String pdfPath) {
        realmSet$pdfPath(pdfPath);
    }

    public void setTeacherGuideId(String teacherGuideId) {
        realmSet$teacherGuideId(teacherGuideId);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setTreeId(int treeId) {
        realmSet$treeId(treeId);
    }

    /**
     * Like the others, this setter goes through its realmSet$ accessor, so on a proxy the new
     * value reaches the override instead of the field.
     */
    public void setViewsCount(int viewsCount) {
        realmSet$viewsCount(viewsCount);
    }
}
