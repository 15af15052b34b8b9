/*
 * Declares getter and setter pairs for a Realm lesson preview item, holding its content ids, text,
 * item type, order, weight, link or path, state flags and creation and modification records. Realm
 * proxy classes implement them so reads and writes reach the stored object.
 */
package io.realm;

import java.util.Date;

public interface TPreviewLessonRealmProxyInterface {
    /**
     * This mPk_i_id is an int, while the other models here declare mPk_i_id as long, so values
     * copied from them need a narrowing cast.
     */
    public int realmGet$mPk_i_id();
    public void realmSet$mPk_i_id(int value);
    public int realmGet$i_lesson_content_id();
    public void realmSet$i_lesson_content_id(int value);
    public String realmGet$s_reference_Id();
    public void realmSet$s_reference_Id(String value);
    public int realmGet$i_counts();
    public void realmSet$i_counts(int value);
    public String realmGet$s_item_content();
    public void realmSet$s_item_content(String value);
    public String realmGet$s_title();
    public void realmSet$s_title(String value);
    public String realmGet$s_description();
    public void realmSet$s_description(String value);
    public int realmGet$i_item_type();
    public void realmSet$i_item_type(int value);
    public String realmGet$s_item_type_title();
    public void realmSet$s_item_type_title(String value);
    /**
     * s_order_no is an int despite its s_ prefix; the prefix does not show the type here, so go by
     * the signature.
     */
    public int realmGet$s_order_no();
    public void realmSet$s_order_no(int value);
    public int realmGet$i_weight();
    public void realmSet$i_weight(int value);
    public String realmGet$s_link_Or_Path();
    public void realmSet$s_link_Or_Path(String value);
    /**
     * These flags are primitive booleans and never read as null.
     */
    public boolean realmGet$b_inDB();
    public void realmSet$b_inDB(boolean value);
    public boolean realmGet$b_selected();
    public void realmSet$b_selected(boolean value);
    public boolean realmGet$b_is_viewd();
    public void realmSet$b_is_viewd(boolean value);
    public int realmGet$i_activity_type_code();
    public void realmSet$i_activity_type_code(int value);
    public int realmGet$i_created_by();
    public void realmSet$i_created_by(int value);
    public Date realmGet$dt_created_date();
    public void realmSet$dt_created_date(Date value);
    public int realmGet$i_modified_By();
    public void realmSet$i_modified_By(int value);
    public Date realmGet$dt_modified_date();
    public void realmSet$dt_modified_date(Date value);
}
