/*
 * Holds four int orientation values. There is a no-argument constructor and an all-fields
 * constructor, plus getters and setters, but the fields are also public, so callers can read or
 * write them directly.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkVideoOrient {
    public int portrait;
    public int seascape;
    public int landscape;
    public int choice;

    public TsdkVideoOrient() {

    }

    /**
     * Each argument is stored as given, with no range checks, so any int is accepted. The
     * no-argument constructor leaves all four at zero.
     */
    public TsdkVideoOrient(int portrait, int seascape, int landscape, int choice) {
        this.portrait  = portrait;
        this.seascape  = seascape;
        this.landscape = landscape;
        this.choice    = choice;
    }

    public int getChoice() {
        return choice;
    }

    public int getLandscape() {
        return landscape;
    }

    public int getPortrait() {
        return portrait;
    }

    public int getSeascape() {
        return seascape;
    }

    public void setChoice(int choice) {
        this.choice = choice;
    }

    public void setLandscape(int landscape) {
        this.landscape = landscape;
    }

    public void setPortrait(int portrait) {
        this.portrait = portrait;
    }

    public void setSeascape(int seascape) {
        this.seascape = seascape;
    }
}
