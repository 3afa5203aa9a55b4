/*
 * Adds a single string, stored under the column p2_audio, to what it inherits from
 * AudioRecordState, and declares no table name of its own.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Column;

public class Part2AudioItem extends AudioRecordState {
    @Column(column = "p2_audio")
    private String p2_audio;

    public String getP2_audio() {
        return p2_audio;
    }

    public void setP2_audio(String p2_audio) {
        this.p2_audio = p2_audio;
    }
}
