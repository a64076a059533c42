/*
 * Plain mutable record that describes one device by index, ID, name and camera orientation. The
 * Response of TsdkGetDevices holds a list of these.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDeviceInfo {

    public int index;
    public int cameraOrient;
    public int deviceId;
    public String deviceName;

    public TsdkDeviceInfo() {
    }

    /**
     * Arguments are assigned in declaration order. index and deviceId are both ints, so swapping
     * them still compiles with no error.
     */
    public TsdkDeviceInfo(int index, int cameraOrient, int deviceId, String deviceName) {
        this.index = index;
        this.cameraOrient = cameraOrient;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCameraOrient() {
        return cameraOrient;
    }

    public void setCameraOrient(int cameraOrient) {
        this.cameraOrient = cameraOrient;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
