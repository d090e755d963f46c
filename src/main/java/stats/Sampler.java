/*
 * Random keep-or-drop choice: exponent n keeps with probability 1/2^n, e.g. 3 keeps one in eight;
 * a negative exponent never keeps.
 */
package stats;

import java.util.Random;

public final class Sampler {

	private static final Random random = new Random();

	public static boolean shouldSample(int sampleRate) {
		double limit;
		if (sampleRate < 0) {
			limit = 0;
		} else {
			limit = 1.0 / (1L << sampleRate);
		}
		return random.nextDouble() < limit;
	}
}
