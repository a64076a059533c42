package me.yokeyword.fragmentation.anim;

/**
 * Stand-in for Fragmentation's DefaultHorizontalAnimator (me.yokeyword). The library's slide
 * animations are resources of the library that this build does not have, so this animator carries
 * none: a started or popped fragment shows at once (which is also what a Robolectric run needs, as
 * fragment animations would hold the removal until the clock moves).
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(0, 0, 0, 0);
    }
}
