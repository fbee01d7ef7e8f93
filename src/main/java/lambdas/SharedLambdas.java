package lambdas;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lambdas the screens share.
 */
public final class SharedLambdas {
    /** A dialog's cancel that does nothing more than close it. */
    public static final Function0<Unit> ON_CANCEL = () -> Unit.INSTANCE;

    /** A loading spinner's turn: once a second around its centre, without end. */
    public static final Function0<RotateAnimation> LOADING_ANIMATION = () -> {
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    };

    private SharedLambdas() {}
}
