/*
 * Model for one video entry in the jijing group, mapped by xUtils DbUtils annotations to the
 * videoTable_jijing table. Each field is a string stored in a column of the same name, except id,
 * and VideoData holds a list of these. There is no logic beyond get and set.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

@Table(name="videoTable_jijing")
public class JijingVideoItem extends ConcreteEntity{

    /**
     * part, title and images default to empty strings, so their getters return an empty string
     * rather than null until set; the other fields start null.
     */
    @Column(column = "part")
    private String part="";

    @Column(column = "categoryname")
    private String categoryname;

    @Column(column = "answers_jijing")
    private String answers_jijing;

    @Column(column = "cateid")
    private String cateid;

    @Column(column = "problem")
    private String problem;

    /**
     * The id field is stored in the yasiid column, not in a column named id.
     */
    @Column(column = "yasiid")
    private String id;

    @Column(column = "title")
    private String title="";

    @Column(column = "categoryname_e")
    private String categoryname_e;

    /**
     * images is a single string column, and nothing here splits it into several URLs.
     */
    @Column(column = "images")
    private String images="";

    public String getAnswers_jijing() {
        return answers_jijing;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public String getCategoryname_e() {
        return categoryname_e;
    }

    public String getCateid() {
        return cateid;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getPart() {
        return part;
    }

    public String getProblem() {
        return problem;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswers_jijing(String answers_jijing) {
        this.answers_jijing = answers_jijing;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setCategoryname_e(String categoryname_e) {
        this.categoryname_e = categoryname_e;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
