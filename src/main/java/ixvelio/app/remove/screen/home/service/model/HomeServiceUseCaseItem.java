/*
 * Wraps one deep-link string so it can pass between screens in a Parcel. writeToParcel writes just
 * that string and CREATOR reads it back into a new item, so both sides must change together if
 * fields are added.
 */
package ixvelio.app.remove.screen.home.service.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A home service's use case, handed between screens: it opens through its deep link.
 */
public final class HomeServiceUseCaseItem implements Parcelable {
    public static final Creator<HomeServiceUseCaseItem> CREATOR = new Creator<HomeServiceUseCaseItem>() {
        @Override
        public HomeServiceUseCaseItem createFromParcel(Parcel source) {
            // This must read in the same order that writeToParcel writes, and a null deep link
            // comes back as null.
            return new HomeServiceUseCaseItem(source.readString());
        }

        @Override
        public HomeServiceUseCaseItem[] newArray(int size) {
            return new HomeServiceUseCaseItem[size];
        }
    };

    private final String deepLink;

    public HomeServiceUseCaseItem(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getDeepLink() {
        return deepLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deepLink);
    }
}
