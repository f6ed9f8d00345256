package com.baidu.map.adapter.view.veltrackeradapter;

/**
 * Holds a fitted motion polynomial for X and Y.
 */
public class Estimator {

	// Polynomial coefficients describing motion in X and Y.
	float[] xCoeff = new float[5];
	float[] yCoeff = new float[5];
	
	// Polynomial degree (number of coefficients), or zero if no information is
	// available.
	int degree;
	
	// Confidence
	float confidence;
	
	// Time of last sample.
	long time;
	
	// Maximum polynomial degree.
	static final int MAX_DEGREE = 4;
	
	void clear() {
        time = 0;
        degree = 0;
        confidence = 0;
        // Arrays hold MAX_DEGREE + 1 coefficients, so indexes 0 to 4 are cleared.
        for (int i = 0; i <= MAX_DEGREE; i++) {
            xCoeff[i] = 0;
            yCoeff[i] = 0;
        }
	}
}
