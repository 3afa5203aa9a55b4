/*
 * Banner row mapped to bannerTable by xUtils annotations; with no setters, its fields only get
 * values when something writes them reflectively, such as the database layer.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

/**
 * 视频页轮播图：图片地址、标题和点击后打开的网页地址。
 */
@Table(name = "bannerTable")
public class BannerItem extends ConcreteEntity {

    /**
     * The id is stored under the column yasiid, not id, and has no getter.
     */
    @Column(column = "yasiid")
    private String id;

    @Column(column = "img")
    private String img;

    @Column(column = "title")
    private String title;

    @Column(column = "url")
    private String url;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
