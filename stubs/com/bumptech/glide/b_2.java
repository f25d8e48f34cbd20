// Stand-in for Glide: c(Context) gives the retriever, whose c(Activity) or b(Context) gives a
// loader; l(int) asks for a drawable and v(ImageView) shows it.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public class b_2 {
    public static Retriever c(Context context) {
        return new Retriever();
    }

    public static final class Retriever {
        public Loader c(Activity activity) {
            return new Loader(activity);
        }

        public Loader b(Context context) {
            return new Loader(context);
        }
    }

    public static final class Loader {
        public final Context context;

        Loader(Context context) {
            this.context = context;
        }

        public Request l(int drawableId) {
            return new Request(context, drawableId);
        }
    }

    public static final class Request {
        public final Context context;
        public final int drawableId;

        Request(Context context, int drawableId) {
            this.context = context;
            this.drawableId = drawableId;
        }

        public void v(ImageView view) {
            view.setImageDrawable(context.getDrawable(drawableId));
        }
    }
}
