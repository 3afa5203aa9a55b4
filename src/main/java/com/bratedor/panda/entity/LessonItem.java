package com.bratedor.panda.entity;

/**
 * Plain list-row model with no table or column annotations.
 */
public class LessonItem {
    private int position;
    private String audioUrl = "";
    private String imageUrl = "";
    private String thumbUrl = "";
    private String title;
    private String subtitle = "";

    /**
     * Starts false. It is read with getSelected, not an is-prefixed getter.
     */
    private boolean selected;

    /**
     * Every field except selected is taken from the arguments, so the "" defaults are always
     * overwritten. Passing null leaves that field null.
     */
    public LessonItem(int position, String title, String subtitle, String thumbUrl, String audioUrl, String imageUrl) {
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbUrl = thumbUrl;
        this.audioUrl = audioUrl;
        this.imageUrl = imageUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean getSelected() {
        return this.selected;
    }
}
