package com.example.baby_cheese.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide in one chain: ImageLoader.with(context).load(url).circle().into(view).
 */
public class ImageLoader {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private Context context;
        private String url;
        private boolean circle;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String url) {
            this.url = url;
            return this;
        }

        //圆形图片
        public Builder circle() {
            circle = true;
            return this;
        }

        public void into(ImageView imageView) {
            if (circle) {
                Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
            } else {
                Glide.with(context).load(url).into(imageView);
            }
        }
    }
}
