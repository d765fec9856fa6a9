/*
 * Declares a name getter and linkTo, which takes two NamedNode lists.
 */
package com.android.mltcode.paycertificationapi;

import java.util.List;

public interface NamedNode
{
	public String getName();
	public void linkTo(List<NamedNode> links, List<NamedNode> visited);
}
