/*
 * Single-field holder whose ename is set and read only through its accessors.
 */
package com.bratedor.panda.entity;

/**
 * 机经目录的分组（Part 1、Part 2&3），只在本地创建。
 */
public class PartItem {

    private String ename;

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }
}
