package com.android.mltcode.paycertificationapi;

/**
 * Callback applied to a ResultNode; visit is its only method.
 */
public interface ResultVisitor {
	/**
	 * Visits the given node.
	 *
	 * @param node the node
	 */
	void visit(ResultNode node);
}
