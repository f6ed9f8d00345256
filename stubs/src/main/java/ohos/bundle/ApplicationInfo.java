/*
 * Stand-in for the HarmonyOS SDK (plain OS stand-in): an application's information.
 */
package ohos.bundle;

public class ApplicationInfo {
    private final String mLabel;

    public ApplicationInfo(String label) {
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }
}
