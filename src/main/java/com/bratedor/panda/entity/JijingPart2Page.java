/*
 * One entry of a question list, kept as a row of jijingPart2Page2Table and filled from JSON
 * through Gson. It extends ConcreteEntity, while LoginState extends AbstractEntity. Every value is
 * a String, including listorder and the flag-like fields, so the class itself does no number or
 * boolean conversion. The accessors only read and write fields, so callers alone decide which
 * fields are set and in what order.
 */
package com.bratedor.panda.entity;

import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

@Table(name = "jijingPart2Page2Table")
public class JijingPart2Page extends ConcreteEntity {

    @Column(column="yasiid")
    private String id;
    @SerializedName("class")
    private String classX;
    @Column(column="question")
    private String question;
    /**
     * The Java name images differs from the stored column name thumb_img, so a query on this
     * column must use thumb_img.
     */
    @Column(column="thumb_img")
    private String images;
    @Column(column="degree")
    private String degree;
    @Column(column="zdyflg")
    private String zdyflg;
    @Column(column="newflg")
    private String newflg;
    @Column(column="qufen")
    private String qufen;
    /**
     * Held as a String, so comparing it as text orders "10" before "2". Sort on its numeric value
     * if the order matters.
     */
    @Column(column="listorder")
    private String listorder;
    /**
     * The only field with an initial value: it starts as "", while the other fields stay null
     * until set.
     */
    @Column(column="levalnumber")
    private String levalnumber="";

    public String getClassX() {
        return classX;
    }

    public String getDegree() {
        return degree;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getLevalnumber() {
        return levalnumber;
    }

    public String getListorder() {
        return listorder;
    }

    public String getNewflg() {
        return newflg;
    }

    public String getQuestion() {
        return question;
    }

    public String getQufen() {
        return qufen;
    }

    public String getZdyflg() {
        return zdyflg;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setLevalnumber(String levalnumber) {
        this.levalnumber = levalnumber;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }

    public void setNewflg(String newflg) {
        this.newflg = newflg;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQufen(String qufen) {
        this.qufen = qufen;
    }

    public void setZdyflg(String zdyflg) {
        this.zdyflg = zdyflg;
    }
}
