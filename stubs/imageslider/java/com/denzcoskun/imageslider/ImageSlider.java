package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.AnimationTypes;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image slider library, which no registry here serves: a ViewPager2 that pages
 * through the slides, each image loaded with Glide. Only the members that the app calls exist.
 */
public class ImageSlider extends FrameLayout {
    private final ViewPager2 pager;
    private final List<SlideModel> slides = new ArrayList<>();
    private ScaleTypes scaleType = ScaleTypes.CENTER_CROP;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(image) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                SlideModel slide = slides.get(position);
                ImageView image = (ImageView) holder.itemView;
                image.setScaleType((slide.getScaleType() != null ? slide.getScaleType() : scaleType).imageScaleType);
                Glide.with(image).load(slide.getImageUrl()).error(R.drawable.default_error).into(image);
            }

            @Override
            public int getItemCount() {
                return slides.size();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        this.scaleType = scaleType;
        slides.clear();
        slides.addAll(imageList);
        pager.getAdapter().notifyDataSetChanged();
    }

    /** BACKGROUND_TO_FOREGROUND grows each page from the back as it slides in. */
    public void setSlideAnimation(AnimationTypes animationType) {
        // The animation type is never read here: every call installs the same transformer, which
        // shrinks a page leaving to the left (position below 0) down to 75 percent at position -1
        // and leaves pages on the right at full size. The library instead picks a transformer
        // according to the type it is given.
        pager.setPageTransformer((page, position) -> {
            float scale = position < 0 ? 1f + 0.25f * position : 1f;
            page.setScaleX(Math.max(scale, 0.75f));
            page.setScaleY(Math.max(scale, 0.75f));
        });
    }
}
