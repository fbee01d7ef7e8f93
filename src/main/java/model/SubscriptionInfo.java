package model;

import java.util.Arrays;

/**
 * The free uses left today for each feature with a daily limit; null where there is no limit to
 * show (no limit for the feature, or a premium user).
 */
public final class SubscriptionInfo {
    /** The feature keys, in the order of the fields. */
    public static final String[] KEYS = {"remove_object", "remove_background", "enhance_image", "sky_wizard",
            "editor", "restyle", "anime", "restoration", "profile_photo"};

    public final Integer removeObject;
    public final Integer removeBackground;
    public final Integer enhanceImage;
    public final Integer skyWizard;
    public final Integer editor;
    public final Integer restyle;
    public final Integer anime;
    public final Integer restoration;
    public final Integer profilePhoto;

    public SubscriptionInfo(Integer removeObject, Integer removeBackground, Integer enhanceImage, Integer skyWizard,
                            Integer editor, Integer restyle, Integer anime, Integer restoration, Integer profilePhoto) {
        this.removeObject = removeObject;
        this.removeBackground = removeBackground;
        this.enhanceImage = enhanceImage;
        this.skyWizard = skyWizard;
        this.editor = editor;
        this.restyle = restyle;
        this.anime = anime;
        this.restoration = restoration;
        this.profilePhoto = profilePhoto;
    }

    private Integer[] values() {
        return new Integer[]{removeObject, removeBackground, enhanceImage, skyWizard, editor, restyle, anime, restoration, profilePhoto};
    }

    /** The uses left for a feature key, or null. */
    public Integer get(String key) {
        int index = Arrays.asList(KEYS).indexOf(key);
        return index < 0 ? null : values()[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SubscriptionInfo && Arrays.equals(values(), ((SubscriptionInfo) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "SubscriptionInfo" + Arrays.toString(values());
    }
}
