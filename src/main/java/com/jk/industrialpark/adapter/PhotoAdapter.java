/*
 * Shows a list of image paths, optionally led by an add slot, and converts those paths into the
 * picker and preview types that callers need. When canAdd is true, position 0 gets view type 0 and
 * the second layout, and convert leaves it unbound apart from its click. Every other row loads its
 * path with Glide and gets a delete button that removes the path from items and refreshes the
 * list. removeFirst and removeFirstString copy only the paths after index 0. A tap on any row goes
 * to OnItemClick with the position and with a preview list built at that moment.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.leo.magic.screen.ScreenAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jk.industrialpark.R;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PhotoAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Built once in the static initializer and reused by every onCreateViewHolder call to describe
     * that method to ScreenAspect.
     */
    private static JoinPoint.StaticPart createHolderJoinPoint = null;
    private OnItemClick click;
    /**
     * Layout for view type 0. Only the five-argument constructor sets it.
     */
    private int secondLayoutRes;
    /**
     * When true, position 0 is treated as the add slot and the delete buttons show on the other
     * rows.
     */
    private boolean canAdd;

    static {
        preClinit();
    }

    // Static join point describing onCreateViewHolder for the screen adaptation aspect
    private static void preClinit() {
        Factory factory;
        createHolderJoinPoint = (factory = new Factory("PhotoAdapter.java", PhotoAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder", "com.jk.industrialpark.adapter.PhotoAdapter",
                "android.view.ViewGroup:int", "parent:viewType", "",
                "com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder"), 109);
    }

    public PhotoAdapter(Context context, int layoutRes, int secondLayoutRes, boolean canadd, OnItemClick click) {
        super(context, layoutRes, secondLayoutRes);
        this.click = click;
        this.secondLayoutRes = secondLayoutRes;
        this.canAdd = canadd;
    }

    public PhotoAdapter(Context context, int layoutRes, boolean canadd, OnItemClick click) {
        super(context, layoutRes);
        this.click = click;
        this.canAdd = canadd;
    }

    /**
     * Example: with canAdd true, positions 0, 1 and 2 give types 0, 1 and 1. With canAdd false,
     * every position gives 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (canAdd && position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Starts at index 1, so the entry in the first slot is dropped, and wraps each remaining path
     * in a new LocalMedia. A list of size 0 or 1 gives an empty result.
     */
    public List<LocalMedia> removeFirst() {
        List<LocalMedia> localMedias = new ArrayList<>();
        for (int i = 1; i < items.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(items.get(i));
            localMedias.add(localMedia);
        }
        return localMedias;
    }

    /**
     * Skips index 0 the same way as removeFirst, but returns the raw path strings.
     */
    public List<String> removeFirstString() {
        List<String> path = new ArrayList<>();
        for (int i = 1; i < items.size(); i++) {
            path.add(items.get(i));
        }
        return path;
    }

    /**
     * Unlike removeFirst, this walks from index 0 and drops only null or empty paths, so entries
     * are filtered by content rather than by position.
     */
    public List<LocalMedia> getLocaLMediaList() {
        List<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            if (!TextUtils.isEmpty(items.get(i))) {
                localMedia.setPath(items.get(i));
                list.add(localMedia);
            }

        }
        return list;
    }

    /**
     * Each non-empty path becomes a ThumbViewInfo with an empty Rect as its bounds. The list is
     * rebuilt on every call, so it reflects items as they are when the row is tapped.
     */
    public ArrayList<ThumbViewInfo> getPreviewList() {
        ArrayList<ThumbViewInfo> infoList = new ArrayList<>();
        infoList.clear();
        for (int i = 0; i < items.size(); i++) {
            if (!TextUtils.isEmpty(getItem(i))) {
                Rect bounds = new Rect();
                ThumbViewInfo info = new ThumbViewInfo(getItem(i));
                info.setBounds(bounds);
                infoList.add(info);
            }
        }
        return infoList;
    }


    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // The join point carries this adapter and both arguments. ScreenAspect's around advice
            // runs on it before any layout is inflated.
            JoinPoint point = Factory.makeJP(createHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
            ScreenAspect.aspectOf().around(point);
            // Only the add slot gets type 0. Inflating with attachToRoot false lets RecyclerView
            // attach the row itself.
            if (viewType == 0) {
                return new BaseRecyclerHolder(LayoutInflater.from(context).inflate(secondLayoutRes, parent, false));
            } else {
                return new BaseRecyclerHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
            }
        } catch (Throwable thrown) {
            // rethrow declares no checked exception, so anything thrown above leaves this method
            // unwrapped.
            throw rethrow(thrown);
        }

    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        // The add slot gets no image or delete binding. Only the row click below is set for it.
        if (!(canAdd && position == 0)) {
            ImageView imageView = (ImageView) holder.getView(R.id.image);
            ImageView delete = (ImageView) holder.getView(R.id.iv_delete);
            // With canAdd false the delete button is gone, so a read-only list offers no way to
            // remove paths.
            delete.setVisibility(canAdd ? View.VISIBLE : View.GONE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    items.remove(position);
                    PhotoAdapter.this.notifyDataSetChanged();
                }
            });
            // A failed load shows the empty drawable. Both listener callbacks return false, so
            // Glide still puts the loaded image or the error image into imageView itself.
            Glide.with(context).load(getItem(position)).apply(new RequestOptions().error(R.drawable.empty)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    return false;
                }
            }).into(imageView);
        }
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check makes the listener optional. On each tap both overloads are
                // called, in this order.
                if (click != null) {
                    click.onItemClickListener(position);
                    click.onItemClickListener(position, getPreviewList());
                    MyLog.i("预览图片地址:" + getItem(position));
                }
            }
        });

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...) as a
        // statement that ends the branch.
        throw (T) thrown;
    }

    public interface OnItemClick {
        void onItemClickListener(int position, ArrayList<ThumbViewInfo> viewInfos);

        void onItemClickListener(int position);
    }
}
