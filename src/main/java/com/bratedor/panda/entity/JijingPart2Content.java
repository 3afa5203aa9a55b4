/*
 * Holds one question's content both as a row of the xUtils table jijingPart2ContentTable and as an
 * object that Gson fills from JSON. It has text, image and audio strings, three answer strings and
 * three nested lists. Every field is reached only through a plain getter and setter, so no method
 * checks or links one field to another. Only the scalar fields carry @Column. The list fields and
 * classX have none, and the element classes of the lists name tables of their own.
 */
package com.bratedor.panda.entity;

import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

import java.util.List;

@Table(name = "jijingPart2ContentTable")
public class JijingPart2Content extends AudioRecordState {

	/**
	 * The id is stored under the column name yasiid, the same column name the list item and page
	 * classes use for their own ids.
	 */
	@Column(column="yasiid")
	private String id;
	@Column(column="title")
	private String title;
	@SerializedName("class")
	private String classX;

	@Column(column="degree")
	private String degree;
	@Column(column="zdyflg")
	private String zdyflg;
	@Column(column="newflg")
	private String newflg;
	/**
	 * This field and the three image fields below start as "" rather than null. A fresh object
	 * whose setters were never called therefore returns an empty string from these getters.
	 */
	@Column(column="levalnumber")
	private String levalnumber="";
	@Column(column="jijing_img")
	private String jijing_img="";
	@Column(column="waijiao_img")
	private String waijiao_img="";
	@Column(column="silu_img")
	private String silu_img="";
	@Column(column="english")
	private String english;
	@Column(column="chinese")
	private String chinese;

	@Column(column="problem_audio")
	private String problem_audio;   //问题音频
	/**
	 * The three answer strings are separate columns, and nothing in the class fills one from
	 * another.
	 */
	@Column(column="answers_jijing")
	private String answers_jijing;
	@Column(column="answers_waijiao")
	private String answers_waijiao;
	@Column(column="answers_silu")
	private String answers_silu;
	private List<JijingPart2ListItem> part2List;
	private List<JijingPart3ListItem> part3List;
	private List<JijingPart2Gaofenci> gaofenci;

	public String getAnswers_jijing() {
		return answers_jijing;
	}

	public String getAnswers_silu() {
		return answers_silu;
	}

	public String getAnswers_waijiao() {
		return answers_waijiao;
	}

	public String getChinese() {
		return chinese;
	}

	public String getClassX() {
		return classX;
	}

	public String getDegree() {
		return degree;
	}

	public String getEnglish() {
		return english;
	}

	public List<JijingPart2Gaofenci> getGaofenci() {
		return gaofenci;
	}

	public String getId() {
		return id;
	}

	public String getJijing_img() {
		return jijing_img;
	}

	public String getLevalnumber() {
		return levalnumber;
	}

	public String getNewflg() {
		return newflg;
	}

	public List<JijingPart2ListItem> getPart2List() {
		return part2List;
	}

	public List<JijingPart3ListItem> getPart3List() {
		return part3List;
	}

	public String getProblem_audio() {
		return problem_audio;
	}

	public String getSilu_img() {
		return silu_img;
	}

	public String getTitle() {
		return title;
	}

	public String getWaijiao_img() {
		return waijiao_img;
	}

	public String getZdyflg() {
		return zdyflg;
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

	public void setChinese(String chinese) {
		this.chinese = chinese;
	}

	public void setClassX(String classX) {
		this.classX = classX;
	}

	public void setDegree(String degree) {
		this.degree = degree;
	}

	public void setEnglish(String english) {
		this.english = english;
	}

	public void setGaofenci(List<JijingPart2Gaofenci> gaofenci) {
		this.gaofenci = gaofenci;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setJijing_img(String jijing_img) {
		this.jijing_img = jijing_img;
	}

	public void setLevalnumber(String levalnumber) {
		this.levalnumber = levalnumber;
	}

	public void setNewflg(String newflg) {
		this.newflg = newflg;
	}

	public void setPart2List(List<JijingPart2ListItem> part2List) {
		this.part2List = part2List;
	}

	public void setPart3List(List<JijingPart3ListItem> part3List) {
		this.part3List = part3List;
	}

	public void setProblem_audio(String problem_audio) {
		this.problem_audio = problem_audio;
	}

	public void setSilu_img(String silu_img) {
		this.silu_img = silu_img;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWaijiao_img(String waijiao_img) {
		this.waijiao_img = waijiao_img;
	}

	public void setZdyflg(String zdyflg) {
		this.zdyflg = zdyflg;
	}
}
