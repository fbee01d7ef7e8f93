package ixvelio.app.remove.screen.premium;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import ixvelio.app.remove.R;

/**
 * The premium plans screen, told where it was opened from (source) and whether it may offer its
 * popup (enable_popup).
 */
public final class PremiumPlanActivity extends AppCompatActivity {
    private String source;
    private boolean enablePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getStringExtra("source");
        enablePopup = getIntent().getBooleanExtra("enable_popup", true);
        // Nothing in the app lists plans or starts a purchase, so only closing is offered.
        Button close = new Button(this);
        close.setText(R.string.popup_btn_close);
        close.setOnClickListener(v -> finish());
        setContentView(close);
    }
}
