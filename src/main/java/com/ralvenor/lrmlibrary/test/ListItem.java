/*
 * Mutable holder for one list row, carrying the display text and image URL that the adapters read;
 * both stay null until their setters are called.
 */
package com.ralvenor.lrmlibrary.test;

class ListItem {

	private String text;
	private String imageUrl;

	final MainActivity activity;

	ListItem(MainActivity activity) {
		this.activity = activity;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

}
