/*
 * Holds a page-list response: an ecode status string and a list of JijingPart2Page entries, each
 * with a getter and setter.
 */
package com.bratedor.panda.entity;

import com.ralvenor.lrmlibrary.entity.AbstractEntity;

import java.util.List;

/**
 * Gson target for a page list. edata is null, not empty, when the key is absent.
 */
public class JijingPart2PageListResponse extends AbstractEntity {

    /**
     * Kept as text, so compare ecode using string equality.
     */
    private String ecode;
    private List<JijingPart2Page> edata;
    public String getEcode() {
        return ecode;
    }

    public List<JijingPart2Page> getEdata() {
        return edata;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setEdata(List<JijingPart2Page> edata) {
        this.edata = edata;
    }
}
