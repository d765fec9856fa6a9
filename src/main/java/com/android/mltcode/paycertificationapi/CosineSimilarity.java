/*
 * Computes the cosine similarity of two sparse count vectors keyed by text, taking the dot product
 * over their shared keys and dividing it by the product of the two Euclidean norms.
 */
package com.android.mltcode.paycertificationapi;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CosineSimilarity {
	public final Set<CharSequence> commonKeys(Map<CharSequence, Integer> vec1,
			Map<CharSequence, Integer> vec2) {
		final Set<CharSequence> intersection = new HashSet<CharSequence>(
				vec1.keySet());
		intersection.retainAll(vec2.keySet());
		return intersection;
	}

	public Double similarity(Map<CharSequence, Integer> vector1,
			Map<CharSequence, Integer> vector2) {
		if (vector1 == null || vector2 == null) {
			throw new IllegalArgumentException("Vectors must not be null");
		}
		final double dotProduct = dotProduct(vector1, vector2,
				commonKeys(vector1, vector2));
		double norm1 = 0d;
		double norm2 = 0d;
		for (final Integer v1 : vector1.values()) {
			norm1 += Math.pow(v1, 2);
		}
		for (final Integer v2 : vector2.values()) {
			norm2 += Math.pow(v2, 2);
		}
		// An empty or all-zero vector gives 0 instead of a division by zero; for example, {a:1,
		// b:2} against {a:3} gives 3 / (√5 · 3) ≈ 0.447.
		if (norm1 <= 0 || norm2 <= 0) {
			return 0d;
		} else {
			return dotProduct / (Math.sqrt(norm1) * Math.sqrt(norm2));
		}
	}

	public final double dotProduct(Map<CharSequence, Integer> vec1,
			Map<CharSequence, Integer> vec2, Set<CharSequence> commonKeys) {
		long ret = 0;
		for (final CharSequence key : commonKeys) {
			// Each count is widened to long before the multiply, so large counts do not overflow
			// int.
			ret += (long) vec1.get(key) * (long) vec2.get(key);
		}
		return ret;
	}
}
