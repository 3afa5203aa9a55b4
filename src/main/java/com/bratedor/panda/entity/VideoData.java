/*
 * Payload of a VideoResponse that groups videos into lists for jijing, silu and waijiao, plus one
 * news item. It carries an @Table annotation for videoTable but declares no columns.
 */
package com.bratedor.panda.entity;

import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

import java.util.List;

@Table(name="videoTable")
public class VideoData extends ConcreteEntity {

    private List<JijingVideoItem> jijing;
    @SerializedName("new")
    private NewsVideoItem newX;
    private List<SiluVideoItem> silu;
    private List<WaijiaoVideoItem> waijiao;

    public List<JijingVideoItem> getJijing() {
        return jijing;
    }

    public NewsVideoItem getNewX() {
        return newX;
    }

    public List<SiluVideoItem> getSilu() {
        return silu;
    }

    public List<WaijiaoVideoItem> getWaijiao() {
        return waijiao;
    }

    public void setJijing(List<JijingVideoItem> jijing) {
        this.jijing = jijing;
    }

    public void setNewX(NewsVideoItem newX) {
        this.newX = newX;
    }

    public void setSilu(List<SiluVideoItem> silu) {
        this.silu = silu;
    }

    public void setWaijiao(List<WaijiaoVideoItem> waijiao) {
        this.waijiao = waijiao;
    }
}
