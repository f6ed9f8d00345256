package com.baidu.map.adapter.view.veltrackeradapter;

/**
 * Selects how samples are weighted in a velocity fit.
 */
public enum Weighting {
	// No weighting.
	WEIGHTING_NONE, 

	// Weight by time delta.
	WEIGHTING_DELTA, 

	// Weight around the central data point.
	WEIGHTING_CENTRAL, 

	// Weight by age. Newer is weighted higher than older.
	WEIGHTING_RECENT, 

}
