package com.android.mltcode.paycertificationapi;

import java.util.Collection;

import org.jacoco.core.analysis.ICoverageNode;

/**
 * Coverage information for something that groups other coverage nodes.
 */
public interface CoverageGroup extends ICoverageNode
{
	/**
	 * Returns the children of this group.
	 *
	 * @return grouped children
	 */
	Collection<CoverageElement> getChildren();
}
