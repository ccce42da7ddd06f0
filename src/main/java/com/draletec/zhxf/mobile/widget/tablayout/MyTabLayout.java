/*
 * Extends TabLayout so each tab shows text from R.layout.my_tab_item, styled by whether the tab is
 * selected. The addMyTable methods build tabs by inflating the item layout and filling
 * tab_item_textview. The listener registered in init restyles that text whenever the selection
 * changes and forwards a position to one optional OnMyTabSelectedListener. Text is always 17 sp.
 * Selected tabs use the full tab text color list and fake bold, and unselected tabs use the
 * default color without bold.
 */
package com.draletec.zhxf.mobile.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import c.b.j0;
import c.b.k0;

import com.draletec.zhxf.mobile.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class MyTabLayout extends TabLayout {
    public OnMyTabSelectedListener mTabSelectedListener;

    public MyTabLayout(@j0 Context context) {
        super(context);
        init();
    }

    public MyTabLayout(@j0 Context context, @k0 AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTabLayout(@j0 Context context, @k0 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Every constructor registers this listener, so restyling works for tabs from any add
        // method. Reselecting the current tab does nothing.
        addOnTabSelectedListener(new TabLayout.f_2() {
            @Override
            public void onTabSelected(i_2 tab) {
                if (mTabSelectedListener!=null){
                    // The callback receives the int from tab.f(), and the styling below runs even
                    // when no listener is set.
                    mTabSelectedListener.onTabSelected(tab.f());
                }
                changeTabTextView(tab,true);
            }

            @Override
            public void onTabUnselected(i_2 tab) {
                changeTabTextView(tab,false);
            }

            @Override
            public void onTabReselected(i_2 tab) {

            }
        });
    }

    public void addMyTable(String tableTitle,boolean setNeedSelected){


        i_2 tab = newTab();
        tab.b(tableTitle).b(R.layout.my_tab_item);
        tab.c().findViewById(R.id.tab_item_textview);
        ((TextView)(tab.c().findViewById(R.id.tab_item_textview))).setText(tableTitle);
        addTab(tab, setNeedSelected);
    }

    public void addMyTable(int tableTitle,boolean setNeedSelected){


        i_2 tab = newTab();
        // The int must be a string resource id, because TextView.setText(int) looks it up in
        // resources.
        tab.f(tableTitle).b(R.layout.my_tab_item);
        tab.c().findViewById(R.id.tab_item_textview);
        ((TextView)(tab.c().findViewById(R.id.tab_item_textview))).setText(tableTitle);
        addTab(tab, setNeedSelected);
    }

    public void addMyTables(List<String> data,int selected){
        for (int i = 0; i < data.size(); i++) {
            i_2 tab = newTab();
            tab.b(data.get(i)).b(R.layout.my_tab_item);
            tab.c().findViewById(R.id.tab_item_textview);
            TextView textView = (TextView) tab.c().findViewById(R.id.tab_item_textview);
            textView.setText(data.get(i));
            // Bold text is set only in changeTabTextView, which runs through the init listener. If
            // selected is out of range, every tab is added unselected.
            if (i==selected){
                addTab(tab, true);
                textView.setTextSize(17);
                textView.setTextColor(getTabTextColors());
            }else {
                addTab(tab, false);
                textView.setTextColor(getTabTextColors().getDefaultColor());
                textView.setTextSize(17);
            }

        }
    }

    public void changeTabTextView(i_2 tab,boolean isSelected){
        View view;
        // When tab.c() returns null, the tab is given R.layout.my_tab_item through tab.b before
        // tab_item_textview is looked up.
        if (tab.c() == null) {
            tab.b(R.layout.my_tab_item);
        }
        view = tab.c().findViewById(R.id.tab_item_textview);
        if (isSelected){
            ((TextView)view).setTextSize(17);
            ((TextView)view).setTextColor(getTabTextColors());
            ((TextView)view).getPaint().setFakeBoldText(true);
        }else {
            ((TextView)view).setTextColor(getTabTextColors().getDefaultColor());
            ((TextView)view).setTextSize(17);
            ((TextView)view).getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Holds one listener. A later call replaces it, and passing null stops forwarding.
     */
    public void setOnMyTabSelectedListener(OnMyTabSelectedListener tabSelectedListener) {
        this.mTabSelectedListener = tabSelectedListener;
    }

    public interface OnMyTabSelectedListener{
        void onTabSelected(int position);
    }
}
