/*
 * Wraps a response made of a status string, ecode, and a list of JijingPart2Content entries in
 * edata; neither field has a default, so both read null until set.
 */
package com.bratedor.panda.entity;

import com.ralvenor.lrmlibrary.entity.AbstractEntity;

import java.util.List;

public class ItemListResponse extends AbstractEntity {
    private String ecode;

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    private List<JijingPart2Content> edata;

    public List<JijingPart2Content> getEdata() {
        return edata;
    }

    public void setEdata(List<JijingPart2Content> edata) {
        this.edata = edata;
    }
}
