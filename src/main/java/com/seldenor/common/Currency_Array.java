package com.seldenor.common;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * The income currency list kept by VersionControl: CURRENCY holds the master data's INCOMECURRENCYHASH
 * entries, in their order; the object is serialized into the store under "CURRENCY_array.json".
 */
public class Currency_Array implements Serializable {
    public LinkedHashMap<String, String> CURRENCY;
}
