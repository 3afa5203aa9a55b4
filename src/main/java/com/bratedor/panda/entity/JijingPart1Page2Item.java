/*
 * Row for jijingPart1Page2Table holding an id, a thumbnail image reference, English and Chinese
 * text, a level string and two flag strings. Page2Response carries a list of these as its edata.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

@Table(name = "jijingPart1Page2Table")
public class JijingPart1Page2Item extends ConcreteEntity {
    /**
     * Has no default, so a row built without setId reads null here, while levalnumber starts as
     * the empty string.
     */
    @Column(column = "yasiid")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * thumb_img uses the same name for the field and the column.
     */
    @Column(column = "thumb_img")
    private String thumb_img;

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    @Column(column = "english")
    private String english;

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    @Column(column = "levalnumber")
    private String levalnumber = "";

    public String getLevalnumber() {
        return levalnumber;
    }

    public void setLevalnumber(String levalnumber) {
        this.levalnumber = levalnumber;
    }

    @Column(column = "chinese")
    private String chinese;

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    /**
     * newflg and zdyflg mirror the same-named columns of JijingPart1ContentItem and, like them,
     * are stored as strings.
     */
    @Column(column = "newflg")
    private String newflg;

    public String getNewflg() {
        return newflg;
    }

    public void setNewflg(String newflg) {
        this.newflg = newflg;
    }

    @Column(column = "zdyflg")
    private String zdyflg;

    public String getZdyflg() {
        return zdyflg;
    }

    public void setZdyflg(String zdyflg) {
        this.zdyflg = zdyflg;
    }
}
