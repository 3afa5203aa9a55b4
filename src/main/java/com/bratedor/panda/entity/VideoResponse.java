/*
 * Response wrapper pairing a string code in ecode with the VideoData payload in edata; both stay
 * null until set.
 */
package com.bratedor.panda.entity;

import com.ralvenor.lrmlibrary.entity.AbstractEntity;

public class VideoResponse extends AbstractEntity {
    private String ecode;
    private VideoData edata;

    public String getEcode() {
        return ecode;
    }

    public VideoData getEdata() {
        return edata;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setEdata(VideoData edata) {
        this.edata = edata;
    }
}
