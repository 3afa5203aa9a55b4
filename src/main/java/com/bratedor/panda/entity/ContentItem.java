/*
 * Holds one content entry: a title, a list of strings and two string identifiers, reached only
 * through plain accessors. JijingPart1GaofenciItem inherits these fields unchanged and adds only a
 * table name.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

import java.util.List;

public class ContentItem extends ConcreteEntity {
    @Column(column = "title")
    private String title;
    @Column(column = "ci")
    private List<String> ci;
    /**
     * Carries no column annotation, unlike its neighbours, and starts as the empty string rather
     * than null.
     */
    private String levalnumber = "";
    /**
     * The Java field id maps to the column named yasiid, the same mapping used by the other
     * entities in this package.
     */
    @Column(column = "yasiid")
    private String id = "";

    public List<String> getCi() {
        return ci;
    }

    public String getId() {
        return id;
    }

    public String getLevalnumber() {
        return levalnumber;
    }

    public String getTitle() {
        return title;
    }

    public void setCi(List<String> ci) {
        this.ci = ci;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevalnumber(String levalnumber) {
        this.levalnumber = levalnumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
