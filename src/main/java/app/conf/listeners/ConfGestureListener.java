/*
 * Turns horizontal flings on the video conference view into switching which attendee is watched.
 * The fragment's member list and its conference subject (the watched member's number) are shared
 * state. A fling longer than the fragment's scroll distance moves the subject to the next or
 * previous member and passes that member to the presenter's watchAttendee. Long press, show press,
 * scroll and tap are not handled and return false.
 */
package app.conf.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.huawei.opensdk.demoservice.Member;
import com.torvatix.v.fragment.video.ConfManagerFragment;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ConfGestureListener implements GestureDetector.OnGestureListener {
    public final ConfManagerFragment fragment;

    public ConfGestureListener(ConfManagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent el1, MotionEvent e2, float velocityX, float velocityY) {
        // Both events are required; a null event throws a NullPointerException through Intrinsics.
        if (el1 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        float x = el1.getX();
        if (e2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // For example, a start x of 500 and an end x of 200 give a distance of 300, which switches
        // forward when the scroll distance is below 300.
        float distance = x - e2.getX();
        float scrollDistance = ConfManagerFragment.getScrollDistance(this.fragment);
        int index = 0;
        // Swipe to the left: watch the next attendee
        if (distance > scrollDistance) {
            // Switching needs at least two members; with one or none, the fling is still consumed.
            if (!this.fragment.getMemberList()
                .isEmpty() && this.fragment.getMemberList()
                .size() > 1) {
                // With no subject yet, the first member is watched whichever way the fling goes.
                if (this.fragment.getConfSubject() == null) {
                    Object first = this.fragment.getMemberList()
                        .get(0);
                    Intrinsics.checkExpressionValueIsNotNull(first, "memberOnConfList[0]");
                    this.fragment.setConfSubject(((Member) first).getNumber());
                    this.fragment.getPresenter()
                        .watchAttendee((Member) this.fragment.getMemberList()
                                .get(0));
                } else {
                    // index counts the members already read, so when a match is found it equals
                    // that member's position in the list.
                    Iterator<Member> iterator = this.fragment.getMemberList()
                        .iterator();

                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual((Object) iterator.next().getNumber(), (Object) this.fragment.getConfSubject())) {
                            int next = index + 1;
                            // When the matching member is the last one, a toast ("already the last
                            // one") is shown and the scan continues.
                            if (next < this.fragment.getMemberList()
                                .size()) {
                                Object member = this.fragment.getMemberList()
                                    .get(next);
                                Intrinsics.checkExpressionValueIsNotNull(member, "memberOnConfList[index + 1]");
                                this.fragment.setConfSubject(((Member) member).getNumber());
                                this.fragment.getPresenter()
                                    .watchAttendee((Member) this.fragment.getMemberList()
                                            .get(next));
                                // The scan stops after switching; otherwise the new subject, which
                                // lies further on in the list, would match again and advance
                                // repeatedly.
                                break;
                            } else {
                                this.fragment.toast("已经是最后一个了");
                            }
                        }

                        ++index;
                    }
                }
            }

            // A qualifying left fling returns true even when nothing switched, so the right-fling
            // check never runs for it.
            return true;
        }

        // Swipe to the right: watch the previous attendee
        if (e2.getX() - el1.getX() > ConfManagerFragment.getScrollDistance(this.fragment)) {
            if (!this.fragment.getMemberList()
                .isEmpty() && this.fragment.getMemberList()
                .size() > 1) {
                if (this.fragment.getConfSubject() == null) {
                    Object first = this.fragment.getMemberList()
                        .get(0);
                    Intrinsics.checkExpressionValueIsNotNull(first, "memberOnConfList[0]");
                    this.fragment.setConfSubject(((Member) first).getNumber());
                    this.fragment.getPresenter()
                        .watchAttendee((Member) this.fragment.getMemberList()
                                .get(0));
                } else {
                    Iterator<Member> iterator = this.fragment.getMemberList()
                        .iterator();

                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual((Object) iterator.next().getNumber(), (Object) this.fragment.getConfSubject())) {
                            // No break follows here. The new subject sits before the current
                            // position, so the continuing scan does not meet it again unless a
                            // later member shares its number.
                            int previous = index - 1;
                            // previous >= 0 excludes the first member; for that member a toast
                            // ("already the first one") is shown instead.
                            if (previous >= 0 && previous < this.fragment.getMemberList()
                                .size()) {
                                Object member = this.fragment.getMemberList()
                                    .get(previous);
                                Intrinsics.checkExpressionValueIsNotNull(member, "memberOnConfList[index - 1]");
                                this.fragment.setConfSubject(((Member) member).getNumber());
                                this.fragment.getPresenter()
                                    .watchAttendee((Member) this.fragment.getMemberList()
                                            .get(previous));
                            } else {
                                this.fragment.toast("已经是第一个了");
                            }
                        }

                        ++index;
                    }
                }
            }

            return true;
        }
        // Flings shorter than the scroll distance in either direction are not consumed.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent el1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
