/*
 * An empty final class with no members, present only as a type.
 */
package com.baidu.map.adapter.os;

public final class StrictMode {

}
