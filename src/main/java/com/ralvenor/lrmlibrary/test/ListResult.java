/*
 * Result type the upload demo passes to DataManager.request; list is only readable here.
 */
package com.ralvenor.lrmlibrary.test;

import com.ralvenor.lrmlibrary.entity.AbstractEntity;

import java.util.List;

/**
 * 上传演示的返回结果
 */
class ListResult extends AbstractEntity {

	private List<Object> list;

	public List<Object> getList() {
		return list;
	}
}
