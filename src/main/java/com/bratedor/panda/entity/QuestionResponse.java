/*
 * Response wrapper holding a string code in ecode and the question payload in edata; both are null
 * until set.
 */
package com.bratedor.panda.entity;

import com.ralvenor.lrmlibrary.entity.AbstractEntity;

public class QuestionResponse extends AbstractEntity {
	private String ecode;
	private QuestionSet edata;

	public String getEcode() {
		return ecode;
	}

	public QuestionSet getEdata() {
		return edata;
	}

	public void setEcode(String ecode) {
		this.ecode = ecode;
	}

	public void setEdata(QuestionSet edata) {
		this.edata = edata;
	}
}
