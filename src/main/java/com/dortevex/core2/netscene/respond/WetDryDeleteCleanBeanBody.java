package com.dortevex.core2.netscene.respond;

import java.util.ArrayList;
import java.util.List;

/** Records to delete: their ids, or all of the device's. */
public class WetDryDeleteCleanBeanBody {
    public List<Integer> data_ids = new ArrayList<>();
    public boolean is_remove_all;
}
