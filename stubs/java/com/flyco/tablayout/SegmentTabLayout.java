// Stand-in for FlycoTabLayout's SegmentTabLayout: a segmented row of title tabs, the CommonTabLayout behaviour over plain titles.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * The library's SegmentTabLayout draws a rounded frame with a sliding block; this one is
 * CommonTabLayout's row of text tabs with no icons.
 */
public class SegmentTabLayout extends CommonTabLayout {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabData(String[] titles) {
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        for (String title : titles) {
            entities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        setTabData(entities);
    }
}
