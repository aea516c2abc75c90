// Stand-in for the drawerbehavior library's 3D drawer: the app's own DrawerController, which
// moves the content beside the drawer as it slides, without the 3D effect.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;

import app.drawer.DrawerController;

public class Advance3DDrawerLayout extends DrawerController {

    public Advance3DDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
