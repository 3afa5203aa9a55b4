/*
 * Full video record for videoTable_info and the widest of the video entities: it holds all three
 * answer strings, category data, type, part, images, problem text and one image reference for each
 * answer kind. VideoListResponse carries a list of these. SiluVideoItem and WaijiaoVideoItem each
 * keep a subset of these columns with only their own answer, and TitleMoreItem keeps the same
 * three answers without the category or image columns.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

@Table(name = "videoTable_info")
public class VideoInfoItem extends ConcreteEntity {
    /**
     * The answer fields have no defaults, so a missing answer reads null, while the image fields
     * further down read empty.
     */
    @Column(column = "answers_silu")
    private String answers_silu;

    public String getAnswers_silu() {
        return answers_silu;
    }

    public void setAnswers_silu(String answers_silu) {
        this.answers_silu = answers_silu;
    }

    @Column(column = "answers_waijiao")
    private String answers_waijiao;

    public String getAnswers_waijiao() {
        return answers_waijiao;
    }

    public void setAnswers_waijiao(String answers_waijiao) {
        this.answers_waijiao = answers_waijiao;
    }

    @Column(column = "answers_jijing")
    private String answers_jijing;

    public String getAnswers_jijing() {
        return answers_jijing;
    }

    public void setAnswers_jijing(String answers_jijing) {
        this.answers_jijing = answers_jijing;
    }

    /**
     * id is stored under yasiid and has no default.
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
     * The category fields start as empty strings here, while in SiluVideoItem and WaijiaoVideoItem
     * they start null.
     */
    @Column(column = "cateid")
    private String cateid = "";

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    @Column(column = "categoryname_e")
    private String categoryname_e = "";

    public String getCategoryname_e() {
        return categoryname_e;
    }

    public void setCategoryname_e(String categoryname_e) {
        this.categoryname_e = categoryname_e;
    }

    @Column(column = "categoryname")
    private String categoryname = "";

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    /**
     * type also appears in TitleMoreItem but not in the silu or waijiao video entities.
     */
    @Column(column = "type")
    private String type = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * part has no default here, while the silu and waijiao entities start it empty, so a
     * VideoInfoItem created without setPart reads null.
     */
    @Column(column = "part")
    private String part;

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
     * problem has no default and reads null until set.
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
     * jijing_img, waijiao_img and silu_img each hold one image reference per answer kind and start
     * empty, so an image that was never set reads "" rather than null.
     */
    @Column(column = "jijing_img")
    private String jijing_img = "";

    public String getJijing_img() {
        return jijing_img;
    }

    public void setJijing_img(String jijing_img) {
        this.jijing_img = jijing_img;
    }

    @Column(column = "waijiao_img")
    private String waijiao_img = "";

    public String getWaijiao_img() {
        return waijiao_img;
    }

    public void setWaijiao_img(String waijiao_img) {
        this.waijiao_img = waijiao_img;
    }

    @Column(column = "silu_img")
    private String silu_img = "";

    public String getSilu_img() {
        return silu_img;
    }

    public void setSilu_img(String silu_img) {
        this.silu_img = silu_img;
    }
}
