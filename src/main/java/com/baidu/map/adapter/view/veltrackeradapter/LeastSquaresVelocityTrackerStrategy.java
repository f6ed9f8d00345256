/*
 * Declares LeastSquaresVelocityTrackerStrategy as a public class with no fields or methods.
 */
package com.baidu.map.adapter.view.veltrackeradapter;

public class LeastSquaresVelocityTrackerStrategy {
}
