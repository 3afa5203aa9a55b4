/*
 * Holds the banner response: an ecode status string, a title and the list of BannerItem rows, each
 * with a plain getter and setter.
 */
package com.bratedor.panda.entity;

import com.ralvenor.lrmlibrary.entity.AbstractEntity;

import java.util.List;

/**
 * Gson target carrying a title with its item list. edata stays null when the key is absent.
 */
public class BannerListResponse extends AbstractEntity {

    /**
     * ecode is kept as a String, so compare it as text, not as a number.
     */
    private String ecode;
    private String title;
    /**
     * Check for null before iterating; an absent list is not replaced with an empty one.
     */
    private List<BannerItem> edata;

    public String getEcode() {
        return ecode;
    }

    public List<BannerItem> getEdata() {
        return edata;
    }

    public String getTitle() {
        return title;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setEdata(List<BannerItem> edata) {
        this.edata = edata;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
