/*
 * One question in a QuestionSet, made of plain string fields for its text, audio, ordering and
 * flags, with no logic beyond get and set. It extends AudioRecordState, so each question also
 * carries its own recorders, players and play and record flags. Those are all transient, so only
 * the fields declared here take part in serialization.
 */
package com.bratedor.panda.entity;

public class QuestionItem extends AudioRecordState {

    /**
     * answers_audio and audio are separate strings, and the class does not relate them.
     */
    private String answers_audio;
    private String audio;
    private String degree;
    private String id;
    /**
     * levalnumber starts as an empty string; every other field here is null until set.
     */
    private String levalnumber = "";
    /**
     * listorder is a String, so comparing two values orders them as text, which puts 10 before 9.
     */
    private String listorder;
    private String newflg;
    private String p1_chines;
    private String p1_english;
    private String question;
    private String zdyflg;

    public QuestionItem() {
    }

    public String getAnswers_audio() {
        return answers_audio;
    }

    public String getAudio() {
        return audio;
    }

    public String getDegree() {
        return degree;
    }

    public String getId() {
        return id;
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

    public String getP1_chines() {
        return p1_chines;
    }

    public String getP1_english() {
        return p1_english;
    }

    public String getQuestion() {
        return question;
    }

    public String getZdyflg() {
        return zdyflg;
    }

    public void setAnswers_audio(String answers_audio) {
        this.answers_audio = answers_audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setP1_chines(String p1_chines) {
        this.p1_chines = p1_chines;
    }

    public void setP1_english(String p1_english) {
        this.p1_english = p1_english;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setZdyflg(String zdyflg) {
        this.zdyflg = zdyflg;
    }
}
