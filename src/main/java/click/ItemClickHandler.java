/*
 * Opens a service when its Epoxy tile is clicked. Each handler holds the activity and the service
 * it was built for, and passes that service to openService whatever model, view or position the
 * click reports.
 */
package click;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.OnModelClickListener;

import ixvelio.app.remove.screen.home.HomeAllServiceActivity;
import model.ServiceItem;
import servicelist.ServiceBottomSheetModel;

/**
 * A click on a service tile (kind 15: on the home screen): opens that service.
 */
public final class ItemClickHandler implements OnModelClickListener<ServiceBottomSheetModel, TextView> {
    public final int kind;
    public final HomeAllServiceActivity activity;
    public final ServiceItem service;

    public ItemClickHandler(int kind, HomeAllServiceActivity activity, ServiceItem service) {
        this.kind = kind;
        this.activity = activity;
        this.service = service;
    }

    /**
     * kind is never read here, so every handler opens its service the same way.
     */
    @Override
    public void onClick(ServiceBottomSheetModel model, TextView parentView, View clickedView, int position) {
        activity.openService(service);
    }
}
