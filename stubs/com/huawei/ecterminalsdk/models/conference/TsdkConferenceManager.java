package com.huawei.ecterminalsdk.models.conference;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the Huawei conference SDK's conference manager (the SDK's jars and native
 * libraries are not available): the conferences the SDK copies register, by handle.
 */
public class TsdkConferenceManager {
    public static TsdkConferenceManager object;

    public final Map<Integer, TsdkConference> conferenceMap = new HashMap<>();

    public static synchronized TsdkConferenceManager getObject() {
        if (object == null) {
            object = new TsdkConferenceManager();
        }
        return object;
    }

    public TsdkConference getConferenceByConfHandle(int handle) {
        return conferenceMap.get(handle);
    }

    public void putConferenceMap(TsdkConference conference) {
        conferenceMap.put(conference.getHandle(), conference);
    }

    public void removeConferenceFromMap(TsdkConference conference) {
        conferenceMap.remove(conference.getHandle());
    }
}
