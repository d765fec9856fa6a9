package com.android.mltcode.paycertificationapi;

/**
 * Marker type joining AnnotatedVisitor and StatefulVisitor, declaring no members of its own.
 */
public interface CombinedVisitor extends AnnotatedVisitor, StatefulVisitor {}
