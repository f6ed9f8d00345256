/*
 * Forwards action, flags and URI to a platform Intent created in each constructor; the setters
 * return this so calls can be chained.
 */
package com.baidu.map.adapter.content;

import com.baidu.map.adapter.net.Uri;

/**
 * Intent
 */
public class Intent {

    private ohos.aafwk.content.Intent osIntent;

    public Intent() {
        osIntent = new ohos.aafwk.content.Intent();
    }

    /**
     * Same as the no-argument constructor followed by setAction.
     */
    public Intent(String action) {
        osIntent = new ohos.aafwk.content.Intent();
        setAction(action);
    }

    public Intent setAction(String action) {
        osIntent.setAction(action);
        return this;
    }

    public Intent setFlags(int flags){
        osIntent.setFlags(flags);
        return this;
    }

    /**
     * A null uri is skipped, leaving any URI set earlier unchanged.
     */
    public Intent setData(Uri uri) {
        if(uri != null){
            osIntent.setUri(uri.getOsUri());
        }
        return this;
    }

    public String getStringExtra(String key) {
        return "";
    }

    public void putExtra(String key, Object value) {
    }

}
