package ixvelio.app.remove.screen.editor;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import ixvelio.app.remove.R;

/**
 * The editor's "Remove" button, shown while something is marked for removal.
 */
public class RemoveObjectButton extends MaterialButton {

    public RemoveObjectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.remove_object_button);
    }
}
