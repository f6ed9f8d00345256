/*
 * Context subclass that can hold a separate base context, set either by the constructor taking a
 * Context or once through attachBaseContext.
 */
package com.baidu.map.adapter.content;

/**
 * ContextWrapper
 */
public class ContextWrapper extends Context {
    private Context mBase;

    public ContextWrapper(ohos.app.Context context) {
        super(context);
    }

    public ContextWrapper(Context context) {
        super(context.getOsContext());
        mBase = context;
    }

    /**
     * A second attach, or an attach after the Context-taking constructor, throws
     * IllegalStateException.
     */
    protected void attachBaseContext(Context context) {
        if (mBase != null) {
            throw new IllegalStateException("Base context already set");
        }
        mBase = context;
    }

    public Context getBaseContext() {
        return mBase;
    }
}
