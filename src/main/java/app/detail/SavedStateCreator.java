/*
 * Parcelable creator for SlideDetailsLayout.SavedState. It rebuilds one state through the Parcel
 * constructor and allocates typed arrays of the requested size for the framework.
 */
package app.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvatix.commom.widget.SlideDetailsLayout;

public final class SavedStateCreator implements Parcelable.Creator<SlideDetailsLayout.SavedState> {
    @Override
    public SlideDetailsLayout.SavedState createFromParcel(Parcel source) {
        return new SlideDetailsLayout.SavedState(source);
    }

    @Override
    public SlideDetailsLayout.SavedState[] newArray(int size) {
        return new SlideDetailsLayout.SavedState[size];
    }
}
