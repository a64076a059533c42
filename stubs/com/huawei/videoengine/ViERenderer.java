package com.huawei.videoengine;

import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the Huawei video engine's renderer registry (the SDK's jars and native libraries
 * are not available): gives each surface it is asked about a stable index.
 */
public class ViERenderer {
    public static final List<SurfaceView> surfaces = new ArrayList<>();

    public static synchronized int getIndexOfSurface(SurfaceView surface) {
        int index = surfaces.indexOf(surface);
        if (index < 0) {
            surfaces.add(surface);
            index = surfaces.size() - 1;
        }
        return index;
    }
}
