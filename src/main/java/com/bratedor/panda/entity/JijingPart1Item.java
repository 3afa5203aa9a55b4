/*
 * Part 1 catalogue row read from jijingCatalogueTable_part1; JijingPart2Item extends it unchanged
 * except for its own table name.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 机经目录中 Part 1 的分类：ename 为显示名，evalue 为进入下一级列表的 leval。
 */
@Table(name = "jijingCatalogueTable_part1")
public class JijingPart1Item extends CatalogueItem {

    /**
     * Stored in column yasiid; it has no getter, so callers never read it.
     */
    @Column(column = "yasiid")
    private String id;

    @Column(column = "ename")
    private String ename;

    @Column(column = "evalue")
    private String evalue;

    @Column(column = "thumb_img")
    private String thumb_img;

    public String getEname() {
        return ename;
    }

    public String getEvalue() {
        return evalue;
    }

    public String getThumb_img() {
        return thumb_img;
    }
}
