/*
 * Gives a device name that stays fixed once chosen. When the ConfigStore has no device id, the
 * Labeled label is taken, persisted as the device id and returned; every later call returns the
 * stored value.
 */
package com.calravik.retail.android.internal.dao.system;

import com.calravik.retail.android.internal.service.ConfigStore;
import com.calravik.retail.android.internal.service.Labeled;
import com.calravik.retail.android.internal.service.Named;
import com.calravik.retail.android.internal.util.Option;

public final class StoredLabelName implements Named {
    private final Labeled labeled;
    private final ConfigStore configStore;

    public StoredLabelName(Labeled labeled, ConfigStore configStore) {
        this.labeled = labeled;
        this.configStore = configStore;
    }

    public String getName() {
        Option<String> labelId = this.configStore.getDeviceId();
        if(labelId.isEmpty()) {
            String label = this.labeled.getLabel();
            this.configStore.setDeviceId(label);
            return label;
        }

        return labelId.get();
    }
}
