/*
 * Lets a menu entry build the Intent that opens it, given a Context.
 */
package com.draletec.zhxf.core.util.permission.menu.base;

import android.content.Context;
import android.content.Intent;

public interface IMenu {
    public Intent getMenuIntent(Context context);
}
