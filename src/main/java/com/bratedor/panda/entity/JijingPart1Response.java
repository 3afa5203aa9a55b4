/*
 * Pairs a status string, ecode, with one JijingPart1Content in edata, the record that holds the
 * part 1 question and gaofenci lists.
 */
package com.bratedor.panda.entity;

import com.ralvenor.lrmlibrary.entity.AbstractEntity;

public class JijingPart1Response extends AbstractEntity {
    private String ecode;

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    private JijingPart1Content edata;

    public JijingPart1Content getEdata() {
        return edata;
    }

    public void setEdata(JijingPart1Content edata) {
        this.edata = edata;
    }
}
