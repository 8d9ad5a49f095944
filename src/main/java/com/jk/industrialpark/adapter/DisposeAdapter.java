/*
 * Shows the follow-up records of a repair report. Each row shows the follow-up text, its length
 * out of 300, and a three-column grid of photos parsed from a comma-separated attachment string.
 * The adapter also acts as the photos' click handler and opens a swipeable full-screen preview.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.ui.activity.ImageLookActivity;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DisposeAdapter extends BaseRecyclerAdapter<RepairServiceBean.ReportFollowBean> implements PhotoAdapter.OnItemClick {
    public DisposeAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        TextView Describe = holder.getView(R.id.describe);
        TextView Num = holder.getView(R.id.textNum);
        RecyclerView RV = holder.getView(R.id.recycler);

        Describe.setText(getItem(position).getFollowContent());
        // The count is the length of the displayed text, so a 42-character note shows "42/300".
        Num.setText(Describe.getText().toString().length() +  "/300");
        RV.setLayoutManager(new GridLayoutManager(context, 3));
        // A fresh PhotoAdapter is attached on every bind, replacing the one left from the previous
        // record, and this adapter receives its taps.
        PhotoAdapter photoAdapter = new PhotoAdapter(context, R.layout.list_item_show_photo, false, this);
        RV.setAdapter(photoAdapter);
        if(!TextUtils.isEmpty(getItem(position).getFollowAttachment())) {
            // Splitting on commas turns "a.jpg,b.jpg" into two photo entries; empty or null
            // attachments skip this and leave the new adapter without data.
            List<String> photo = Arrays.asList(getItem(position).getFollowAttachment().split(","));
            if (photo != null) {
                photoAdapter.setData(photo);

            }
        }
    }

    /**
     * Taps reported by position alone are ignored; only the variant with preview data opens
     * anything.
     */
    @Override
    public void onItemClickListener(int position) {

    }

    @Override
    public void onItemClickListener(int position, ArrayList<ThumbViewInfo> list) {
        // The context is cast to BaseActivity, so this adapter must be created with a BaseActivity
        // context or a tap throws ClassCastException.
        GPreviewBuilder builder = GPreviewBuilder.from((BaseActivity)context)
                .to(ImageLookActivity.class);
        builder.setData(list);
        // The preview opens at the tapped photo, allows single-finger fling, and shows a numeric
        // page indicator.
        builder.setCurrentIndex(position);
        builder.setSingleFling(true);
        builder.setType(GPreviewBuilder.IndicatorType.Number);
        builder.start();
    }
}
