/*
 * Stand-in for the HarmonyOS SDK (plain stand-in): an intent holding what its creator sets.
 */
package ohos.aafwk.content;

import ohos.utils.net.Uri;

public class Intent {
    private String mAction;
    private int mFlags;
    private Uri mUri;

    public Intent setAction(String action) {
        mAction = action;
        return this;
    }

    public Intent setFlags(int flags) {
        mFlags = flags;
        return this;
    }

    public Intent setUri(Uri uri) {
        mUri = uri;
        return this;
    }
}
