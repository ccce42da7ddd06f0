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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletec.zhxf.mobile.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class MyTabLayout extends TabLayout {
    public OnMyTabSelectedListener mTabSelectedListener;

    public MyTabLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public MyTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Every constructor registers this listener, so restyling works for tabs from any add
        // method. Reselecting the current tab does nothing.
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (mTabSelectedListener!=null){
                    // The callback receives the int from tab.getPosition(), and the styling below runs even
                    // when no listener is set.
                    mTabSelectedListener.onTabSelected(tab.getPosition());
                }
                changeTabTextView(tab,true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                changeTabTextView(tab,false);
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public void addMyTable(String tableTitle,boolean setNeedSelected){


        Tab tab = newTab();
        tab.setText(tableTitle).setCustomView(R.layout.my_tab_item);
        tab.getCustomView().findViewById(R.id.tab_item_textview);
        ((TextView)(tab.getCustomView().findViewById(R.id.tab_item_textview))).setText(tableTitle);
        addTab(tab, setNeedSelected);
    }

    public void addMyTable(int tableTitle,boolean setNeedSelected){


        Tab tab = newTab();
        // The int must be a string resource id, because TextView.setText(int) looks it up in
        // resources.
        tab.setText(tableTitle).setCustomView(R.layout.my_tab_item);
        tab.getCustomView().findViewById(R.id.tab_item_textview);
        ((TextView)(tab.getCustomView().findViewById(R.id.tab_item_textview))).setText(tableTitle);
        addTab(tab, setNeedSelected);
    }

    public void addMyTables(List<String> data,int selected){
        for (int i = 0; i < data.size(); i++) {
            Tab tab = newTab();
            tab.setText(data.get(i)).setCustomView(R.layout.my_tab_item);
            tab.getCustomView().findViewById(R.id.tab_item_textview);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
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

    public void changeTabTextView(Tab tab,boolean isSelected){
        View view;
        // When tab.getCustomView() returns null, the tab is given R.layout.my_tab_item through setCustomView before
        // tab_item_textview is looked up.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.my_tab_item);
        }
        view = tab.getCustomView().findViewById(R.id.tab_item_textview);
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
