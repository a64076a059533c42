/*
 * Keeps the wake lock owned by ConfManagerActivity in step with the proximity sensor. A reading of
 * 0 acquires the lock if it is not held, and any other reading releases it if it is held. The lock
 * is fetched again through the static accessor before each use rather than kept in a local.
 * Nothing happens when the activity has no lock, and any exception inside the handler is swallowed
 * by the catch.
 */
package app.meeting.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.PowerManager;

import com.torvatix.v.activity.ConfManagerActivity;

public final class ConfManagerProximityListener implements SensorEventListener {
    public final ConfManagerActivity activity;

    public ConfManagerProximityListener(ConfManagerActivity confManagerActivity) {
        this.activity = confManagerActivity;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        // The NullPointerExceptions thrown below are caught by the surrounding catch, so a lock
        // that becomes null between reads ends the handler without effect.
        if (ConfManagerActivity.getWakeLock(this.activity) != null) {
            try {
                // A reading of 0 means an object is near the sensor
                if (0.0f == values[0]) {
                    PowerManager.WakeLock wakeLock = ConfManagerActivity.getWakeLock(this.activity);
                    if (wakeLock != null) {
                        // Returning when the lock is already held stops a second acquire, which on
                        // a reference-counted lock would need a matching release.
                        if (wakeLock.isHeld()) {
                            return;
                        }
                        wakeLock = ConfManagerActivity.getWakeLock(this.activity);
                        if (wakeLock != null) {
                            wakeLock.acquire();
                            return;
                        } else {
                            throw new NullPointerException();
                        }
                    }
                    throw new NullPointerException();
                }
                // Any nonzero reading, for example 5.0 when the object moves away, takes this
                // release path.
                PowerManager.WakeLock wakeLock2 = ConfManagerActivity.getWakeLock(this.activity);
                if (wakeLock2 != null) {
                    if (!wakeLock2.isHeld()) {
                        return;
                    }
                    wakeLock2 = ConfManagerActivity.getWakeLock(this.activity);
                    if (wakeLock2 != null) {
                        // With reference counting off, the single release below frees the lock
                        // even if it was acquired more than once.
                        wakeLock2.setReferenceCounted(false);
                        wakeLock2 = ConfManagerActivity.getWakeLock(this.activity);
                        if (wakeLock2 != null) {
                            wakeLock2.release();
                            return;
                        } else {
                            throw new NullPointerException();
                        }
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            } catch (Exception unused) {
            }
        }
    }
}
