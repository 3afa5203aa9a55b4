/*
 * One row of LoginStateTable holding an id, a phone number, a date string and the counter
 * numlianxu. Every field has an initial value, so a new object returns "" or 0 rather than null
 * until a setter changes it.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.AbstractEntity;

@Table(name = "LoginStateTable")
public class LoginState extends AbstractEntity {

    @Column(column="yasiid")
    private String id="";
    @Column(column="phonenumber")
    private String phonenumber="";
    /**
     * The date is a plain String, so the class does no parsing or checking of its format.
     */
    @Column(column="date")
    private String date="";
    /**
     * A primitive int starting at 0. It can never be null, and no method here raises or lowers it.
     */
    @Column(column="numlianxu")
    private int numlianxu=0;

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public int getNumlianxu() {
        return numlianxu;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumlianxu(int numlianxu) {
        this.numlianxu = numlianxu;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }
}
