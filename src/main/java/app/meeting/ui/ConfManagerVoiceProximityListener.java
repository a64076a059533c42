/*
 * Applies the same proximity-to-wake-lock rule for ConfManagerVoiceActivity: a reading of 0
 * acquires the activity's wake lock when it is not held, and other readings release it when it is
 * held. There is no outer null check or catch here, so a null lock makes onSensorChanged throw a
 * NullPointerException to its caller.
 */
package app.meeting.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.PowerManager;

import com.torvatix.v.activity.ConfManagerVoiceActivity;

public final class ConfManagerVoiceProximityListener implements SensorEventListener {
    public final ConfManagerVoiceActivity activity;

    public ConfManagerVoiceProximityListener(ConfManagerVoiceActivity confManagerVoiceActivity) {
        this.activity = confManagerVoiceActivity;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // A reading of 0 means an object is near the sensor
        if (0.0f == sensorEvent.values[0]) {
            PowerManager.WakeLock wakeLock = ConfManagerVoiceActivity.getWakeLock(this.activity);
            if (wakeLock == null) {
                throw new NullPointerException();
            } else if (!wakeLock.isHeld()) {
                wakeLock = ConfManagerVoiceActivity.getWakeLock(this.activity);
                if (wakeLock != null) {
                    wakeLock.acquire();
                } else {
                    throw new NullPointerException();
                }
            } else {
                return;
            }
        } else {
            // On the nonzero path, a lock that is not held leaves the method without action.
            PowerManager.WakeLock wakeLock = ConfManagerVoiceActivity.getWakeLock(this.activity);
            if (wakeLock == null) {
                throw new NullPointerException();
            } else if (wakeLock.isHeld()) {
                wakeLock = ConfManagerVoiceActivity.getWakeLock(this.activity);
                if (wakeLock != null) {
                    // Turning off reference counting lets one release free the lock whatever its
                    // count.
                    wakeLock.setReferenceCounted(false);
                    wakeLock = ConfManagerVoiceActivity.getWakeLock(this.activity);
                    if (wakeLock != null) {
                        wakeLock.release();
                        return;
                    } else {
                        throw new NullPointerException();
                    }
                }
                throw new NullPointerException();
            }
        }
    }
}
