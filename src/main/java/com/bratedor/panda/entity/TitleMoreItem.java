/*
 * Row for videoTable_titlemore with id, type, pandaid, part, images, problem and all three answer
 * strings, answers_silu, answers_jijing and answers_waijiao. TitleMoreResponse carries a list of
 * these. type, part and images start empty, and the remaining fields are null until set.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

@Table(name = "videoTable_titlemore")
public class TitleMoreItem extends ConcreteEntity {

    @Column(column = "yasiid")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Column(column = "type")
    private String type = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * pandaid appears only in this entity of the package.
     */
    @Column(column = "pandaid")
    private String pandaid;

    public String getPandaid() {
        return pandaid;
    }

    public void setPandaid(String pandaid) {
        this.pandaid = pandaid;
    }

    /**
     * The part accessors come before the field's declaration; Java allows this, and the field
     * still starts as the empty string when an instance is created.
     */
    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    @Column(column = "part")
    private String part = "";

    @Column(column = "images")
    private String images = "";

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    /**
     * problem has no default and reads null until set, unlike part and images.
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
     * The three answer columns match the same-named fields of VideoInfoItem, so the answer strings
     * can be copied between the two types field by field.
     */
    @Column(column = "answers_silu")
    private String answers_silu;

    public String getAnswers_silu() {
        return answers_silu;
    }

    public void setAnswers_silu(String answers_silu) {
        this.answers_silu = answers_silu;
    }

    @Column(column = "answers_jijing")
    private String answers_jijing;

    public String getAnswers_jijing() {
        return answers_jijing;
    }

    public void setAnswers_jijing(String answers_jijing) {
        this.answers_jijing = answers_jijing;
    }

    @Column(column = "answers_waijiao")
    private String answers_waijiao;

    public String getAnswers_waijiao() {
        return answers_waijiao;
    }

    public void setAnswers_waijiao(String answers_waijiao) {
        this.answers_waijiao = answers_waijiao;
    }
}
