/*
 * Pairs a status string, ecode, with a single JijingCatalogue in edata; both are null until set.
 */
package com.bratedor.panda.entity;

import com.ralvenor.lrmlibrary.entity.AbstractEntity;

public class JijingCatalogueResponse extends AbstractEntity {
    private String ecode;

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    private JijingCatalogue edata;

    public JijingCatalogue getEdata() {
        return edata;
    }

    public void setEdata(JijingCatalogue edata) {
        this.edata = edata;
    }
}
