/*
 * A StateListDrawable that also remembers the drawable registered for a state set of exactly {0},
 * so that drawable can be read back through getOriginDrawable.
 */
package com.draletec.zhxf.core.bindingadapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class ProxyDrawable extends StateListDrawable {

    public Drawable originDrawable;

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        // A later matching call replaces the stored drawable. Until one happens, getOriginDrawable
        // returns null.
        if (null!=stateSet&&stateSet.length==1&&stateSet[0]==0){
            originDrawable=drawable;
        }
        super.addState(stateSet, drawable);
    }

    public Drawable getOriginDrawable() {
        return originDrawable;
    }
}
