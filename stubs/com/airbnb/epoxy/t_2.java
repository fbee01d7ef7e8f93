// Stand-in for Epoxy's EpoxyController under the generated name the code uses: the controller that EpoxyRecyclerView.withModels makes, running the given builder on itself, with addInternal opened to that builder.
package com.airbnb.epoxy;

import kotlin.jvm.functions.Function1;

public class t_2 extends EpoxyController {
    private final Function1<? super t_2, ?> buildModels;

    public t_2(Function1<? super t_2, ?> buildModels) {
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
