/*
 * Pairs a status string, ecode, with a list of TitleMoreItem entries in edata; both are null until
 * set, so a missing list reads null rather than empty.
 */
package com.bratedor.panda.entity;

import com.ralvenor.lrmlibrary.entity.AbstractEntity;

import java.util.List;

public class TitleMoreResponse extends AbstractEntity {
    private String ecode;

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    private List<TitleMoreItem> edata;

    public List<TitleMoreItem> getEdata() {
        return edata;
    }

    public void setEdata(List<TitleMoreItem> edata) {
        this.edata = edata;
    }
}
