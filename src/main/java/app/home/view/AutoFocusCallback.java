/*
 * Feeds every partial and completed capture result into a state machine kept in
 * Camera2BasicFragment that locks focus, optionally runs an exposure precapture, and then takes
 * one still picture. Each result reads the current state and checks the auto-focus and
 * auto-exposure fields. It then waits for a later result, moves the fragment to the next state, or
 * triggers the capture.
 */
package app.home.view;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.torvatix.v.fragment.Camera2BasicFragment;

public final class AutoFocusCallback extends CameraCaptureSession.CaptureCallback {
    public final Camera2BasicFragment fragment;

    public AutoFocusCallback(Camera2BasicFragment camera2BasicFragment) {
        this.fragment = camera2BasicFragment;
    }

    // Advances the still-capture state machine from the reported AF/AE states.
    public final void process(CaptureResult result) {
        int state = Camera2BasicFragment.getState(this.fragment);
        // In preview, and in any state not listed here such as picture taken, results are ignored.
        if (state != Camera2BasicFragment.getSTATE_PREVIEW()) {
            if (state != Camera2BasicFragment.getSTATE_WAITING_LOCK()) {
                if (state != Camera2BasicFragment.getSTATE_WAITING_PRECAPTURE()) {
                    if (state == Camera2BasicFragment.getSTATE_WAITING_NON_PRECAPTURE()) {
                        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                        if (aeState != null) {
                            // AE state 5 is CONTROL_AE_STATE_PRECAPTURE, so while the sequence
                            // still runs this waits; any other or missing value proceeds to
                            // capture.
                            if (aeState.intValue() == 5) {
                                return;
                            }
                        }
                        // The state is set before capturing so that results arriving afterward
                        // fall through without capturing again.
                        Camera2BasicFragment.setState(this.fragment, Camera2BasicFragment.getSTATE_PICTURE_TAKEN());
                        Camera2BasicFragment.captureStillPicture(this.fragment);
                    }
                } else {
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    if (aeState != null) {
                        // Proceeds once AE reports PRECAPTURE (5) or FLASH_REQUIRED (4), or
                        // reports nothing; other values mean the precapture has not started yet.
                        if (aeState.intValue() != 5) {
                            if (aeState.intValue() != 4) {
                                return;
                            }
                        }
                    }
                    Camera2BasicFragment.setState(this.fragment, Camera2BasicFragment.getSTATE_WAITING_NON_PRECAPTURE());
                }
            } else {
                Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                if (afState != null) {
                    // AF values 4 and 5 are FOCUSED_LOCKED and NOT_FOCUSED_LOCKED; any other value
                    // means focus is still moving, so this waits.
                    if (4 != afState.intValue()) {
                        if (5 != afState.intValue()) {
                            return;
                        }
                    }
                    Integer aeState2 = result.get(CaptureResult.CONTROL_AE_STATE);
                    // A missing AE state or CONVERGED (2) means exposure is ready, so the picture
                    // is taken now; otherwise a precapture runs first.
                    if (aeState2 == null || aeState2.intValue() == 2) {
                        Camera2BasicFragment.setState(this.fragment, Camera2BasicFragment.getSTATE_PICTURE_TAKEN());
                        Camera2BasicFragment.captureStillPicture(this.fragment);
                        return;
                    }
                    Camera2BasicFragment.runPrecaptureSequence(this.fragment);
                } else {
                    // Without any AF state in the result the picture is taken at once, and the
                    // state is left unchanged.
                    Camera2BasicFragment.captureStillPicture(this.fragment);
                }
            }
        }
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(session, "session");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(request, "request");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(partialResult, "partialResult");
        // Partial results are processed too, so the machine can advance before a frame's full
        // result arrives.
        process(partialResult);
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(session, "session");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(request, "request");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(result, "result");
        process(result);
    }
}
