/*
 * Payload of a QuestionResponse: three answer strings, a list of keyword items and the list of
 * questions, with no logic beyond get and set.
 */
package com.bratedor.panda.entity;

import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

import java.util.List;

public class QuestionSet extends ConcreteEntity {
    private String answers_silu;
    private String answers_jijing;
    private String answers_waijiao;
    /**
     * Only id has a default, an empty string; the answers and both lists are null until set, so
     * iterating getData or getGaofenci before then throws NullPointerException.
     */
    private String id="";

    private List<KeywordItem> gaofenci;
    private List<QuestionItem> data;


    public QuestionSet() {
    }

    public String getAnswers_jijing() {
        return answers_jijing;
    }

    public String getAnswers_silu() {
        return answers_silu;
    }

    public String getAnswers_waijiao() {
        return answers_waijiao;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this set.
     */
    public List<QuestionItem> getData() {
        return data;
    }

    public List<KeywordItem> getGaofenci() {
        return gaofenci;
    }

    public String getId() {
        return id;
    }

    public void setAnswers_jijing(String answers_jijing) {
        this.answers_jijing = answers_jijing;
    }

    public void setAnswers_silu(String answers_silu) {
        this.answers_silu = answers_silu;
    }

    public void setAnswers_waijiao(String answers_waijiao) {
        this.answers_waijiao = answers_waijiao;
    }

    public void setData(List<QuestionItem> data) {
        this.data = data;
    }

    public void setGaofenci(List<KeywordItem> gaofenci) {
        this.gaofenci = gaofenci;
    }

    public void setId(String id) {
        this.id = id;
    }
}
