/*
 * Pairs a status string, ecode, with a list of VideoInfoItem records in edata; both stay null
 * until set.
 */
package com.bratedor.panda.entity;

import com.ralvenor.lrmlibrary.entity.AbstractEntity;

import java.util.List;

public class VideoListResponse extends AbstractEntity {
    private String ecode;

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    private List<VideoInfoItem> edata;

    public List<VideoInfoItem> getEdata() {
        return edata;
    }

    public void setEdata(List<VideoInfoItem> edata) {
        this.edata = edata;
    }
}
