/*
 * One part 1 question row for jijingPart1ContentTable, holding the question text, two audio
 * references, Chinese and English text and several status values, all as strings. It extends
 * AudioRecordState instead of ConcreteEntity, so it inherits whatever AudioRecordState declares
 * alongside these columns.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "jijingPart1ContentTable")
public class JijingPart1ContentItem extends AudioRecordState {
    /**
     * Unlike the id in JijingPart1Content, this id has no default and reads null until set.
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
     * levalnumber is the only field here with an empty-string default; every other field reads
     * null on a new instance.
     */
    @Column(column = "levalnumber")
    private String levalnumber = "";

    public String getLevalnumber() {
        return levalnumber;
    }

    public void setLevalnumber(String levalnumber) {
        this.levalnumber = levalnumber;
    }

    @Column(column = "question")
    private String question;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * audio and answers_audio are two separate columns, and each getter returns whatever string
     * was stored, with no check of its form.
     */
    @Column(column = "audio")
    private String audio;

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    @Column(column = "answers_audio")
    private String answers_audio;

    public String getAnswers_audio() {
        return answers_audio;
    }

    public void setAnswers_audio(String answers_audio) {
        this.answers_audio = answers_audio;
    }

    @Column(column = "p1_chines")
    private String p1_chines;

    public String getP1_chines() {
        return p1_chines;
    }

    public void setP1_chines(String p1_chines) {
        this.p1_chines = p1_chines;
    }

    @Column(column = "p1_english")
    private String p1_english;

    public String getP1_english() {
        return p1_english;
    }

    public void setP1_english(String p1_english) {
        this.p1_english = p1_english;
    }

    /**
     * degree, newflg and zdyflg are kept as strings, so any numeric or flag meaning is left to the
     * code that reads them.
     */
    @Column(column = "degree")
    private String degree;

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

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

    /**
     * listorder is also a string; if rows are sorted by it as text, "10" comes before "9".
     */
    @Column(column = "listorder")
    private String listorder;

    public String getListorder() {
        return listorder;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }
}
