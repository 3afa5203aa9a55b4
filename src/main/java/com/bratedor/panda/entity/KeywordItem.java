package com.bratedor.panda.entity;

/**
 * Keyword entry used for the gaofenci list. It adds nothing to ContentItem.
 */
public class KeywordItem extends ContentItem {

	public KeywordItem() {
	}
}
