/*
 * Declares the realmGet$/realmSet$ pairs for each stored field of a teacher guide record: text
 * details, three file locations (html, image and pdf paths), a page number, lang and several
 * counters. Realm reads and writes the model through these pairs, and each getter's return type
 * matches its setter's parameter, so changing a field's type means changing both.
 */
package io.realm;

/**
 * auther keeps the model's spelling, because the accessor name must match the field exactly.
 * teacherGuideId is a String while id is an int.
 */
public interface TTeacherGuideRealmProxyInterface {
    public String realmGet$auther();
    public void realmSet$auther(String value);
    /**
     * Seven counters (comment, dislike, download, favourite, flag, like and views) are plain int,
     * so each holds at most Integer.MAX_VALUE and can never be null.
     */
    public int realmGet$commentCount();
    public void realmSet$commentCount(int value);
    public String realmGet$copyright();
    public void realmSet$copyright(String value);
    public int realmGet$disLikeCount();
    public void realmSet$disLikeCount(int value);
    public int realmGet$downloadCount();
    public void realmSet$downloadCount(int value);
    public int realmGet$favCount();
    public void realmSet$favCount(int value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public int realmGet$flagCounts();
    public void realmSet$flagCounts(int value);
    public String realmGet$htmlpath();
    public void realmSet$htmlpath(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    /**
     * isActive is a primitive boolean, so unlike the String fields it can never be null.
     */
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public String realmGet$keywords();
    public void realmSet$keywords(String value);
    public int realmGet$lang();
    public void realmSet$lang(int value);
    public int realmGet$likeCount();
    public void realmSet$likeCount(int value);
    public int realmGet$pageNumber();
    public void realmSet$pageNumber(int value);
    public String realmGet$pdfPath();
    public void realmSet$pdfPath(String value);
    public String realmGet$teacherGuideId();
    public void realmSet$teacherGuideId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$treeId();
    public void realmSet$treeId(int value);
    public int realmGet$viewsCount();
    public void realmSet$viewsCount(int value);
}
