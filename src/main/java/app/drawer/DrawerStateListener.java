/*
 * Forwards drawer slide events from a DrawerLayout to a DrawerController, passing the sliding view
 * before the slide offset, while opened, closed and state-change events are ignored.
 */
package app.drawer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerStateListener implements DrawerLayout.DrawerListener {

    public final DrawerController drawerController;

    public DrawerStateListener(DrawerController drawerController) {
        this.drawerController = drawerController;
    }

    @Override
    public void onDrawerSlide(@NonNull View view, float f) {
        // Called before onSlide on every slide event, so the controller receives the current
        // drawer view first.
        this.drawerController.setDrawerView(view);
        this.drawerController.onSlide(view, f);
    }

    @Override
    public void onDrawerOpened(@NonNull View view) {
    }

    @Override
    public void onDrawerClosed(@NonNull View view) {
    }

    @Override
    public void onDrawerStateChanged(int i) {
    }
}
