/*
 * Stand-in for the HarmonyOS SDK (working replacement): the attributes of a component in a layout
 * file; none is read here.
 */
package ohos.agp.components;

public interface AttrSet {
}
