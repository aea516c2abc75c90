package app.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer layout whose content moves beside the drawer while it slides.
 */
public class DrawerController extends DrawerLayout {

    /**
     * Only the view passed to setDrawerView stays put; while it is null, every child moves, the
     * drawer included.
     */
    public View drawerView;

    public DrawerController(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new DrawerStateListener(this));
    }

    public void setDrawerView(View view) {
        this.drawerView = view;
    }

    /**
     * Shifts every other child by the part of the drawer that is showing, away from its edge.
     */
    public void onSlide(View view, float offset) {
        int gravity = GravityCompat.getAbsoluteGravity(((LayoutParams) view.getLayoutParams()).gravity, getLayoutDirection());
        // Example: a 300 px left drawer at offset 0.5 moves the content 150 px right; a right
        // drawer moves it 150 px left.
        float shift = view.getWidth() * offset * ((gravity & Gravity.LEFT) == Gravity.LEFT ? 1 : -1);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != drawerView) {
                getChildAt(i).setTranslationX(shift);
            }
        }
    }
}
