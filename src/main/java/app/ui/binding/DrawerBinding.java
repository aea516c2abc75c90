/*
 * Groups two Advance3DDrawerLayout views, a NavigationView and the nested tabs-screen binding.
 * Code can then work the drawers and reach the tab views through one object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;

public final class DrawerBinding implements ViewBinding {
    @NonNull
    public final Advance3DDrawerLayout drawerStart;
    @NonNull
    public final TabsBinding content;
    @NonNull
    public final Advance3DDrawerLayout drawerEnd;
    @NonNull
    public final NavigationView navigationView;

    public DrawerBinding(@NonNull Advance3DDrawerLayout drawerStart, @NonNull Advance3DDrawerLayout drawerEnd, @NonNull TabsBinding content, @NonNull NavigationView navigationView) {
        this.drawerStart = drawerStart;
        this.drawerEnd = drawerEnd;
        this.content = content;
        this.navigationView = navigationView;
    }

    @Override
    @NonNull
    public View getRoot() {
       
                // The start drawer layout is reported as the root; drawerEnd and the nested tabs
                // screen are reached through their own fields.
                return this.drawerStart;
    }
}
