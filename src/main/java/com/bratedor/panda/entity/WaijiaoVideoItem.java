/*
 * Video row for videoTable_waijiao with the same columns as SiluVideoItem, except that it stores
 * answers_waijiao instead of answers_silu. part, images and title start empty, while id, the
 * category fields, problem and the answer read null until set.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

@Table(name = "videoTable_waijiao")
public class WaijiaoVideoItem extends ConcreteEntity {

    /**
     * id is stored under yasiid, as in the silu and info video tables.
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
     * cateid and the two category names have no default here, unlike VideoInfoItem.
     */
    @Column(column = "cateid")
    private String cateid;

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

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

    /**
     * part starts empty here but null in VideoInfoItem.
     */
    @Column(column = "part")
    private String part = "";

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    @Column(column = "images")
    private String images = "";

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    /**
     * problem has no default, so it reads null until setProblem is called.
     */
    @Column(column = "problem")
    private String problem;

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    /**
     * This is the only answer column in this table; the jijing and silu answers are not stored
     * here.
     */
    @Column(column = "answers_waijiao")
    private String answers_waijiao;

    public String getAnswers_waijiao() {
        return answers_waijiao;
    }

    public void setAnswers_waijiao(String answers_waijiao) {
        this.answers_waijiao = answers_waijiao;
    }

    /**
     * title starts as the empty string, as it does in SiluVideoItem.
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
