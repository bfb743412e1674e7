package com.b.w.core.detail;

import java.util.Map;

/** Reads the creative details of one network's ad object into a map (null when they can't be read). */
public interface IAdsDetailGather<T> {
    Map gather(T ad);
}
