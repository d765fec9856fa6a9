package com.android.mltcode.paycertificationapi;

import org.jacoco.core.analysis.ICounter;

/**
 * Coverage counters and status of a code element.
 */
public interface CoverageCounts {

  /**
   * Returns the instruction counter for this data.
   *
   * @return instruction counter
   */
  ICounter getInstructionCounter();

  /**
   * Returns the branch counter for this data.
   *
   * @return branch counter
   */
  ICounter getBranchCounter();

  /**
   * Status is a plain int; this interface does not define its values.
   */
  int getStatus();

}
