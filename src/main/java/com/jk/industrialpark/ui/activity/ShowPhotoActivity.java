/*
 * Shows a list of image URLs in a three-column grid and opens a full-screen preview at the tapped
 * image. Callers pass the URLs through startActivity; initView reads them back from the intent and
 * gives them to the adapter, and a tap builds the preview list from that adapter. The
 * screen-adaptation aspect runs at the start of onCreate through a join point prepared when the
 * class loads.
 */
package com.jk.industrialpark.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.leo.magic.screen.ScreenAspect;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.PhotoAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.base.BasePresenter;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 图片
 */
public class ShowPhotoActivity extends BaseActivity implements PhotoAdapter.OnItemClick {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    PhotoAdapter adapter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ShowPhotoActivity.java", ShowPhotoActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.ShowPhotoActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 32);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // screen adaptation aspect runs before the activity is created
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(joinPoint);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_show_photo;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter backs this screen.
        return null;
    }

    public static void startActivity(Activity activity,List<String> urls){
        Intent intent = new Intent(activity,ShowPhotoActivity.class);
        // initView reads this extra with getStringArrayListExtra, so the URLs are expected as an
        // ArrayList of strings.
        intent.putExtra("urls",(Serializable) urls);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle("更多照片");
        showBackwardViewIco(R.drawable.back_image);
        adapter = new PhotoAdapter(this,R.layout.list_item_show_photo,false,this);
        // Three images per row, e.g. seven URLs fill two full rows and put one image on a third.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        // A missing extra falls back to an empty list, so the grid is simply empty instead of the
        // adapter getting null.
        adapter.setData(getIntent().getStringArrayListExtra("urls")==null?new ArrayList<>():getIntent().getStringArrayListExtra("urls"));
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    @Override
    public void onItemClickListener(int position) {
        // Preview data comes from the same adapter, so its positions line up with the grid and the
        // tapped position becomes the starting page.
        ArrayList<ThumbViewInfo> previewList = adapter.getPreviewList();
        // Opens ImageLookActivity with a numeric page indicator.
        GPreviewBuilder.from(this)
                .to(ImageLookActivity.class)
                .setData(previewList)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    @Override
    public void onItemClickListener(int position, ArrayList<ThumbViewInfo> photos) {

    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Returns RuntimeException only so onCreate can write throw rethrow(...); the throwable
        // propagates as it is, checked or not.
        throw (T) throwable;
    }
}
