/*
 * Row type for the GaofenciCihuiTable table, pairing each Java field with a named column through
 * annotations. Every field starts as the empty string, so a getter returns "" rather than null
 * until a setter fills the field.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

@Table(name = "GaofenciCihuiTable")
public class GaofenciCihuiItem extends ConcreteEntity {

    /**
     * Explicit no-argument constructor that leaves every field at its empty-string default.
     */
    public GaofenciCihuiItem() {
    }

    /**
     * id is stored under the column yasiid rather than id.
     */
    @Column(column = "yasiid")
    private String id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * url_icon uses the same underscore name for the field and the column.
     */
    @Column(column = "url_icon")
    private String url_icon = "";

    public String getUrl_icon() {
        return url_icon;
    }

    public void setUrl_icon(String url_icon) {
        this.url_icon = url_icon;
    }

    @Column(column = "name")
    private String name = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Column(column = "levalnumber")
    private String levalnumber = "";

    public String getLevalnumber() {
        return levalnumber;
    }

    public void setLevalnumber(String levalnumber) {
        this.levalnumber = levalnumber;
    }

    @Column(column = "title")
    private String title = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
