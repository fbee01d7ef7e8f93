// Stand-in for Epoxy's EpoxyRecyclerView.WithModelsController (package-private and final there): the controller that withModels makes, running the given builder on itself, with addInternal opened to that builder.
package com.airbnb.epoxy;

import kotlin.jvm.functions.Function1;

public class WithModelsController extends EpoxyController {
    private final Function1<? super WithModelsController, ?> buildModels;

    public WithModelsController(Function1<? super WithModelsController, ?> buildModels) {
        this.buildModels = buildModels;
    }

    @Override
    protected void buildModels() {
        buildModels.invoke(this);
    }

    @Override
    public void addInternal(EpoxyModel<?> model) {
        super.addInternal(model);
    }
}
