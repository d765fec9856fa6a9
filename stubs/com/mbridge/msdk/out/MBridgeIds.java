// Stand-in for Mintegral (com.mbridge.msdk): the ids of an ad placement.
package com.mbridge.msdk.out;

public class MBridgeIds {
    private final String placementId;
    private final String unitId;

    public MBridgeIds(String placementId, String unitId) { this.placementId = placementId; this.unitId = unitId; }

    public String getPlacementId() { return placementId; }
    public String getUnitId() { return unitId; }
}
