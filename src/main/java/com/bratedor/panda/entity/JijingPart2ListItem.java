/*
 * One element of JijingPart2Content's part2List, kept as a row of
 * jijingPart2ContentTable_part2list. It has the same fields and column names as
 * JijingPart3ListItem and differs only in its table.
 */
package com.bratedor.panda.entity;

import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

@Table(name="jijingPart2ContentTable_part2list")
public class JijingPart2ListItem extends Part2AudioItem {

	/**
	 * Both ids are stored as strings: yasiid holds this row's own id and yid is kept in a separate
	 * column.
	 */
	@Column(column="yasiid")
	private String id;
	@SerializedName("class")
	private String classX;
	@Column(column="yid")
	private String yid;
	/**
	 * Starts as "", so getLevalnumber returns an empty string rather than null until a setter or
	 * JSON sets it.
	 */
	@Column(column="levalnumber")
	private String levalnumber="";
	@Column(column="p2_chines")
	private String p2_chines;
	@Column(column="p2_english")
	private String p2_english;


	public String getClassX() {
		return classX;
	}

	public String getId() {
		return id;
	}

	public String getLevalnumber() {
		return levalnumber;
	}

	public String getP2_chines() {
		return p2_chines;
	}

	public String getP2_english() {
		return p2_english;
	}

	public String getYid() {
		return yid;
	}

	public void setClassX(String classX) {
		this.classX = classX;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLevalnumber(String levalnumber) {
		this.levalnumber = levalnumber;
	}

	public void setP2_chines(String p2_chines) {
		this.p2_chines = p2_chines;
	}

	public void setP2_english(String p2_english) {
		this.p2_english = p2_english;
	}

	public void setYid(String yid) {
		this.yid = yid;
	}
}
