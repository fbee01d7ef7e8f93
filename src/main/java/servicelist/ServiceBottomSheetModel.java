package servicelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.WithModelsController;

import ixvelio.app.remove.R;
import model.ServiceItem;

/**
 * Epoxy model of one service tile: the service's title on a tile of the given size; a click goes
 * to clickListener. The model builder sets the fields itself, so it is given onMutation and
 * addWithDebugValidation in public form.
 */
public class ServiceBottomSheetModel extends EpoxyModel<TextView> {
    public ServiceItem service;
    public ServiceItemSize size;
    public View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_service_tile;
    }

    @Override
    public void bind(TextView view) {
        view.setText(service.titleRes);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = Math.round(size.heightDp * view.getResources().getDisplayMetrics().density);
        view.setLayoutParams(params);
        view.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(TextView view) {
        view.setOnClickListener(null);
    }

    /** Tells Epoxy that a field is about to change (onMutation). */
    public void notifyMutation() {
        onMutation();
    }

    public void addWithDebugValidation(WithModelsController controller) {
        super.addWithDebugValidation(controller);
    }
}
