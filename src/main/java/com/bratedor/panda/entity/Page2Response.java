/*
 * Response holding a status string, ecode, stored under the column ecode with an empty default,
 * and a list of JijingPart1Page2Item entries in edata.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Finder;
import com.ralvenor.lrmlibrary.entity.AbstractEntity;

import java.util.List;

public class Page2Response extends AbstractEntity {
    @Column(column = "ecode")
    private String ecode = "";

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    /**
     * The Finder annotation names parentId as the target column and id as the value column for
     * linking edata to related rows, rather than marking edata as a plain column.
     */
    @Finder(targetColumn = "parentId", valueColumn = "id")
    private List<JijingPart1Page2Item> edata;

    public List<JijingPart1Page2Item> getEdata() {
        return edata;
    }

    public void setEdata(List<JijingPart1Page2Item> edata) {
        this.edata = edata;
    }
}
