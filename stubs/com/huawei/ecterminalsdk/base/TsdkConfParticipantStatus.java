/*
 * Three statuses with indexes 0 to 2; enumOf returns null for any other index.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfParticipantStatus (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkConfParticipantStatus {
    TSDK_E_CONF_PARTICIPANT_STATUS_LEAVED(0),
    TSDK_E_CONF_PARTICIPANT_STATUS_BUTT(1),
    TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF(2);

    public int index;

    TsdkConfParticipantStatus(int index) {
        this.index = index;
    }

    public static TsdkConfParticipantStatus enumOf(int index) {
        for (TsdkConfParticipantStatus type : values()) {
            if (type.index == index) {
                return type;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }
}
