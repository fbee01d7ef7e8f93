package ixvelio.app.remove.screen.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.WithModelsController;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import model.ServiceItem;
import picker.ImagePickerIntents;
import ui.layout.Callbacks;

/**
 * The home screen: a grid with one tile per configured service (built by Callbacks' default
 * branch). A tile asks for a photo with the image picker, then opens its service's screen with it
 * (Intent.EXTRA_STREAM, the service in SERVICE).
 */
public final class HomeAllServiceActivity extends AppCompatActivity {
    public static final int stability = 0;

    private final ActivityResultLauncher<Intent> pickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePicked);
    private ServiceItem pickingFor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_all_service);
        EpoxyRecyclerView serviceList = findViewById(R.id.service_list);
        serviceList.setLayoutManager(new GridLayoutManager(this, 3));
        serviceList.setControllerAndBuildModels(new WithModelsController(new Callbacks(this, 29)));
    }

    /** Asks for a photo for service; its screen opens once one is picked. The anime screen asks for its photo itself, after a style. */
    public void openService(ServiceItem service) {
        if (service.screen == EffectSelectionActivity.class) {
            startActivity(new Intent(this, service.screen));
            return;
        }
        pickingFor = service;
        pickerLauncher.launch(ImagePickerIntents.create(this, service.id));
    }

    private void onImagePicked(ActivityResult result) {
        Uri uri = result.getData() != null ? result.getData().getData() : null;
        if (result.getResultCode() == RESULT_OK && uri != null && pickingFor != null) {
            startActivity(new Intent(this, pickingFor.screen).putExtra(Intent.EXTRA_STREAM, uri).putExtra("SERVICE", pickingFor.id));
        }
    }
}
