package com.mibelia.frame.widget.loadinganim.render;

import android.content.Context;

/** Makes the renderer of a loading style id; this build has the material style (0). */
public class LoadingRendererFactory {

    /**
     * Any id but 0 throws IllegalArgumentException. Callers must catch the declared Exception.
     */
    public static LoadingRenderer createLoadingRenderer(Context context, int id) throws Exception {
        if (id == 0) {
            return new MaterialLoadingRenderer(context);
        }
        throw new IllegalArgumentException("no loading renderer for style " + id);
    }
}
