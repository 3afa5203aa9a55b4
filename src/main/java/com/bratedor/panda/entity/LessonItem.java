/*
 * Plain in-memory lesson entry with no table annotation, holding a position, display text, two
 * URLs and a selected flag. The constructor sets every field except selected, which starts false.
 */
package com.bratedor.panda.entity;

public class LessonItem {
    /**
     * The empty-string defaults on title, subtitle, section and videoUrl are overwritten by the
     * only constructor, so passing null still leaves the field null.
     */
    private int position;
    private String title = "";
    private String subtitle = "";
    private String section = "";
    private String imageUrl;
    private String videoUrl = "";

    private boolean selected;

    /**
     * Argument order differs from field order: imageUrl and videoUrl come before section, title
     * and subtitle, and because all five are strings, swapping two of them still compiles.
     */
    public LessonItem(int position, String imageUrl, String videoUrl, String section, String title, String subtitle) {
        this.position = position;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.section = section;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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

    public void setSection(String section) {
        this.section = section;
    }

    public String getSection() {
        return section;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Returns the flag last passed to setSelected; it is false for a new item.
     */
    public boolean getSelected() {
        return this.selected;
    }
}
