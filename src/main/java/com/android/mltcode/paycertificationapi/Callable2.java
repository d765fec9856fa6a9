/*
 * Describes a callable's metadata: its name, kind, annotations, parameter count and inline and
 * varargs flags. Per-parameter details such as annotations, names, default values and nested
 * Callable2 views are read by a parameter position. indexOfParameter turns a name back into that
 * position.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.collections.CollectionsKt;

public interface Callable2 {
	@NonNull2
	String getName();

	@NonNull2
	List<Annotation> getAnnotations();

	@NonNull2
	SealedMarker getKind();

	/**
	 * The index is a parameter position, the same kind taken by hasDefaultValue, getParameterName
	 * and getParameter.
	 */
	@ExperimentalMarker
	@NonNull2
	List<Annotation> getParameterAnnotations(int index);

	int getParameterCount();

	boolean isInline();

	boolean isVarargs();

	@ExperimentalMarker
	boolean hasDefaultValue(int index);

	/**
	 * Static helpers that take the instance explicitly as $this instead of being instance methods.
	 */
	final class DefaultImpls {
		@ExperimentalMarker
		public static void resetName() {
		}

		@ExperimentalMarker
		public static void resetVarargs() {
		}

		@ExperimentalMarker
		public static void resetParameterCount() {
		}

		public static boolean isLastParameter(@NonNull2 Callable2 $this) {
			return false;
		}

		public static boolean isFirstParameter(@NonNull2 Callable2 $this) {
			return false;
		}

		@ExperimentalMarker
		public static void resetParameter() {
		}

		@ExperimentalMarker
		public static void clearParameter() {
		}

		/**
		 * Returns the Kotlin standard library's empty list without reading $this.
		 */
		@NonNull2
		public static List<Annotation> collectAnnotations(@NonNull2 Callable2 $this) {
			return CollectionsKt.emptyList();
		}
	}

	@NonNull2
	@ExperimentalMarker
	String getParameterName(int index);

	/**
	 * Maps a parameter name to the position used by the index-taking methods.
	 */
	@ExperimentalMarker
	int indexOfParameter(@NonNull2 String name);

	@NonNull2
	@ExperimentalMarker
	Callable2 getParameter(int index);
}
