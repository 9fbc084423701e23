// Stands in for Google Analytics' HitBuilders (Play services, not served): builds the hit's parameter map.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class EventBuilder {
        /**
         * The map starts empty, so build() has no &t entry, unlike Google Analytics, whose
         * EventBuilder constructor sets the hit type to event.
         */
        private final Map<String, String> map = new HashMap<>();

        public EventBuilder setCategory(String category) { map.put("&ec", category); return this; }
        public EventBuilder setAction(String action) { map.put("&ea", action); return this; }
        public EventBuilder setLabel(String label) { map.put("&el", label); return this; }
        public EventBuilder setValue(long value) { map.put("&ev", Long.toString(value)); return this; }
        public EventBuilder setCustomDimension(int index, String dimension) { map.put("&cd" + index, dimension); return this; }
        public EventBuilder set(String key, String value) { map.put(key, value); return this; }
        public Map<String, String> build() { return new HashMap<>(map); }
    }
}
