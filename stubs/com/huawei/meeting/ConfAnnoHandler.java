package com.huawei.meeting;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the Huawei data-conference component's annotation handler (the SDK's jars and
 * native libraries are not available). The annotation engine itself is native; this keeps the
 * pen settings and the points of the stroke being drawn, plain Java.
 */
public class ConfAnnoHandler {
    public ConfInstance conf;
    public int annotState;
    public int color;
    public int width;
    public int type;
    public int userId;
    public int viewType;
    public final List<PointF> stroke = new ArrayList<>();

    public void setConf(ConfInstance conf) {
        this.conf = conf;
    }

    public void setAnnotState(int rule) {
        annotState = rule;
    }

    public boolean setAnnotType(int color, int width, int type) {
        this.color = color;
        this.width = width;
        this.type = type;
        return true;
    }

    public void setUserId(int id) {
        userId = id;
    }

    public void setViewType(int type) {
        viewType = type;
    }

    public void handleActionDown(PointF point) {
        stroke.clear();
        stroke.add(new PointF(point.x, point.y));
    }

    public void handleActionMove(PointF point) {
        stroke.add(new PointF(point.x, point.y));
    }

    public void handleActionUp(PointF point) {
        stroke.add(new PointF(point.x, point.y));
    }

    public void clearAllAnnotation() {
        stroke.clear();
    }

    public void clearAllAnnotation(int annotPage, int surfaceWidth, int surfaceHeight) {
        stroke.clear();
    }
}
