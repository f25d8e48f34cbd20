// Stand-in for Glide: getRetriever gives the RequestManagerRetriever, whose get gives a
// RequestManager; load asks for a drawable and into shows it in a view.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

/**
 * Unlike Glide, which loads asynchronously and caches, into here sets the drawable at once, and
 * getRetriever returns a new retriever each call.
 */
public class Glide {
    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever();
    }

    public static final class RequestManagerRetriever {
        public RequestManager get(Activity activity) {
            return new RequestManager(activity);
        }

        public RequestManager get(Context context) {
            return new RequestManager(context);
        }
    }

    public static final class RequestManager {
        public final Context context;

        RequestManager(Context context) {
            this.context = context;
        }

        public RequestBuilder load(int drawableId) {
            return new RequestBuilder(context, drawableId);
        }
    }

    public static final class RequestBuilder {
        public final Context context;
        public final int drawableId;

        RequestBuilder(Context context, int drawableId) {
            this.context = context;
            this.drawableId = drawableId;
        }

        public void into(ImageView view) {
            view.setImageDrawable(context.getDrawable(drawableId));
        }
    }
}
