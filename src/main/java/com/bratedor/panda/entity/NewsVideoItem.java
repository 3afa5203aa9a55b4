/*
 * Model for the single news video entry that VideoData reads from its JSON key new, mapped to the
 * videoTable_News table. It has the same columns as JijingVideoItem minus part and images, and
 * holds no logic beyond get and set.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

@Table(name = "videoTable_News")
public class NewsVideoItem extends ConcreteEntity {

    /**
     * answers_jijing is a column here too, under the same name as in the jijing table.
     */
    @Column(column = "answers_jijing")
    private String answers_jijing;

    @Column(column = "categoryname")
    private String categoryname;

    @Column(column = "cateid")
    private String cateid;

    @Column(column = "problem")
    private String problem;

    /**
     * As in the jijing table, id is kept in the yasiid column.
     */
    @Column(column = "yasiid")
    private String id;

    /**
     * Only title defaults to an empty string; the other fields are null until set.
     */
    @Column(column = "title")
    private String title="";

    @Column(column = "categoryname_e")
    private String categoryname_e;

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


    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
