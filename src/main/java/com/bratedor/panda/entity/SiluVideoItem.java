/*
 * Video row for videoTable_silu, storing an id, a category id and two category names, part,
 * images, problem text, an answers_silu string and a title. It shares most column names with
 * VideoInfoItem and WaijiaoVideoItem but keeps only the silu answer. part, images and title start
 * empty, and the rest read null until set.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

@Table(name = "videoTable_silu")
public class SiluVideoItem extends ConcreteEntity {

    /**
     * The id goes to the yasiid column, as in the other video tables.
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
     * cateid has no default here, unlike VideoInfoItem, where the category fields start empty.
     */
    @Column(column = "cateid")
    private String cateid;

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    /**
     * categoryname_e and categoryname are separate columns, and nothing here keeps the two in
     * step.
     */
    @Column(column = "categoryname_e")
    private String categoryname_e;

    public String getCategoryname_e() {
        return categoryname_e;
    }

    public void setCategoryname_e(String categoryname_e) {
        this.categoryname_e = categoryname_e;
    }

    @Column(column = "categoryname")
    private String categoryname;

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    @Column(column = "part")
    private String part = "";

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    /**
     * images holds one string, not a list.
     */
    @Column(column = "images")
    private String images = "";

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    /**
     * problem and answers_silu have no defaults and read null until set.
     */
    @Column(column = "problem")
    private String problem;

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    @Column(column = "answers_silu")
    private String answers_silu;

    public String getAnswers_silu() {
        return answers_silu;
    }

    public void setAnswers_silu(String answers_silu) {
        this.answers_silu = answers_silu;
    }

    /**
     * title is a column of its own, separate from the category names.
     */
    @Column(column = "title")
    private String title = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
