/*
 * Name, link and icon link, with xUtils column annotations but no @Table; name and url_icon
 * default to empty strings and url to null.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.ralvenor.lrmlibrary.entity.AbstractEntity;

public class UrlIconEntity extends AbstractEntity {
	@Column(column = "name")
	private String name="";
	@Column(column = "url")
	private String url;
	@Column(column = "url_icon")
	private String url_icon ="";

	public UrlIconEntity() {
	}



	public String getName() {
		return name;
	}

	public String getUrl_icon() {
		return url_icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUrl_icon(String url_icon) {
		this.url_icon = url_icon;
	}
}
