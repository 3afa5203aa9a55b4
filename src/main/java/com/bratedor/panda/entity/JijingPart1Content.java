/*
 * Part 1 content record for the jijingPart1ContentVideoTable table: an id, three answer strings
 * and two nested lists, the question items in data and the gaofenci items. Only the id starts as
 * the empty string; the other fields stay null until set.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

import java.util.List;

@Table(name = "jijingPart1ContentVideoTable")
public class JijingPart1Content extends ConcreteEntity {
    @Column(column = "yasiid")
    private String id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The three answers_ strings use the same column names as the same-named fields of
     * VideoInfoItem and TitleMoreItem.
     */
    @Column(column = "answers_jijing")
    private String answers_jijing;

    public String getAnswers_jijing() {
        return answers_jijing;
    }

    public void setAnswers_jijing(String answers_jijing) {
        this.answers_jijing = answers_jijing;
    }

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

    /**
     * data and gaofenci carry no column annotation; the entries they hold are
     * JijingPart1ContentItem and JijingPart1GaofenciItem, and each of those types names its own
     * table.
     */
    private List<JijingPart1ContentItem> data;

    public List<JijingPart1ContentItem> getData() {
        return data;
    }

    public void setData(List<JijingPart1ContentItem> data) {
        this.data = data;
    }

    private List<JijingPart1GaofenciItem> gaofenci;

    public List<JijingPart1GaofenciItem> getGaofenci() {
        return gaofenci;
    }

    public void setGaofenci(List<JijingPart1GaofenciItem> gaofenci) {
        this.gaofenci = gaofenci;
    }
}
