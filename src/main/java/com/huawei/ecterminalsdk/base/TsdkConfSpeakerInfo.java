/*
 * Groups the speakers reported for a conference into a TsdkConfSpeaker list alongside a separate
 * count.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkConfSpeakerInfo {

    public List<TsdkConfSpeaker> speakers;
    /**
     * speakerNum is stored independently; nothing here keeps it equal to speakers.size().
     */
    public int speakerNum;

    public TsdkConfSpeakerInfo() {

    }

    public TsdkConfSpeakerInfo(List<TsdkConfSpeaker> speakers, int speakerNum) {
        this.speakers = speakers;
        this.speakerNum = speakerNum;
    }

    public int getSpeakerNum() {
        return speakerNum;
    }

    public List<TsdkConfSpeaker> getSpeakers() {
        return speakers;
    }

    public void setSpeakerNum(int speakerNum) {
        this.speakerNum = speakerNum;
    }

    public void setSpeakers(List<TsdkConfSpeaker> speakers) {
        this.speakers = speakers;
    }
}
