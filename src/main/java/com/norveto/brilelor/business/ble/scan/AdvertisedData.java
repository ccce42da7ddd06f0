/*
 * Holds a device name and service UUID list parsed from a scan record; getName returns the name.
 */
package com.norveto.brilelor.business.ble.scan;

import java.util.List;
import java.util.UUID;

public class AdvertisedData {

    public String name;
    public List<UUID> uuids;


    public AdvertisedData(List<UUID> uuids, String name) {
        this.uuids = uuids;
        this.name = name;
    }


    public String getName() {
        return name;
    }
}
