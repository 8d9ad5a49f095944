/*
 * Feeds banner entries into the youth banner view, one full-size image per page. Holders are built
 * in code rather than inflated. onBindView loads each entry's banner picture into the holder's
 * ImageView through Glide, using the context passed in.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jk.industrialpark.bean.IndexBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<IndexBean.BannersBean,ImageAdapter.BannerViewHolder> {

    private Context context;

    public ImageAdapter(List<IndexBean.BannersBean> list, Context context) {
        super(list);
        this.context=context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built with no layout file. It fills the parent and center-crops, so a picture of any
        // aspect ratio covers the page without stretching.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, IndexBean.BannersBean bean, int position, int size) {
        Glide.with(context).load(bean.getBannerPicture()).into(holder.imageView);
    }

    /**
     * Holds the ImageView as a typed field so onBindView needs no lookup or cast.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
