package app.ui;

import android.view.View;

class ViewStateListener extends ViewStateAdapter {
    final ResourceKeys owner;

    ViewStateListener(ResourceKeys resourceKeys) {
        this.owner = resourceKeys;
    }

    @Override
    public void onApply(View view, ViewState viewState) {
        super.onApply(view, viewState);
        // Marks the view as a heading after the inherited handling has run.
        viewState.setHeading(true);
    }
}
