// Stand-in for the JieLi device SDK (com.jieli): the earbuds' equaliser presets, one EqInfo per mode.
package com.jieli.jl_rcsp.model.device;

import java.util.ArrayList;
import java.util.List;

public class EqPresetInfo {
    private List<EqInfo> eqInfos = new ArrayList<>();

    public EqPresetInfo() {}

    public EqPresetInfo(List<EqInfo> eqInfos) { this.eqInfos = eqInfos; }

    public List<EqInfo> getEqInfos() { return eqInfos; }
    public void setEqInfos(List<EqInfo> eqInfos) { this.eqInfos = eqInfos; }
}
